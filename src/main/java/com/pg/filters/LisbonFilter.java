/*
 * Blend filter shown as Lisbon: GPUImage's linear-burn blend combines the picture with the
 * rosa_claro drawable given to setImage.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageLinearBurnBlendFilter;

public class LisbonFilter extends TwoImagesFilter {

    public LisbonFilter(){
        super();
        nameRes = R.string.Lisbon;
        gpuImageFilter = new GPUImageLinearBurnBlendFilter();
        setImage(R.drawable.rosa_claro);
    }
}
