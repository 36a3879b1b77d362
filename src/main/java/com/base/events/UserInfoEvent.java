/*
 * Wraps a string map of extra user information, kept as the very map passed in.
 */
package com.base.events;

import java.util.Map;

public class UserInfoEvent {
    public final Map<String, String> extraUserInfo;

    public UserInfoEvent(Map<String, String> extraUserInfo){
        this.extraUserInfo = extraUserInfo;
    }
}
