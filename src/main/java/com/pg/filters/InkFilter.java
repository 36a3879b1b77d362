/*
 * Single-input filter shown as Ink, applying GPUImage's weak-pixel-inclusion filter with no extra
 * image or adjustable value.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageWeakPixelInclusionFilter;

public class InkFilter extends Filter {

    public InkFilter(){
        super();
        nameRes = R.string.Ink;
        gpuImageFilter = new GPUImageWeakPixelInclusionFilter();
    }
}
