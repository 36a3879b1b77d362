/*
 * Blend filter shown as LightsUp: GPUImage's divide blend combines the picture with the
 * marron_claro drawable given to setImage.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageDivideBlendFilter;

public class LightsUpFilter extends TwoImagesFilter {


    public LightsUpFilter(){
        super();
        nameRes = R.string.LightsUp;
        gpuImageFilter = new GPUImageDivideBlendFilter();
        setImage(R.drawable.marron_claro);
    }
}
