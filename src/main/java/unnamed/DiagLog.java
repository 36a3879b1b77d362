/*
 * Process-wide logger that writes each message to the Android log at debug level under the given
 * tag.
 */
package unnamed;

import android.util.Log;

public final class DiagLog {
    private static final DiagLog instance = new DiagLog();

    public static DiagLog getInstance() {
        return instance;
    }

    public void log(String tag, String message) {
        Log.d(tag, message);
    }
}
