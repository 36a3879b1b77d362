package com.pg.filters;

import com.pg.R;

/**
 * Inherits GlassFilterG11's drawGlass, replacing only the filter with a LightsUpFilter and the
 * drawable with gafas37.
 */
public class GlassFilterG37 extends GlassFilterG11{

    public GlassFilterG37(){
        super();
        filter = new LightsUpFilter();
        glassResource = R.drawable.gafas37;
    }
}
