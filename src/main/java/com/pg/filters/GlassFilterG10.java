/*
 * Glasses effect that runs HulkFilter inside a lens mask made of three overlapping circles of
 * radius 135.
 */
package com.pg.filters;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.pg.R;

public class GlassFilterG10 extends GlassFilter {

	public GlassFilterG10() {
		super();
		filter = new HulkFilter();
		glassResource = R.drawable.gafas10;
	}

	@Override
	public Canvas drawGlass(Canvas canvas, Paint p) {
		// Each circle is scaled and offset the same way as the glass bitmap, and their union forms
		// the mask.
		canvas.drawCircle(START_X + factorX * 180, START_Y + factorY * 145, 135 *factorX, p);
		canvas.drawCircle(START_X + factorX * 210, START_Y + factorY * 160, 135 *factorX, p);
		canvas.drawCircle(START_X + factorX * 230, START_Y + factorY * 150, 135 *factorX, p);

		return canvas;
	}
}
