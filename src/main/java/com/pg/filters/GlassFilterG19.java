/*
 * Inherits GlassFilterG3's shape, then swaps in LisbonFilter and the gafas19 drawable.
 */
package com.pg.filters;

import com.pg.R;

public class GlassFilterG19 extends GlassFilterG3 {

	public GlassFilterG19() {
		super();
		filter = new LisbonFilter();
		glassResource = R.drawable.gafas19;
	}
}
