/*
 * Blend filter shown as Habana: GPUImage's divide blend combines the picture with the
 * naranja_claro drawable given to setImage.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageDivideBlendFilter;

public class HabanaFilter extends TwoImagesFilter {

    public HabanaFilter(){
        super();
        nameRes = R.string.Habana;
        gpuImageFilter = new GPUImageDivideBlendFilter();
        setImage(R.drawable.naranja_claro);
    }
}
