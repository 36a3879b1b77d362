/*
 * Inherits GlassFilterG10's drawGlass, replacing only the filter with a LightsUpFilter and the
 * drawable with gafas32.
 */
package com.pg.filters;

import com.pg.R;

public class GlassFilterG32 extends GlassFilterG10{

    public GlassFilterG32(){
        super();
        filter = new LightsUpFilter();
        glassResource = R.drawable.gafas32;
    }
}
