/*
 * Two-image effect built on a divide-blend GPU filter; it is labelled R.string.Amsterdam and hands
 * the celeste drawable to setImage.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageDivideBlendFilter;

public class AmsterdamFilter extends TwoImagesFilter {
    public AmsterdamFilter() {
        super();
        nameRes = R.string.Amsterdam;
        gpuImageFilter = new GPUImageDivideBlendFilter();
        setImage(R.drawable.celeste);
    }
}
