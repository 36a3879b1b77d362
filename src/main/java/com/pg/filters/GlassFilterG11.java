/*
 * Glasses effect that runs PantherFilter, with a mask formed by the union of six circles in
 * glass-bitmap pixels.
 */
package com.pg.filters;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.pg.R;

public class GlassFilterG11 extends GlassFilter {

	public GlassFilterG11() {
		super();
		filter = new PantherFilter();
		glassResource = R.drawable.gafas11;
	}

	@Override
	public Canvas drawGlass(Canvas canvas, Paint p) {

		// Five circles of radius 135 cluster between x 190 and 250 and between y 140 and 190,
		// widening the lens area.
		canvas.drawCircle(START_X + factorX * 190, START_Y + factorY * 150, 135 *factorX, p);
		canvas.drawCircle(START_X + factorX * 210, START_Y + factorY * 160,  135 *factorX, p);
		canvas.drawCircle(START_X + factorX * 240, START_Y + factorY * 150,  135 *factorX, p);
		canvas.drawCircle(START_X + factorX * 220, START_Y + factorY * 190,  135 *factorX, p);
		canvas.drawCircle(START_X + factorX * 250, START_Y + factorY * 140,  135 *factorX, p);
		// A smaller circle of radius 80 extends the mask toward the upper left of the glass
		// bitmap.
		canvas.drawCircle(START_X + factorX * 120, START_Y + factorY * 120,  80 *factorX, p);

		return canvas;
	}
}
