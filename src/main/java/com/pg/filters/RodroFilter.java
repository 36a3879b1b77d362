/*
 * Colour-blends the picture with the drawable rosa_claro, set as the second input of GPUImage's
 * colour blend filter.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageColorBlendFilter;

public class RodroFilter extends TwoImagesFilter {
    public RodroFilter() {
        nameRes = R.string.Rodro;

        gpuImageFilter = new GPUImageColorBlendFilter();

        setImage(R.drawable.rosa_claro);
    }
}
