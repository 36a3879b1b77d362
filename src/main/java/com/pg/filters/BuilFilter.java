package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageColorBurnBlendFilter;

/**
 * Color-burn blend with marron_claro; CharlieFilter uses the same drawable with linear burn.
 */
public class BuilFilter extends TwoImagesFilter {
    public BuilFilter() {
        super();
        nameRes = R.string.Buil;
        gpuImageFilter = new GPUImageColorBurnBlendFilter();
        setImage(R.drawable.marron_claro);
    }
}
