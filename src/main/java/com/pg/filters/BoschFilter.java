package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageOverlayBlendFilter;

/**
 * Overlay blend against the negro drawable, fixed at construction, with no adjustable value.
 */
public class BoschFilter extends TwoImagesFilter {
    public BoschFilter() {
        super();
        nameRes = R.string.Bosch;
        gpuImageFilter = new GPUImageOverlayBlendFilter();
        setImage(R.drawable.negro);
    }
}
