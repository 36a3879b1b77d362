/*
 * Inherits GlassFilterG6's five-circle layout, replacing only the filter with a MarshmallowFilter
 * and the drawable with gafas30.
 */
package com.pg.filters;

import com.pg.R;

public class GlassFilterG30 extends GlassFilterG6{


    public GlassFilterG30(){
        super();
        filter = new MarshmallowFilter();
        glassResource = R.drawable.gafas30;
    }
}
