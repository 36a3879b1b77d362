package com.pg.filters;

import com.pg.R;

/**
 * Inherits GlassFilterG10's drawGlass, replacing only the filter with a LightsUpFilter and the
 * drawable with gafas36.
 */
public class GlassFilterG36 extends GlassFilterG10{

    public GlassFilterG36(){
        super();
        filter = new LightsUpFilter();
        glassResource = R.drawable.gafas36;
    }
}
