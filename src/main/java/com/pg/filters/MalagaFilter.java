/*
 * Blend filter shown as Malaga: GPUImage's linear-burn blend combines the picture with the
 * naranja_claro drawable given to setImage.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageLinearBurnBlendFilter;

public class MalagaFilter extends TwoImagesFilter {


    public MalagaFilter(){
        super();
        nameRes = R.string.Malaga;
        gpuImageFilter = new GPUImageLinearBurnBlendFilter();
        setImage(R.drawable.naranja_claro);
    }
}
