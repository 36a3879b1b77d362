/*
 * Inherits GlassFilterG1's drawGlass, replacing only the filter with a NegativeFilter and the
 * drawable with gafas25.
 */
package com.pg.filters;

import com.pg.R;

public class GlassFilterG25 extends GlassFilterG1{


    public GlassFilterG25(){
        super();
        filter = new NegativeFilter();
        glassResource = R.drawable.gafas25;
    }
}
