/*
 * Broadcast receiver that closes the enhance activity whenever a broadcast it is registered for
 * arrives; the intent's contents are not read.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pg.scenes.enhance.EnhanceActivity;

public final class EditActivityReceiver extends BroadcastReceiver {
    public final EnhanceActivity activity;

    public EditActivityReceiver(EnhanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
