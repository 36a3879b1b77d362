/*
 * Shows the Spectrum label and reduces the picture to the CGA colour palette through GPUImage.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageCGAColorspaceFilter;

public class SpectrumFilter extends Filter{
    public SpectrumFilter() {
        nameRes = R.string.Spectrum;

        gpuImageFilter = new GPUImageCGAColorspaceFilter();
    }
}
