/*
 * Lighten-blends the picture with the drawable marron, keeping the lighter of the two values in
 * each channel.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageLightenBlendFilter;

public class NatFilter extends TwoImagesFilter {
    public NatFilter() {
        nameRes = R.string.Nat;

        gpuImageFilter = new GPUImageLightenBlendFilter();

        setImage(R.drawable.marron);
    }
}
