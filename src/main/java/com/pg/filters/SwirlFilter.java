/*
 * Shows the Swirl label and twists the picture around a centre with GPUImage's swirl filter.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageSwirlFilter;

public class SwirlFilter extends Filter {
    public SwirlFilter() {
        nameRes = R.string.Swirl;

        gpuImageFilter = new GPUImageSwirlFilter();

    }
}
