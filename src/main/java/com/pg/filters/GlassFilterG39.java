package com.pg.filters;

import com.pg.R;

/**
 * Inherits GlassFilterG8's circle layout, replacing only the filter with a LightsUpFilter and the
 * drawable with gafas39.
 */
public class GlassFilterG39 extends GlassFilterG8{

    public GlassFilterG39(){
        super();
        filter = new LightsUpFilter();
        glassResource = R.drawable.gafas39;
    }
}
