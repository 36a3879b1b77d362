/*
 * Soft-light blends the picture with the drawable amarillo_claro; Moscow and Wicked use the same
 * blend with other drawables.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageSoftLightBlendFilter;

public class VarsoviaFilter extends TwoImagesFilter {
    public VarsoviaFilter() {
        nameRes = R.string.Varsovia;
        gpuImageFilter = new GPUImageSoftLightBlendFilter();

        setImage(R.drawable.amarillo_claro);
    }
}
