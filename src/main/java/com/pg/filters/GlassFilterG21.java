/*
 * Inherits GlassFilterG6's circle layout, replacing only the filter with a ChuchuFilter and the
 * drawable with gafas21.
 */
package com.pg.filters;

import com.pg.R;

public class GlassFilterG21 extends GlassFilterG6{


    public GlassFilterG21(){
        super();
        filter = new ChuchuFilter();
        glassResource = R.drawable.gafas21;
    }
}
