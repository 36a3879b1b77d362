/*
 * Inherits GlassFilterG9's shape, then swaps in MoscowFilter and the gafas14 drawable.
 */
package com.pg.filters;

import com.pg.R;

public class GlassFilterG14 extends GlassFilterG9 {

	public GlassFilterG14() {
		super();
		filter = new MoscowFilter();
		glassResource = R.drawable.gafas14;
	}
}
