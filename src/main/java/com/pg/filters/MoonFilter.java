/*
 * Shows the Moon label and bends the picture through GPUImage's glass-sphere distortion filter.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageGlassSphereFilter;

public class MoonFilter extends Filter{
    public MoonFilter() {
        nameRes = R.string.Moon;

        gpuImageFilter = new GPUImageGlassSphereFilter();

    }
}
