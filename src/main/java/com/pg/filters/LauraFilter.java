/*
 * Blend filter shown as Laura: GPUImage's soft-light blend combines the picture with the
 * marron_claro drawable given to setImage.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageSoftLightBlendFilter;

public class LauraFilter extends TwoImagesFilter {

    public LauraFilter(){
        super();
        nameRes = R.string.Laura;
        gpuImageFilter = new GPUImageSoftLightBlendFilter();
        setImage(R.drawable.marron_claro);
    }
}
