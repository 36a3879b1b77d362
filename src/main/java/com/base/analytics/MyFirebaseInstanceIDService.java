/*
 * Reacts to Firebase instance id token refreshes by reading the new token and writing it to the
 * debug log; nothing else is done with it.
 */
package com.base.analytics;

import com.base.utils.MyLog;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {

        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        MyLog.d("Refreshed token: " + refreshedToken);

    }

}
