/*
 * Divide-blends the picture with the drawable gris, set through setImage only after the blend
 * filter exists.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageDivideBlendFilter;

public class RachelFilter extends TwoImagesFilter {
    public RachelFilter() {
        nameRes = R.string.Rachel;
        gpuImageFilter = new GPUImageDivideBlendFilter();

        setImage(R.drawable.gris);
    }
}
