/*
 * Glasses effect that runs RomeFilter inside a single circular lens.
 */
package com.pg.filters;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.pg.R;

public class GlassFilterG1 extends GlassFilter {

	public GlassFilterG1() {
		super();
		filter = new RomeFilter();
		glassResource = R.drawable.gafas1;
	}

	@Override
	public Canvas drawGlass(Canvas canvas, Paint p) {

		// The circle is centered at glass pixel (222,152) with radius 150; with a factor of 2 it
		// lands at START_X+444, START_Y+304 with radius 300.
		canvas.drawCircle(START_X + factorX * 222, START_Y + factorY * 152, 150 *factorX, p);

		return canvas;
	}
}
