/*
 * Shows the Ochre label and tints the picture with GPUImage's monochrome filter at its defaults.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;

public class OchreFilter extends Filter {
    public OchreFilter() {
        nameRes = R.string.Ochre;

        gpuImageFilter = new GPUImageMonochromeFilter();
    }
}
