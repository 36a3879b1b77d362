/*
 * Handles Firebase Cloud Messaging callbacks: a message carrying a notification body becomes a
 * system notification that opens the main activity, and each new registration token is handed to
 * AppsFlyer for uninstall tracking.
 */
package com.base.analytics;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.appsflyer.AppsFlyerLib;
import com.base.R;
import com.base.utils.AppUtils;
import com.base.utils.MyLog;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {


    public final void showNotification(Context context, String body) {

        Intent intent = new Intent(this, AppUtils.getMainActivity(context));
        // CLEAR_TOP brings an existing main activity forward and removes activities above it
        // instead of stacking a new copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_ONE_SHOT lets this pending intent fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this /* Context */,
                0 /* Request code */,
                intent, PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Notification notification = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_notif)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .build();

        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The fixed id 0 makes each new notification replace the one still shown.
        mNotificationManager.notify(0, notification);
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        MyLog.d("onMessageReceived ");


        // Data-only messages have no notification part and are ignored, as are notifications
        // without a body.
        if (remoteMessage.getNotification() != null) {

            String body = remoteMessage.getNotification().getBody();

            if(body != null){
                showNotification(this, body);
            }

        }


    }


    @Override
    public void onNewToken(String token) {
        // Passes the token to AppsFlyer, which tracks uninstalls through it.
        AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), token);
    }


}
