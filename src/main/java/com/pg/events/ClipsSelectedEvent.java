/*
 * Immutable message carrying one selected clip bitmap, fixed at construction.
 */
package com.pg.events;

import android.graphics.Bitmap;

public class ClipsSelectedEvent {
    public final Bitmap clip;

    public ClipsSelectedEvent(Bitmap clip){
        this.clip = clip;
    }
}
