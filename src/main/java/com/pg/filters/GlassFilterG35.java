package com.pg.filters;

import com.pg.R;

/**
 * Inherits GlassFilterG10's drawGlass, replacing only the filter with a LightsUpFilter and the
 * drawable with gafas35.
 */
public class GlassFilterG35 extends GlassFilterG10{

    public GlassFilterG35(){
        super();
        filter = new LightsUpFilter();
        glassResource = R.drawable.gafas35;
    }
}
