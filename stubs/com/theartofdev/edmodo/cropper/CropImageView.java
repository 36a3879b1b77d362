// Stand-in for Edmodo's Android-Image-Cropper CropImageView (not served): shows the image with a crop
// window that starts, as the library's does, 10% inside each edge of the image; getCroppedImage() gives
// the pixels under the window.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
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
}
