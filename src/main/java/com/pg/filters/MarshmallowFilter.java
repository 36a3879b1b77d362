/*
 * Blend filter shown as Marshmallow: GPUImage's dissolve blend combines the picture with the rosa
 * drawable given to setImage.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageDissolveBlendFilter;

public class MarshmallowFilter extends TwoImagesFilter {


    public MarshmallowFilter(){
        super();
        nameRes = R.string.Marshmallow;
        gpuImageFilter = new GPUImageDissolveBlendFilter();
        setImage(R.drawable.rosa);
    }
}
