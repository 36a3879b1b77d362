/*
 * Inherits GlassFilterG7's circle layout, replacing only the filter with a LightsUpFilter and the
 * drawable with gafas33.
 */
package com.pg.filters;

import com.pg.R;

public class GlassFilterG33 extends GlassFilterG7{

    public GlassFilterG33(){
        super();
        filter = new LightsUpFilter();
        glassResource = R.drawable.gafas33;
    }
}
