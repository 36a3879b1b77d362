/*
 * Reuses GlassFilterG10's three-circle mask with SardiniaFilter and the gafas15 drawable.
 */
package com.pg.filters;

import com.pg.R;

public class GlassFilterG15 extends GlassFilterG10 {

	public GlassFilterG15() {
		super();
		filter = new SardiniaFilter();
		glassResource = R.drawable.gafas15;
	}
}
