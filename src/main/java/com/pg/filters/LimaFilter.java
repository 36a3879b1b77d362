/*
 * Blend filter shown as Lima: GPUImage's soft-light blend combines the picture with the marron
 * drawable given to setImage.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageSoftLightBlendFilter;

public class LimaFilter extends TwoImagesFilter {

    public LimaFilter(){
        super();
        nameRes = R.string.Lima;
        gpuImageFilter = new GPUImageSoftLightBlendFilter();
        setImage(R.drawable.marron);
    }
}
