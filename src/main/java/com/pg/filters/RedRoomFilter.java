/*
 * Shows the RedRoom label and maps picture luminance onto two colours with GPUImage's false-colour
 * filter.
 */
package com.pg.filters;

import com.pg.R;

import jp.co.cyberagent.android.gpuimage.GPUImageFalseColorFilter;

public class RedRoomFilter extends Filter {
    public RedRoomFilter() {
        nameRes = R.string.RedRoom;
        gpuImageFilter = new GPUImageFalseColorFilter();
    }
}
