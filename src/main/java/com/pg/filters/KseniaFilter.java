/*
 * Blend filter shown as Ksenia: GPUImage's soft-light blend combines the picture with the naranja
 * drawable given to setImage.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageSoftLightBlendFilter;

public class KseniaFilter extends TwoImagesFilter {

    public KseniaFilter(){
        super();
        nameRes = R.string.Ksenia;
        gpuImageFilter = new GPUImageSoftLightBlendFilter();
        setImage(R.drawable.naranja);
    }
}
