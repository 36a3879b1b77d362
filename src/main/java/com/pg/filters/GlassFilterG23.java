/*
 * Inherits GlassFilterG1's drawGlass, replacing only the filter with a LondonFilter and the
 * drawable with gafas23.
 */
package com.pg.filters;

import com.pg.R;

public class GlassFilterG23 extends GlassFilterG1{


    public GlassFilterG23(){
        super();
        filter = new LondonFilter();
        glassResource = R.drawable.gafas23;
    }
}
