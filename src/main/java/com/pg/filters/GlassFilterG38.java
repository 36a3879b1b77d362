package com.pg.filters;

import com.pg.R;

/**
 * Inherits GlassFilterG10's drawGlass, replacing only the filter with a LightsUpFilter and the
 * drawable with gafas38.
 */
public class GlassFilterG38 extends GlassFilterG10{

    public GlassFilterG38(){
        super();
        filter = new LightsUpFilter();
        glassResource = R.drawable.gafas38;
    }
}
