/*
 * Screen-blends the picture with the drawable naranja, which brightens it; the drawable is set
 * after the filter.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageScreenBlendFilter;

public class RobertFilter extends TwoImagesFilter {
    public RobertFilter() {
        nameRes = R.string.Robert;

        gpuImageFilter = new GPUImageScreenBlendFilter();

        setImage(R.drawable.naranja);
    }
}
