/*
 * Inherits GlassFilterG7's shape, then swaps in BananasFilter and the gafas17 drawable.
 */
package com.pg.filters;

import com.pg.R;

public class GlassFilterG17 extends GlassFilterG7 {

	public GlassFilterG17() {
		super();
		filter = new BananasFilter();
		glassResource = R.drawable.gafas17;
	}
}
