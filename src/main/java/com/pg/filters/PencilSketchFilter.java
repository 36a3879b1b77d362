/*
 * Shows the PencilSketch label and turns the picture into a sketch with GPUImage's sketch filter.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageSketchFilter;

public class PencilSketchFilter extends Filter {
    public PencilSketchFilter() {
        nameRes = R.string.PencilSketch;

        gpuImageFilter = new GPUImageSketchFilter();
    }
}
