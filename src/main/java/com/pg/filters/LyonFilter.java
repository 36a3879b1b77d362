/*
 * Blend filter shown as Lyon: GPUImage's color-burn blend combines the picture with the gris
 * drawable given to setImage.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageColorBurnBlendFilter;

public class LyonFilter extends TwoImagesFilter {

    public LyonFilter(){
        super();
        nameRes = R.string.Lyon;
        gpuImageFilter = new GPUImageColorBurnBlendFilter();
        setImage(R.drawable.gris);
    }
}
