/*
 * Divide-blends the picture with the drawable rosa_claro; Rachel uses the same blend with the
 * drawable gris instead.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageDivideBlendFilter;

public class TenerifeFilter extends TwoImagesFilter {
    public TenerifeFilter() {
        nameRes = R.string.Tenerife;

        gpuImageFilter = new GPUImageDivideBlendFilter();
        setImage(R.drawable.rosa_claro);
    }
}
