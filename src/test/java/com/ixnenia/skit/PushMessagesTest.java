/*
 * Robolectric tests that feed RemoteMessages to CloudMessagingService, read the notification it
 * posts under id 104 on the CHANNEL channel, and open MainActivity with the saved tap intent. The
 * data keys LINK, PROMOTION, and ANNOUNCEMENT with ANNOUNCEMENT_VERSION decide which dialog
 * MainActivity shows. The positive button starts a view intent, and the negative one only closes
 * the dialog. receive cancels each pending intent after reading it, and every test starts as a
 * returning user, so onboarding never takes over MainActivity.
 */
package com.ixnenia.skit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.ixnenia.skit.analytics.messaging.CloudMessagingService;
import com.ixnenia.skit.details.helpers.FirstStartPreferences;
import com.ixnenia.skit.screens.main_activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A push message becomes the app's notification; its tap opens MainActivity, which shows the message's dialog. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {

    private static final String CHANNEL = "CASTRO_NOTIFICATION_CHANNEL";

    private final Context context = ApplicationProvider.getApplicationContext();
    private final NotificationManager notifications =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    @Before
    public void returningUser() {
        // The app's own first-start store: onboarding is skipped.
        FirstStartPreferences.INSTANCE.setFirstStart(false);
    }

    @Test
    public void linkMessagePostsTheNotificationWhoseTapShowsTheLinkDialog() {
        Intent tap = receive(push("Title", "Body").addData("LINK", "https://example.org/news"));

        // The service posts under id 104, and receive reads the same id.
        Notification notification = shadowOf(notifications).getNotification(104);
        assertEquals(CHANNEL, notification.getChannelId());
        assertNotNull(notifications.getNotificationChannel(CHANNEL));
        // The user can dismiss it, and a tap removes it.
        assertEquals(Notification.FLAG_AUTO_CANCEL, notification.flags & (Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL));
        assertEquals("Title", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Body", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // The message's data reaches the tap intent as extras.
        assertEquals("https://example.org/news", tap.getStringExtra("LINK"));

        MainActivity activity = open(tap);
        AlertDialog dialog = latestDialog();
        assertEquals("Open link", text(dialog, R.id.alertTitle));
        assertEquals("Open https://example.org/news?", text(dialog, android.R.id.message));
        // Showing the dialog starts nothing; only the positive button opens the link.
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.org/news", started.getDataString());
        assertTrue(started.hasExtra("android.support.customtabs.extra.SESSION"));

        // Opening the same intent again shows the dialog again, and the negative button only
        // closes it.
        open(tap);
        dialog = latestDialog();
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void promotionAndAnnouncementMessagesShowTheirDialogs() {
        Intent promotion = receive(push("Sale", "Premium").addData("PROMOTION", "1"));
        MainActivity activity = open(promotion);
        AlertDialog dialog = latestDialog();
        assertEquals("Skit Premium on sale", text(dialog, R.id.alertTitle));
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        // Accepting the promotion opens the store details link for the premium package.
        assertEquals("market://details?id=com.example.skit.premium",
                shadowOf(activity).getNextStartedActivity().getDataString());
        activity = open(promotion);
        dialog = latestDialog();
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // An announcement carries its page in ANNOUNCEMENT and its version in
        // ANNOUNCEMENT_VERSION, and both the title and the text use the version.
        Intent announcement = receive(push("News", "1.3")
                .addData("ANNOUNCEMENT", "https://example.org/1.3").addData("ANNOUNCEMENT_VERSION", "1.3"));
        activity = open(announcement);
        dialog = latestDialog();
        assertEquals("Version 1.3", text(dialog, R.id.alertTitle));
        assertEquals("Version 1.3 is out. Read what is new?", text(dialog, android.R.id.message));
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("https://example.org/1.3", shadowOf(activity).getNextStartedActivity().getDataString());
        activity = open(announcement);
        dialog = latestDialog();
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void linkWinsOverTheOtherTypesAndAMessageWithNoTypeShowsNoDialog() {
        // With both PROMOTION and LINK in one message, the link dialog is the one shown.
        open(receive(push("Both", "Both").addData("PROMOTION", "1").addData("LINK", "https://example.org/a")));
        assertEquals("Open link", text(latestDialog(), R.id.alertTitle));

        // This dialog stays the latest one only if the message with no type shows nothing.
        Dialog before = ShadowDialog.getLatestDialog();
        Intent tap = receive(push("Hello", "No type").addData("OTHER", "x"));
        // Keys the app does not know still reach the tap intent.
        assertEquals("x", tap.getStringExtra("OTHER"));
        open(tap);
        assertSame(before, ShadowDialog.getLatestDialog());

        // A data-only message (no notification payload) posts nothing.
        notifications.cancelAll();
        service().onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("LINK", "https://example.org").build());
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void announcementNeedsItsVersion() {
        // Opening an announcement without its version throws a NullPointerException whose message
        // names kotlin.String, and the test pins that down.
        Intent tap = receive(push("News", "No version").addData("ANNOUNCEMENT", "https://example.org/1.3"));
        try {
            open(tap);
            fail("an announcement without ANNOUNCEMENT_VERSION was shown");
        } catch (NullPointerException expected) {
            assertTrue(expected.getMessage().contains("kotlin.String"));
        }
    }

    /** A message with a notification payload, as FCM delivers it (gcm.n.* keys) next to its data. */
    private static RemoteMessage.Builder push(String title, String body) {
        // The gcm.n.e key set to 1, together with the title and body keys, is what gives the built
        // message a notification payload.
        return new RemoteMessage.Builder("app@fcm")
                .addData("gcm.n.e", "1").addData("gcm.n.title", title).addData("gcm.n.body", body);
    }

    private CloudMessagingService service() {
        // A new service is built and created for each message.
        return Robolectric.buildService(CloudMessagingService.class).create().get();
    }

    /** Delivers the message to the service and returns the Intent that a tap on the posted notification sends. */
    private Intent receive(RemoteMessage.Builder message) {
        service().onMessageReceived(message.build());
        Notification notification = shadowOf(notifications).getNotification(104);
        // getSavedIntent returns the intent wrapped by the notification's PendingIntent without
        // sending it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // Android's FLAG_UPDATE_CURRENT replaces the extras of the next message's intent; Robolectric merges them.
        notification.contentIntent.cancel();
        return tap;
    }

    private static MainActivity open(Intent tap) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        // Idling lets MainActivity show the dialog it posts while handling the intent.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static AlertDialog latestDialog() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void click(AlertDialog dialog, int which) {
        // Idling after the click lets the button's handler and any dismissal finish before the
        // caller checks.
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
