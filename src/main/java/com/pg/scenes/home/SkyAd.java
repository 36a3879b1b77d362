/*
 * Copies four entries out of a string-keyed map into typed fields by casting each; a value of
 * another type throws ClassCastException in the constructor.
 */
package com.pg.scenes.home;

import java.util.Map;

// The /ad/check answer's data as HomeActivity reads it.
public class SkyAd {
    public Boolean hasMessage;
    public Boolean checkVersion;
    public String currentVersion;
    public Number messageDelay;

    public SkyAd(Map<String, Object> data) {
        hasMessage = (Boolean) data.get("hasMessage");
        checkVersion = (Boolean) data.get("checkVersion");
        currentVersion = (String) data.get("currentVersion");
        messageDelay = (Number) data.get("messageDelay");
    }

    /**
     * These getters unbox, so they throw NullPointerException when the key was absent and the
     * field is null.
     */
    public boolean isHasMessage() {
        return hasMessage;
    }

    public boolean isCheckVersion() {
        return checkVersion;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public int getMessageDelay() {
        // intValue truncates, so a delay read as 2.9 gives 2.
        return messageDelay.intValue();
    }
}
