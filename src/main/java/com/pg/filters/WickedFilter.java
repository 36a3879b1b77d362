/*
 * Soft-light blends the picture with the drawable verde, decoded from resources and passed to the
 * two-input filter.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageSoftLightBlendFilter;

public class WickedFilter extends TwoImagesFilter {
    public WickedFilter() {
        nameRes = R.string.Wicked;

        gpuImageFilter = new GPUImageSoftLightBlendFilter();

        setImage(R.drawable.verde);
    }
}
