/*
 * Inherits GlassFilterG7's circle layout, replacing only the filter with a LightsUpFilter and the
 * drawable with gafas31.
 */
package com.pg.filters;

import com.pg.R;

public class GlassFilterG31 extends GlassFilterG7{

    public GlassFilterG31(){
        super();
        filter = new LightsUpFilter();
        glassResource = R.drawable.gafas31;
    }
}
