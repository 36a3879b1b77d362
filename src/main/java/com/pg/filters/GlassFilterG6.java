/*
 * Glasses overlay with a SepiaFilter and the gafas6 drawable; drawGlass paints five equal circles,
 * and GlassFilterG21, G30 and G40 inherit this layout.
 */
package com.pg.filters;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.pg.R;

public class GlassFilterG6 extends GlassFilter {


    public GlassFilterG6(){
        super();
        filter = new SepiaFilter();
        glassResource = R.drawable.gafas6;
    }

    @Override
    public Canvas drawGlass(Canvas canvas, Paint paint) {
        // The centers run from x 150 to 235, so at factorX 1 the merged shape spans 85 plus two
        // radii of 130, which is 345 units wide.
        float radius = 130 * factorX;
        canvas.drawCircle(START_X + 192 * factorX, START_Y + 145 * factorY, radius, paint);
        canvas.drawCircle(START_X + 162 * factorX, START_Y + 145 * factorY, radius, paint);
        canvas.drawCircle(START_X + 150 * factorX, START_Y + 138 * factorY, radius, paint);
        canvas.drawCircle(START_X + 230 * factorX, START_Y + 138 * factorY, radius, paint);
        canvas.drawCircle(START_X + 235 * factorX, START_Y + 133 * factorY, radius, paint);
        return canvas;
    }
}
