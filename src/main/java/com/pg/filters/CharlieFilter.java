/*
 * Two-image effect built on a linear-burn blend GPU filter; it is labelled R.string.Charlie and
 * passes the marron_claro drawable to setImage.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageLinearBurnBlendFilter;

public class CharlieFilter extends TwoImagesFilter {
    public CharlieFilter() {
        super();
        nameRes = R.string.Charlie;
        gpuImageFilter = new GPUImageLinearBurnBlendFilter();
        setImage(R.drawable.marron_claro);
    }
}
