/*
 * Inherits GlassFilterG5's fourteen-circle layout, replacing only the filter with an OchreFilter
 * and the drawable with gafas29.
 */
package com.pg.filters;

import com.pg.R;

public class GlassFilterG29 extends GlassFilterG5{


    public GlassFilterG29(){
        super();
        filter = new OchreFilter();
        glassResource = R.drawable.gafas29;
    }
}
