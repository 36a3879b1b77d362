/*
 * Blend filter shown as Maja: GPUImage's color blend combines the picture with the marron drawable
 * given to setImage.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageColorBlendFilter;

public class MajaFilter extends TwoImagesFilter {

    public MajaFilter(){
        super();
        nameRes = R.string.Maja;
        gpuImageFilter = new GPUImageColorBlendFilter();
        setImage(R.drawable.marron);
    }
}
