/*
 * Blend filter shown as Madrid: GPUImage's soft-light blend combines the picture with the rosa
 * drawable given to setImage.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageSoftLightBlendFilter;

public class MadridFilter extends TwoImagesFilter {

    public MadridFilter(){
        super();
        nameRes = R.string.Madrid;
        gpuImageFilter = new GPUImageSoftLightBlendFilter();
        setImage(R.drawable.rosa);
    }
}
