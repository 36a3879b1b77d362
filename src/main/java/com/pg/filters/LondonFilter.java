/*
 * Blend filter shown as London: GPUImage's alpha blend combines the picture with the blanco
 * drawable given to setImage.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageAlphaBlendFilter;

public class LondonFilter extends TwoImagesFilter {


    public LondonFilter(){
        super();
        nameRes = R.string.London;
        gpuImageFilter = new GPUImageAlphaBlendFilter();
        setImage(R.drawable.blanco);
    }
}
