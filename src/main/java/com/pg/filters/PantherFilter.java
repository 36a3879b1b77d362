/*
 * Shows the Panther label and converts the picture to grayscale with GPUImage's grayscale filter.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;

public class PantherFilter extends Filter {
    public PantherFilter() {
        nameRes = R.string.Panther;

        gpuImageFilter = new GPUImageGrayscaleFilter();
    }
}
