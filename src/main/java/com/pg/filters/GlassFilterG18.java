/*
 * Inherits GlassFilterG5's shape, then swaps in LyonFilter and the gafas18 drawable.
 */
package com.pg.filters;

import com.pg.R;

public class GlassFilterG18 extends GlassFilterG5 {

	public GlassFilterG18() {
		super();
		filter = new LyonFilter();
		glassResource = R.drawable.gafas18;
	}
}
