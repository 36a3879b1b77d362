/*
 * Inherits GlassFilterG4's circle layout, replacing only the filter with a BuilFilter and the
 * drawable with gafas20.
 */
package com.pg.filters;

import com.pg.R;

public class GlassFilterG20 extends GlassFilterG4 {


    public GlassFilterG20(){
        super();
        filter = new BuilFilter();
        glassResource = R.drawable.gafas20;
    }
}
