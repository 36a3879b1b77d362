/*
 * Colour-burn blends the picture with the drawable naranja_claro, the image Paris alpha-blends
 * instead; setImage must follow the filter assignment.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageColorBurnBlendFilter;

public class SandersFilter extends TwoImagesFilter {
    public SandersFilter() {
        nameRes = R.string.Sanders;
        gpuImageFilter = new GPUImageColorBurnBlendFilter();

        setImage(R.drawable.naranja_claro);
    }
}
