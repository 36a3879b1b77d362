/*
 * Soft-light blends the picture with the drawable azul, which setImage decodes and hands to the
 * two-input filter.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageSoftLightBlendFilter;

public class MoscowFilter extends TwoImagesFilter {
    public MoscowFilter() {
        nameRes = R.string.Moscow;

        gpuImageFilter = new GPUImageSoftLightBlendFilter();

        setImage(R.drawable.azul);
    }
}
