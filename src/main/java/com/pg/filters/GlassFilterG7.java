package com.pg.filters;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.pg.R;

/**
 * Glasses overlay with a RedRoomFilter and the gafas7 drawable; drawGlass paints three large and
 * two small circles, a layout G31 and G33 inherit.
 */
public class GlassFilterG7 extends GlassFilter {


    public GlassFilterG7(){
        super();
        filter = new RedRoomFilter();
        glassResource = R.drawable.gafas7;
    }

    @Override
    public Canvas drawGlass(Canvas canvas, Paint paint) {

        // The three large circles share y 125; the two small ones sit higher and farther out, at x
        // 110 and 275.
        float medium = 115 * factorX;  // círculos grandes
        float small = 80 * factorX;    // círculos laterales pequeños

        canvas.drawCircle(START_X + 192 * factorX, START_Y + 125 * factorY, medium, paint);
        canvas.drawCircle(START_X + 172 * factorX, START_Y + 125 * factorY, medium, paint);
        canvas.drawCircle(START_X + 245 * factorX, START_Y + 125 * factorY, medium, paint);
        canvas.drawCircle(START_X + 110 * factorX, START_Y + 110 * factorY, small, paint);
        canvas.drawCircle(START_X + 275 * factorX, START_Y + 87 * factorY, small, paint);

        return canvas;
    }
}
