/*
 * Wraps GPUImage's colour-invert filter under the Negative label, with no adjustable value and no
 * second image.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageColorInvertFilter;

/**
 * Invert colours with this filter.
 */
public class NegativeFilter extends Filter {
    public NegativeFilter() {
        nameRes = R.string.Negative;

        gpuImageFilter = new GPUImageColorInvertFilter();
    }
}
