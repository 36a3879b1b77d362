/*
 * Inherits GlassFilterG8's shape, then swaps in MadridFilter and the gafas12 drawable.
 */
package com.pg.filters;

import com.pg.R;

public class GlassFilterG12 extends GlassFilterG8 {

	public GlassFilterG12() {
		super();
		filter = new MadridFilter();
		glassResource = R.drawable.gafas12;
	}
}
