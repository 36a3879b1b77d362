// Stand-in for Edmodo's Android-Image-Cropper CropImageView (not served): shows the image with a crop
// window that starts, as the library's does, 10% inside each edge of the image; a finger drags the
// nearest edges of the window; getCroppedImage() gives the pixels under the window.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    public Bitmap bitmap;
    // crop window in image pixels
    public final RectF window = new RectF();
    public final Paint paint = new Paint();

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        window.set(0.1f * bitmap.getWidth(), 0.1f * bitmap.getHeight(),
                0.9f * bitmap.getWidth(), 0.9f * bitmap.getHeight());
        super.setImageBitmap(bitmap);
    }

    public Bitmap getCroppedImage() {
        Rect rect = new Rect();
        window.round(rect);
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            RectF onScreen = new RectF();
            getImageMatrix().mapRect(onScreen, window);
            onScreen.offset(getPaddingLeft(), getPaddingTop());
            canvas.drawRect(onScreen, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        float[] point = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
        inverse.mapPoints(point);
        float x = Math.max(0, Math.min(bitmap.getWidth(), point[0]));
        float y = Math.max(0, Math.min(bitmap.getHeight(), point[1]));
        if (Math.abs(x - window.left) < Math.abs(x - window.right)) {
            window.left = Math.min(x, window.right - 1);
        } else {
            window.right = Math.max(x, window.left + 1);
        }
        if (Math.abs(y - window.top) < Math.abs(y - window.bottom)) {
            window.top = Math.min(y, window.bottom - 1);
        } else {
            window.bottom = Math.max(y, window.top + 1);
        }
        invalidate();
        return true;
    }
}
