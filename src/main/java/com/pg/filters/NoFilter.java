/*
 * Sets only the Original label and assigns no gpuImageFilter in this constructor.
 */
package com.pg.filters;

import com.pg.R;

public class NoFilter extends Filter {
    public NoFilter() {
        nameRes = R.string.Original;
    }
}
