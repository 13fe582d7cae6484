/*
 * Turns incoming Firebase Cloud Messaging notifications into system notifications that open
 * MainActivity, with the message's data payload attached as intent extras. toBundle copies that
 * string map into the Bundle. handleDeepLink takes a Bundle shaped like those extras and shows at
 * most one DialogFactory dialog, checking the keys LINK, PROMOTION and ANNOUNCEMENT in that order.
 */
package com.ixnenia.skit.analytics.messaging

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ixnenia.skit.R
import com.ixnenia.skit.base.BaseActivity
import com.ixnenia.skit.details.helpers.DialogFactory
import com.ixnenia.skit.screens.main_activity.MainActivity

class CloudMessagingService : FirebaseMessagingService() {

    companion object {

        fun handleDeepLink(activity: BaseActivity, bundle: Bundle) {
            // Because of the branch order, a bundle holding both LINK and PROMOTION shows only the
            // link dialog. A bundle with none of the three keys shows nothing.
            if (bundle.containsKey("LINK")) {
                DialogFactory.instance.showLinkDialog(activity, bundle.getString("LINK") as String)
            } else if (bundle.containsKey("PROMOTION")) {
                DialogFactory.instance.showCloudMessagingPromotionDialog(activity)
            } else if (bundle.containsKey("ANNOUNCEMENT")) {
                // Both values are cast to a non-null String, so ANNOUNCEMENT_VERSION has to be
                // present whenever ANNOUNCEMENT is.
                DialogFactory.instance.showAnnouncementDialog(activity, bundle.getString("ANNOUNCEMENT") as String, bundle.getString("ANNOUNCEMENT_VERSION") as String)
            }
        }

    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notification = remoteMessage?.notification

        // Data-only messages, which carry no notification part, produce nothing here.
        if (remoteMessage != null && notification != null) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Notification channels exist only from Android O on. Creating a channel with an id
            // that already exists does not make a second one, so this can run on every message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(NotificationChannel("CASTRO_NOTIFICATION_CHANNEL", getString(R.string.helper_notification_channel), NotificationManager.IMPORTANCE_DEFAULT))
            }

            val intent = Intent(this, MainActivity::class.java)
            intent.putExtras(toBundle(remoteMessage.data))

            // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
            // PendingIntent. Its extras are replaced by the data of the latest message.
            val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

            val mBuilder = NotificationCompat.Builder(this, "CASTRO_NOTIFICATION_CHANNEL")

            mBuilder.setContentIntent(pendingIntent)
            mBuilder.setAutoCancel(true)
            mBuilder.setContentText(notification.body)
                    .setContentTitle(notification.title)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setWhen(0)
                    .setOngoing(false)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
            mBuilder.setCategory(NotificationCompat.CATEGORY_SERVICE)
                    .setShowWhen(true)
                    .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
            mBuilder.build()

            // The fixed id 104 makes each new message replace the previous notification instead of
            // stacking beside it.
            notificationManager.notify(104, mBuilder.build())
        }
    }

    /**
     * Each data entry becomes a String extra under the same key. For example, a map of "LINK" to
     * "x" gives a bundle where getString("LINK") returns "x".
     */
    private fun toBundle(map: Map<String, String>): Bundle {
        val bundle = Bundle()

        for (entry in map.entries) {
            bundle.putString(entry.key, entry.value)
        }

        return bundle
    }

}
