/*
 * Inherits GlassFilterG1's drawGlass, replacing only the filter with a LauraFilter and the
 * drawable with gafas24.
 */
package com.pg.filters;

import com.pg.R;

public class GlassFilterG24 extends GlassFilterG1{


    public GlassFilterG24(){
        super();
        filter = new LauraFilter();
        glassResource = R.drawable.gafas24;
    }
}
