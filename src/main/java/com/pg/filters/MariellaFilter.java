/*
 * Blend filter shown as Mariella: GPUImage's soft-light blend combines the picture with the
 * naranja_claro drawable given to setImage.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageSoftLightBlendFilter;

public class MariellaFilter extends TwoImagesFilter {

    public MariellaFilter(){
        super();
        nameRes = R.string.Mariella;
        gpuImageFilter = new GPUImageSoftLightBlendFilter();
        setImage(R.drawable.naranja_claro);
    }
}
