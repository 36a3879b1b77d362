/*
 * Inherits GlassFilterG4's shape, then swaps in MariellaFilter and the gafas13 drawable.
 */
package com.pg.filters;

import com.pg.R;

public class GlassFilterG13 extends GlassFilterG4 {

	public GlassFilterG13() {
		super();
		filter = new MariellaFilter();
		glassResource = R.drawable.gafas13;
	}
}
