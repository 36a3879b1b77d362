/*
 * Inherits GlassFilterG8's circle layout, replacing only the filter with a SwirlFilter and the
 * drawable with gafas26.
 */
package com.pg.filters;

import com.pg.R;

public class GlassFilterG26 extends GlassFilterG8{


    public GlassFilterG26(){
        super();
        filter = new SwirlFilter();
        glassResource = R.drawable.gafas26;
    }
}
