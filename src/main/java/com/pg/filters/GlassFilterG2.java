/*
 * Glasses overlay pairing a PencilSketchFilter with the gafas2 drawable; drawGlass paints six
 * circles of one radius onto the given canvas and returns that same canvas.
 */
package com.pg.filters;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.pg.R;

public class GlassFilterG2 extends GlassFilter {


    public GlassFilterG2(){
        super();
        filter = new PencilSketchFilter();
        glassResource = R.drawable.gafas2;
    }

    @Override
    public Canvas drawGlass(Canvas canvas, Paint paint) {
        // The radius scales by factorX alone, so each shape stays a circle; with factorX 2 the
        // radius is 200 and the first center lies at START_X + 320.
        float radius = 100 * factorX;
        canvas.drawCircle(START_X + 160 * factorX, START_Y + 113 * factorY, radius, paint);
        canvas.drawCircle(START_X + 230 * factorX, START_Y + 140 * factorY, radius, paint);
        canvas.drawCircle(START_X + 199 * factorX, START_Y + 163 * factorY, radius, paint);
        canvas.drawCircle(START_X + 160 * factorX, START_Y + 115 * factorY, radius, paint);
        canvas.drawCircle(START_X + 258 * factorX, START_Y + 115 * factorY, radius, paint);
        canvas.drawCircle(START_X + 185 * factorX, START_Y + 150 * factorY, radius, paint);
        return canvas;
    }
}
