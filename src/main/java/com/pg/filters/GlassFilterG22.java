/*
 * Inherits GlassFilterG3's two-circle layout, replacing only the filter with a WickedFilter and
 * the drawable with gafas22.
 */
package com.pg.filters;

import com.pg.R;

public class GlassFilterG22 extends GlassFilterG3{


    public GlassFilterG22(){
        super();
        filter = new WickedFilter();
        glassResource = R.drawable.gafas22;
    }
}
