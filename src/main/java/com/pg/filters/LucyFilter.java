/*
 * Blend filter shown as Lucy: GPUImage's darken blend combines the picture with the verde_claro
 * drawable given to setImage.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageDarkenBlendFilter;

public class LucyFilter extends TwoImagesFilter {

    public LucyFilter(){
        super();
        nameRes = R.string.Lucy;
        gpuImageFilter = new GPUImageDarkenBlendFilter();
        setImage(R.drawable.verde_claro);
    }
}
