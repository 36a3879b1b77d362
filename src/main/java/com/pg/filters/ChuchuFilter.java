/*
 * Two-image effect using the same lighten blend as AnaFilter, but passing the azul drawable to
 * setImage.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageLightenBlendFilter;

public class ChuchuFilter extends TwoImagesFilter {
    public ChuchuFilter() {
        super();
        nameRes = R.string.Chuchu;
        gpuImageFilter = new GPUImageLightenBlendFilter();
        setImage(R.drawable.azul);
    }
}
