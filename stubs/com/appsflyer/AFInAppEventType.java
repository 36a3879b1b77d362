// Stand-in for the AppsFlyer SDK (not served): names of the in-app events.
package com.appsflyer;

public interface AFInAppEventType {
    String SHARE = "af_share";
    String SUBSCRIBE = "af_subscribe";
    String START_TRIAL = "af_start_trial";
}
