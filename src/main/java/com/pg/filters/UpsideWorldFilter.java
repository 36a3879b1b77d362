/*
 * Shows the UpsideWorld label and refracts the picture through a sphere with GPUImage's sphere
 * refraction filter.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageSphereRefractionFilter;

public class UpsideWorldFilter extends Filter {
    public UpsideWorldFilter() {
        nameRes = R.string.UpsideWorld;
        gpuImageFilter = new GPUImageSphereRefractionFilter();
    }
}
