package com.pg.filters;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.pg.R;

/**
 * Glasses overlay with an IstanbulFilter and the gafas5 drawable. drawGlass covers a left and a
 * right zone, each built around one large circle, for fourteen circles in all. GlassFilterG29
 * inherits this layout.
 */
public class GlassFilterG5 extends GlassFilter {


    public GlassFilterG5(){
        super();
        filter = new IstanbulFilter();
        glassResource = R.drawable.gafas5;
    }

    @Override
    public Canvas drawGlass(Canvas canvas, Paint paint) {

        // All three radii scale by factorX, so circles stay round; at factorX 1 they are 105, 80
        // and 40, making a small circle exactly half a medium one.
        float radius = 105 * factorX;
        float medium = 80 * factorX;
        float small = 40 * factorX;

        // zona izquierda
        canvas.drawCircle(START_X + 192 * factorX, START_Y + 118 * factorY, radius, paint);
        canvas.drawCircle(START_X + 150 * factorX, START_Y + 118 * factorY, medium, paint);
        canvas.drawCircle(START_X + 150 * factorX, START_Y + 100 * factorY, medium, paint);
        // Four small circles cluster at the far left, with x between 80 and 105 and y between 70
        // and 95 scaled units.
        canvas.drawCircle(START_X + 87 * factorX, START_Y + 95 * factorY, small, paint);
        canvas.drawCircle(START_X + 87 * factorX, START_Y + 85 * factorY, small, paint);
        canvas.drawCircle(START_X + 80 * factorX, START_Y + 89 * factorY, small, paint);
        canvas.drawCircle(START_X + 105 * factorX, START_Y + 70 * factorY, small, paint);

        // zona derecha
        canvas.drawCircle(START_X + 247 * factorX, START_Y + 110 * factorY, radius, paint);
        // Six medium circles around the right-hand large one stretch this zone from x 185 to 265
        // and y 85 to 175.
        canvas.drawCircle(START_X + 247 * factorX, START_Y + 175 * factorY, medium, paint);
        canvas.drawCircle(START_X + 207 * factorX, START_Y + 165 * factorY, medium, paint);
        canvas.drawCircle(START_X + 265 * factorX, START_Y + 165 * factorY, medium, paint);
        canvas.drawCircle(START_X + 265 * factorX, START_Y + 85 * factorY, medium, paint);
        canvas.drawCircle(START_X + 185 * factorX, START_Y + 90 * factorY, medium, paint);
        canvas.drawCircle(START_X + 195 * factorX, START_Y + 90 * factorY, medium, paint);

        return canvas;
    }
}
