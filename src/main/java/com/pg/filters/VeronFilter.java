/*
 * Alpha-blends the drawable naranja, given as the second input, with the picture, as Paris does
 * with naranja_claro.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageAlphaBlendFilter;

public class VeronFilter extends TwoImagesFilter {
    public VeronFilter() {
        nameRes = R.string.Veron;

        gpuImageFilter = new GPUImageAlphaBlendFilter();

        setImage(R.drawable.naranja);
    }
}
