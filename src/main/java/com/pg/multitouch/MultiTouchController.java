/*
 * Each touch event is first flattened into currPt and then handled by its action. A first finger
 * asks the canvas which object is under it and snapshots that object's state, and a change in
 * finger count takes a fresh snapshot. Each move sends the canvas a new state worked out from the
 * snapshot plus how far the touch has travelled, spread and turned since. The canvas owns the real
 * state: it fills startPosAndScale and receives newPosAndScale, a single reused instance it should
 * copy from rather than keep.
 */
package com.pg.multitouch;

import android.view.MotionEvent;

/**
 * Turns touch events into the selected object's new position, scale and angle: one finger drags it,
 * two fingers also scale it by the change of their distance and turn it by the change of their angle.
 */
public class MultiTouchController<T> {

    public final MultiTouchObjectCanvas<T> objectCanvas;
    public final PointInfo currPt = new PointInfo();
    // the touch and the object's position when the gesture (or its number of fingers) started
    public final PointInfo startPt = new PointInfo();
    public final PositionAndScale startPosAndScale = new PositionAndScale();
    public final PositionAndScale newPosAndScale = new PositionAndScale();
    /**
     * Null when the first finger landed on no object; moves are then ignored until the next
     * ACTION_DOWN.
     */
    public T selectedObject;

    public MultiTouchController(MultiTouchObjectCanvas<T> objectCanvas) {
        this.objectCanvas = objectCanvas;
    }

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Set before the switch, so every branch, and the snapshot taken in anchor, sees this
        // event's fingers.
        currPt.set(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                selectedObject = objectCanvas.getDraggableObjectAtPoint(currPt);
                objectCanvas.selectObject(selectedObject, currPt);
                anchor();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // Re-anchoring on a finger change stops a jump: going from one finger at (100,100)
                // to two with midpoint (150,100) would otherwise read as a 50 pixel drag.
                anchor();
                break;
            case MotionEvent.ACTION_MOVE:
                if (selectedObject != null) {
                    objectCanvas.setPositionAndScale(selectedObject, newPosAndScale(), currPt);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selectedObject = null;
                objectCanvas.selectObject(null, currPt);
                break;
        }
        return true;
    }

    /**
     * Snapshots the object's state and the touch, the base that later moves are measured from;
     * with no selection it leaves the old snapshot alone.
     */
    public final void anchor() {
        if (selectedObject != null) {
            objectCanvas.getPositionAndScale(selectedObject, startPosAndScale);
            startPt.set(currPt);
        }
    }

    public final PositionAndScale newPosAndScale() {
        PositionAndScale start = startPosAndScale;
        PositionAndScale pos = newPosAndScale;
        // Starts from the snapshot plus the touch's travel: a start offset of (50,50) with the
        // midpoint moved from (100,100) to (130,90) gives (80,40); the update flags carry over
        // unchanged.
        pos.set(start.xOff + currPt.x - startPt.x, start.yOff + currPt.y - startPt.y, start.updateScale, start.scale,
                start.updateScaleXY, start.scaleX, start.scaleY, start.updateAngle, start.angle);
        // Scale and angle change only while both snapshot and current touch have two fingers, and
        // only where the canvas set the flag; fingers 100 apart at the start and 150 now turn
        // scale 2 into 3.
        if (currPt.multiTouch && startPt.multiTouch) {
            float startDiameter = startPt.getMultiTouchDiameter();
            // Guards the division when the two fingers started at the same point.
            if (start.updateScale && startDiameter > 0) {
                pos.scale = start.scale * currPt.getMultiTouchDiameter() / startDiameter;
            }
            // Each axis needs a starting span above 1 pixel so a tiny divisor can't blow the scale
            // up; dx growing from 200 to 300 multiplies scaleX by 1.5.
            if (start.updateScaleXY && Math.abs(startPt.dx) > 1 && Math.abs(startPt.dy) > 1) {
                pos.scaleX = start.scaleX * Math.abs(currPt.dx / startPt.dx);
                pos.scaleY = start.scaleY * Math.abs(currPt.dy / startPt.dy);
            }
            if (start.updateAngle) {
                pos.angle = start.angle + currPt.getMultiTouchAngle() - startPt.getMultiTouchAngle();
            }
        }
        return pos;
    }

    public interface MultiTouchObjectCanvas<T> {

        T getDraggableObjectAtPoint(PointInfo touchPoint);

        /**
         * Must fill the passed instance in place, update flags included, since those flags decide
         * what a move may change.
         */
        void getPositionAndScale(T obj, PositionAndScale objPosAndScaleOut);

        boolean setPositionAndScale(T obj, PositionAndScale newObjPosAndScale, PointInfo touchPoint);

        void selectObject(T obj, PointInfo touchPoint);
    }

    /** The touch: one finger's point, or the middle of two fingers and the span between them. */
    public static class PointInfo {
        public float x, y, dx, dy;
        public boolean down, multiTouch;

        public void set(MotionEvent event) {
            int action = event.getActionMasked();
            // a finger going up is no longer part of the touch
            int liftedIndex = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
            float[] xs = new float[2];
            float[] ys = new float[2];
            int count = 0;
            for (int i = 0; i < event.getPointerCount() && count < 2; i++) {
                if (i != liftedIndex) {
                    xs[count] = event.getX(i);
                    ys[count] = event.getY(i);
                    count++;
                }
            }
            multiTouch = count == 2;
            // Fingers at (100,200) and (300,200) give x 200, y 200, dx 200, dy 0; one finger gives
            // its own point and a zero span.
            x = multiTouch ? (xs[0] + xs[1]) / 2 : xs[0];
            y = multiTouch ? (ys[0] + ys[1]) / 2 : ys[0];
            dx = multiTouch ? xs[1] - xs[0] : 0;
            dy = multiTouch ? ys[1] - ys[0] : 0;
            down = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        }

        public void set(PointInfo other) {
            x = other.x;
            y = other.y;
            dx = other.dx;
            dy = other.dy;
            down = other.down;
            multiTouch = other.multiTouch;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public boolean isDown() {
            return down;
        }

        public float getMultiTouchDiameter() {
            return (float) Math.hypot(dx, dy);
        }

        // radians
        public float getMultiTouchAngle() {
            return (float) Math.atan2(dy, dx);
        }
    }

    /** An object's centre, scale (uniform or per axis) and angle in radians. */
    public static class PositionAndScale {
        public float xOff, yOff, scale, scaleX, scaleY, angle;
        public boolean updateScale, updateScaleXY, updateAngle;

        public void set(float xOff, float yOff, boolean updateScale, float scale, boolean updateScaleXY,
                        float scaleX, float scaleY, boolean updateAngle, float angle) {
            this.xOff = xOff;
            this.yOff = yOff;
            this.updateScale = updateScale;
            this.scale = scale;
            this.updateScaleXY = updateScaleXY;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.updateAngle = updateAngle;
            this.angle = angle;
        }

        public float getXOff() {
            return xOff;
        }

        public float getYOff() {
            return yOff;
        }

        public float getScale() {
            return scale;
        }

        public float getScaleX() {
            return scaleX;
        }

        public float getScaleY() {
            return scaleY;
        }

        public float getAngle() {
            return angle;
        }
    }
}
