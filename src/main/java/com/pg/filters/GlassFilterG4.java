/*
 * Glasses overlay with a MajaFilter and the gafas4 drawable; drawGlass paints six circles, a
 * layout GlassFilterG20 inherits unchanged.
 */
package com.pg.filters;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.pg.R;

public class GlassFilterG4 extends GlassFilter {


    public GlassFilterG4(){
        super();
        filter = new MajaFilter();
        glassResource = R.drawable.gafas4;
    }

    @Override
    public Canvas drawGlass(Canvas canvas, Paint paint) {
        float radius = 80 * factorX;
        // This first circle uses its own literal radius of 105 instead of the shared 80; with
        // factorX 2 that gives 210 against 160.
        canvas.drawCircle(START_X + 170 * factorX, START_Y + 145 * factorY, 105 * factorX, paint);
        canvas.drawCircle(START_X + 130 * factorX, START_Y + 145 * factorY, radius, paint);
        canvas.drawCircle(START_X + 120 * factorX, START_Y + 141 * factorY, radius, paint);
        canvas.drawCircle(START_X + 143 * factorX, START_Y + 170 * factorY, radius, paint);
        canvas.drawCircle(START_X + 230 * factorX, START_Y + 110 * factorY, radius, paint);
        canvas.drawCircle(START_X + 230 * factorX, START_Y + 130 * factorY, radius, paint);
        return canvas;
    }
}
