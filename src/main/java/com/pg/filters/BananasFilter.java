/*
 * Two-image effect built on a soft-light blend GPU filter; it is labelled R.string.Bananas and
 * passes the amarillo drawable to setImage.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageSoftLightBlendFilter;

public class BananasFilter extends TwoImagesFilter {
    public BananasFilter() {
        super();
        nameRes = R.string.Bananas;
        gpuImageFilter = new GPUImageSoftLightBlendFilter();
        setImage(R.drawable.amarillo);
    }
}
