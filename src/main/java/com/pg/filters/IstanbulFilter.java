/*
 * Blend filter shown as Istanbul: GPUImage's color-burn blend combines the picture with the verde
 * drawable given to setImage.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageColorBurnBlendFilter;

public class IstanbulFilter extends TwoImagesFilter {

    public IstanbulFilter(){
        super();
        nameRes = R.string.Istanbul;
        gpuImageFilter = new GPUImageColorBurnBlendFilter();
        setImage(R.drawable.verde);
    }
}
