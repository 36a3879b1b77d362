/*
 * Inherits GlassFilterG11's drawGlass, replacing only the filter with a KseniaFilter and the
 * drawable with gafas28.
 */
package com.pg.filters;

import com.pg.R;

public class GlassFilterG28 extends GlassFilterG11{


    public GlassFilterG28(){
        super();
        filter = new KseniaFilter();
        glassResource = R.drawable.gafas28;
    }
}
