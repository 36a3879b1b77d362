/*
 * Inherits GlassFilterG9's shape, then swaps in BoschFilter and the gafas16 drawable.
 */
package com.pg.filters;

import com.pg.R;

public class GlassFilterG16 extends GlassFilterG9 {

	public GlassFilterG16() {
		super();
		filter = new BoschFilter();
		glassResource = R.drawable.gafas16;
	}
}
