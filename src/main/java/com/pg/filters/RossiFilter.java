/*
 * Colour-burn blends the picture with the drawable rosa_claro, the same second image Rodro and
 * Tenerife pair with other blends.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageColorBurnBlendFilter;

public class RossiFilter extends TwoImagesFilter {
    public RossiFilter() {
        nameRes = R.string.Rossi;

        gpuImageFilter = new GPUImageColorBurnBlendFilter();

        setImage(R.drawable.rosa_claro);
    }
}
