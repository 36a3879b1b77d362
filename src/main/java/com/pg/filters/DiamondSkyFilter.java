/*
 * Directional Sobel edge-detection effect with a fixed setup: it extends Filter directly and
 * exposes no adjustable value.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageDirectionalSobelEdgeDetectionFilter;

public class DiamondSkyFilter extends Filter {
    public DiamondSkyFilter() {
        super();
        nameRes = R.string.DiamondSky;
        gpuImageFilter = new GPUImageDirectionalSobelEdgeDetectionFilter();
    }

}
