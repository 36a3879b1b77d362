/*
 * Alpha-blends the drawable naranja_claro, given as the second input, with the picture through
 * GPUImage's alpha blend filter.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageAlphaBlendFilter;

public class ParisFilter extends TwoImagesFilter {
    public ParisFilter() {
        nameRes = R.string.Paris;

        gpuImageFilter = new GPUImageAlphaBlendFilter();

        setImage(R.drawable.naranja_claro);
    }
}
