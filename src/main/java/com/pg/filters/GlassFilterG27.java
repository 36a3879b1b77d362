/*
 * Inherits GlassFilterG11's drawGlass, replacing only the filter with a NatFilter and the drawable
 * with gafas27.
 */
package com.pg.filters;

import com.pg.R;

public class GlassFilterG27 extends GlassFilterG11{


    public GlassFilterG27(){
        super();
        filter = new NatFilter();
        glassResource = R.drawable.gafas27;
    }
}
