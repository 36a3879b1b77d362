/*
 * Two-image effect built on a lighten-blend GPU filter; it is labelled R.string.Ana and hands the
 * rosa drawable to setImage.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageLightenBlendFilter;

public class AnaFilter extends TwoImagesFilter {
    public AnaFilter() {
        super();
        nameRes = R.string.Ana;
        gpuImageFilter = new GPUImageLightenBlendFilter();
        setImage(R.drawable.rosa);
    }
}
