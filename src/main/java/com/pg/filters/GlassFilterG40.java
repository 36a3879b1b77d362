/*
 * Inherits GlassFilterG6's five-circle layout, replacing only the filter with a LightsUpFilter and
 * the drawable with gafas40.
 */
package com.pg.filters;

import com.pg.R;

public class GlassFilterG40 extends GlassFilterG6{

    public GlassFilterG40(){
        super();
        filter = new LightsUpFilter();
        glassResource = R.drawable.gafas40;
    }
}
