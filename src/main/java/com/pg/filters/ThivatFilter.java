/*
 * Overlay-blends the picture with the drawable naranja, the same second image Robert and Veron use
 * with other blends.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageOverlayBlendFilter;

public class ThivatFilter extends TwoImagesFilter {
    public ThivatFilter() {
        nameRes = R.string.Thivat;
        gpuImageFilter = new GPUImageOverlayBlendFilter();

        setImage(R.drawable.naranja);
    }
}
