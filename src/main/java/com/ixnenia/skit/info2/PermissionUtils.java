/*
 * Turns Android permission name strings into what a UI needs to show them: a localized title, a
 * description, a drawable resource ID and a protection-level label. It also wraps the runtime
 * grant check and the grant request. Each public lookup first switches on the exact,
 * case-sensitive full name, and any name it does not list goes to a private helper that switches
 * only on the text after the last dot, so a permission declared by another package can still be
 * recognized by its final segment. Text comes from StringProvider.INSTANCE by R.string ID, and
 * icons are R.drawable IDs returned as plain ints. The class keeps no state besides its singleton,
 * so calls need no particular order and can be mixed freely.
 */
package com.ixnenia.skit.info2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.files.StringProvider;
import com.ixnenia.skit.R;

import java.util.Arrays;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * Holder of stateless lookups. Every method is an instance method reached through INSTANCE, but
 * none reads or writes a field, so each result depends only on the arguments and on what the
 * platform and StringProvider report at the time of the call.
 */
public final class PermissionUtils {
    /**
     * The single shared instance. Callers reach every method through it because the constructor is
     * private and this class creates no other instance.
     */
    public static final PermissionUtils INSTANCE = new PermissionUtils();

    /**
     * Private so that INSTANCE stays the only object of this type; there is nothing to set up
     * because the class has no per-instance data.
     */
    private PermissionUtils() {
    }

    /**
     * Reports whether one permission counts as held for activity. Below API 23
     * (Build.VERSION_CODES.M) runtime permissions do not exist, so any name is treated as granted
     * there. From API 23 on, only PackageManager.PERMISSION_GRANTED passes, and any other result,
     * such as PERMISSION_DENIED, yields false.
     */
    private final boolean isPermissionGranted(Activity activity, String permission) {
        // checkSelfPermission runs before the version test, so the platform is queried even on
        // devices where the short-circuit below then ignores its answer.
        int result = ContextCompat.checkSelfPermission(activity, permission);
        // Example: on API 21 the first operand is true, so the method returns true whatever result
        // holds. On API 30 with result -1 (PERMISSION_DENIED) both operands are false, so it
        // returns false.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks the system to show the grant dialog for every name in permissions in one request. The
     * outcome is not returned here; it arrives later through the activity's
     * onRequestPermissionsResult callback, tagged with mRequestCode, so the caller must pass a
     * code it will recognize in that callback.
     */
    public void requestPermissions(Activity activity, String[] permissions, int mRequestCode) {
        // No API-level check is made before this call, unlike arePermissionsGranted;
        // ActivityCompat picks the platform path for the running version itself.
        ActivityCompat.requestPermissions(activity, permissions, mRequestCode);
    }

    /**
     * Static helper that fills in a default request code. It forwards permissionUtils, activity
     * and permissions unchanged and chooses the code from one bit of mask. The obj argument is
     * never read.
     */
    public static /* synthetic */ void requestPermissions$default(PermissionUtils permissionUtils, Activity activity, String[] permissions, int mRequestCode, int mask, Object obj) {
        // When bit 4 of mask is set, 126 replaces the caller's code. Example: mask 4 with
        // mRequestCode 7 sends 126, while mask 0 or mask 3 sends 7, because (mask & 4) is 0 for
        // both. No other bit of mask affects the result.
        permissionUtils.requestPermissions(activity, permissions, (mask & 4) != 0 ? 126 : mRequestCode);
    }

    /**
     * Answers whether every entry of permissions is held, stopping at the first one that is not.
     * Null input returns a result instead of throwing: a null activity or a null array gives true.
     * An empty array also gives true, because the loop body never runs.
     */
    public boolean arePermissionsGranted(Activity activity, String[] permissions) {
        // Below API 23 the answer is true without looking at the array, which matches the rule in
        // isPermissionGranted. The null checks keep a null activity from reaching
        // checkSelfPermission and a null array from reaching the loop.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || activity == null || permissions == null) {
            return true;
        }
        // Walks the array in order. Each isPermissionGranted call queries the platform, so
        // returning at the first false skips the remaining queries. Example: {CAMERA,
        // RECORD_AUDIO} with CAMERA denied returns false after one check.
        for (String it : permissions) {
            // isPermissionGranted repeats the API-level test already passed above, so inside this
            // loop only the PERMISSION_GRANTED comparison decides the outcome.
            if (!isPermissionGranted(activity, it)) {
                return false;
            }
        }
        // Reached only when every entry passed, or when the array had no entries.
        return true;
    }

    /**
     * Chooses between two localized labels for a grant state. The parameter has the same type as
     * arePermissionsGranted's result, so that value can be passed straight in. The wording lives
     * in the string resources, so changing it needs no change here.
     */
    public String getStatusText(boolean isGranted) {
        return isGranted ? StringProvider.INSTANCE.getString(R.string.permissions_granted) : StringProvider.INSTANCE.getString(R.string.permissions_rejected);
    }

    /**
     * Description fallback for names missing from the full-name table in getPermissionDescription.
     * The switch keys on the text after the last dot of shortName, and the cases are bare names without
     * dots. Returns null when nothing matches, so getPermissionDescription can return null.
     */
    private final String describeByShortName(String shortName) {
        // Passing shortName as the missing-delimiter value means an input without a dot is matched
        // whole. Example: "android.permission.ACTIVITY_RECOGNITION" has no case in
        // getPermissionDescription, so it reaches this switch as "ACTIVITY_RECOGNITION" and
        // matches below. A bare "RECEIVE" stays "RECEIVE".
        switch (StringsKt.substringAfterLast(shortName, ".", shortName)) {
            // Only the final segment is compared and the package prefix is dropped, so any name
            // ending in .BIND_GET_INSTALL_REFERRER_SERVICE gets this description, whichever
            // package declares it.
            case "BIND_GET_INSTALL_REFERRER_SERVICE":
                return StringProvider.INSTANCE.getString(R.string.permission_referral_receiver_description);
            case "ACTIVITY_RECOGNITION":
                return StringProvider.INSTANCE.getString(R.string.permission_activity_recognition_description);
            // The switch compares whole segments, so only a last segment that is exactly RECEIVE
            // lands here; a segment such as RECEIVE_SMS does not. android.permission.RECEIVE_SMS
            // is matched by the full-name table before this helper is reached anyway.
            case "RECEIVE":
                return StringProvider.INSTANCE.getString(R.string.permission_push_notifications_description);
            // C2D_MESSAGE has its own description, separate from RECEIVE, although the two share
            // the cloud-messaging icon in getIconByShortName and the normal label in
            // getProtectionLevelByShortName.
            case "C2D_MESSAGE":
                return StringProvider.INSTANCE.getString(R.string.permission_push_notifications_unique_receiver_description);
            case "READ_GSERVICES":
                return StringProvider.INSTANCE.getString(R.string.permission_google_services_read_description);
            case "WRITE_GSERVICES":
                return StringProvider.INSTANCE.getString(R.string.permission_google_services_write_description);
            default:
                return null;
        }
    }

    /**
     * Icon counterpart of describeByShortName, with the same six segments. Unlike the text helpers
     * it never returns null, because its default supplies a generic drawable, so getPermissionIcon
     * yields a drawable ID for any non-null name.
     */
    private final int getIconByShortName(String shortName) {
        // Uses the same segment extraction as the other short-name helpers. Keeping their case
        // lists identical keeps title, description, icon and protection level in step for these
        // names. Example: "a.b.WRITE_GSERVICES" becomes "WRITE_GSERVICES".
        switch (StringsKt.substringAfterLast(shortName, ".", shortName)) {
            case "BIND_GET_INSTALL_REFERRER_SERVICE":
                return R.drawable.ic_permission_service;
            case "ACTIVITY_RECOGNITION":
                return R.drawable.ic_permission_activity;
            // RECEIVE and C2D_MESSAGE share one drawable, and READ_GSERVICES, WRITE_GSERVICES and
            // BIND_GET_INSTALL_REFERRER_SERVICE share the service drawable. The icon alone
            // therefore does not tell these names apart; only their titles do.
            case "RECEIVE":
                return R.drawable.ic_permission_cloud_messaging;
            case "C2D_MESSAGE":
                return R.drawable.ic_permission_cloud_messaging;
            case "READ_GSERVICES":
                return R.drawable.ic_permission_service;
            case "WRITE_GSERVICES":
                return R.drawable.ic_permission_service;
            default:
                // Every unrecognized segment ends here, including full names that
                // getPermissionIcon's table does not list. Example: "x.y.SOMETHING_ELSE" reduces
                // to "SOMETHING_ELSE", matches no case and gets the unknown drawable.
                return R.drawable.ic_permission_unknown;
        }
    }

    /**
     * Title fallback for getPermissionTitle, with the same six segments as the other short-name
     * helpers. When nothing matches it returns null rather than echoing the raw name, so a caller
     * that wants to show some text must supply its own fallback.
     */
    private final String getTitleByShortName(String shortName) {
        // Example: "x.y.READ_GSERVICES" reduces to "READ_GSERVICES" and gets its read title. A
        // bare "READ_GSERVICES" matches the same case, because the name itself is the result when
        // there is no dot.
        switch (StringsKt.substringAfterLast(shortName, ".", shortName)) {
            case "BIND_GET_INSTALL_REFERRER_SERVICE":
                return StringProvider.INSTANCE.getString(R.string.permission_referral_receiver_name);
            case "ACTIVITY_RECOGNITION":
                return StringProvider.INSTANCE.getString(R.string.permission_activity_recognition_name);
            case "RECEIVE":
                return StringProvider.INSTANCE.getString(R.string.permission_push_notifications_name);
            case "C2D_MESSAGE":
                return StringProvider.INSTANCE.getString(R.string.permission_push_notifications_unique_receiver_name);
            case "READ_GSERVICES":
                return StringProvider.INSTANCE.getString(R.string.permission_google_services_read_name);
            case "WRITE_GSERVICES":
                return StringProvider.INSTANCE.getString(R.string.permission_google_services_write_name);
            default:
                return null;
        }
    }

    /**
     * Returns the localized title for a permission name. The switch is an exact, case-sensitive
     * match on the full name. Example: "android.permission.camera" misses every case, reduces to
     * "camera" in the fallback, misses there too, and null comes back. A null name throws
     * NullPointerException at the switch, before any fallback runs.
     */
    public String getPermissionTitle(String name) {
        // android.permission names come first in alphabetical order, then com.android.* names. A
        // permission added here keeps its data complete only if it also gets cases in
        // getPermissionDescription and getPermissionIcon and an entry in one of
        // getProtectionLevel's lists.
        switch (name) {
            case "android.permission.ACCEPT_HANDOVER":
                return StringProvider.INSTANCE.getString(R.string.permission_handover_title);
            case "android.permission.ACCESS_COARSE_LOCATION":
                return StringProvider.INSTANCE.getString(R.string.permission_coarse_location_title);
            case "android.permission.ACCESS_FINE_LOCATION":
                return StringProvider.INSTANCE.getString(R.string.permission_fine_location_title);
            case "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS":
                return StringProvider.INSTANCE.getString(R.string.permission_extra_location_title);
            case "android.permission.ACCESS_NETWORK_STATE":
                return StringProvider.INSTANCE.getString(R.string.permission_network_state_title);
            case "android.permission.ACCESS_NOTIFICATION_POLICY":
                return StringProvider.INSTANCE.getString(R.string.permission_notification_policy_title);
            case "android.permission.ACCESS_SUPERUSER":
                return StringProvider.INSTANCE.getString(R.string.permission_superuser_title);
            case "android.permission.ACCESS_WIFI_STATE":
                return StringProvider.INSTANCE.getString(R.string.permission_wifi_state_title);
            case "android.permission.ANSWER_PHONE_CALLS":
                return StringProvider.INSTANCE.getString(R.string.permission_answer_calls_title);
            // This case, MANAGE_ACCOUNTS, MANAGE_DOCUMENTS, PACKAGE_USAGE_STATS, READ_LOGS,
            // RESTART_PACKAGES and USE_CREDENTIALS read a resource whose key ends in _name rather
            // than _title. The lookup depends only on the key, so renaming a resource in either
            // form means updating the matching case.
            case "android.permission.AUTHENTICATE_ACCOUNTS":
                return StringProvider.INSTANCE.getString(R.string.permission_authenticate_accounts_name);
            case "android.permission.BATTERY_STATS":
                return StringProvider.INSTANCE.getString(R.string.permission_battery_stats_title);
            case "android.permission.BLUETOOTH":
                return StringProvider.INSTANCE.getString(R.string.permission_bluetooth_title);
            case "android.permission.BLUETOOTH_ADMIN":
                return StringProvider.INSTANCE.getString(R.string.permission_bluetooth_admin_title);
            case "android.permission.BODY_SENSORS":
                return StringProvider.INSTANCE.getString(R.string.permission_body_sensors_title);
            case "android.permission.BROADCAST_STICKY":
                return StringProvider.INSTANCE.getString(R.string.permission_broadcast_sticky_title);
            case "android.permission.CALL_PHONE":
                return StringProvider.INSTANCE.getString(R.string.permission_call_phone_title);
            case "android.permission.CAMERA":
                return StringProvider.INSTANCE.getString(R.string.permission_camera_title);
            case "android.permission.CHANGE_CONFIGURATION":
                return StringProvider.INSTANCE.getString(R.string.permission_change_configuration_title);
            case "android.permission.CHANGE_NETWORK_STATE":
                return StringProvider.INSTANCE.getString(R.string.permission_change_network_state_title);
            case "android.permission.CHANGE_WIFI_MULTICAST_STATE":
                return StringProvider.INSTANCE.getString(R.string.permission_change_wifi_multicast_state_title);
            case "android.permission.CHANGE_WIFI_STATE":
                return StringProvider.INSTANCE.getString(R.string.permission_change_wifi_state_title);
            case "android.permission.CLEAR_APP_CACHE":
                return StringProvider.INSTANCE.getString(R.string.permission_clear_app_cache_title);
            case "android.permission.DISABLE_KEYGUARD":
                return StringProvider.INSTANCE.getString(R.string.permission_disable_keyguard_title);
            case "android.permission.EXPAND_STATUS_BAR":
                return StringProvider.INSTANCE.getString(R.string.permission_expand_status_bar_title);
            case "android.permission.FLASHLIGHT":
                return StringProvider.INSTANCE.getString(R.string.permission_flashlight_title);
            case "android.permission.FOREGROUND_SERVICE":
                return StringProvider.INSTANCE.getString(R.string.permission_foreground_service_title);
            case "android.permission.GET_ACCOUNTS":
                return StringProvider.INSTANCE.getString(R.string.permission_get_accounts_title);
            case "android.permission.GET_PACKAGE_SIZE":
                return StringProvider.INSTANCE.getString(R.string.permission_get_package_size_title);
            case "android.permission.GET_TASKS":
                return StringProvider.INSTANCE.getString(R.string.permission_get_tasks_title);
            case "android.permission.INTERNET":
                return StringProvider.INSTANCE.getString(R.string.permission_internet_title);
            case "android.permission.KILL_BACKGROUND_PROCESSES":
                return StringProvider.INSTANCE.getString(R.string.permission_kill_background_processes_title);
            case "android.permission.MANAGE_ACCOUNTS":
                return StringProvider.INSTANCE.getString(R.string.permission_manage_accounts_name);
            case "android.permission.MANAGE_DOCUMENTS":
                return StringProvider.INSTANCE.getString(R.string.permission_manager_documents_name);
            case "android.permission.MODIFY_AUDIO_SETTINGS":
                return StringProvider.INSTANCE.getString(R.string.permission_modify_audio_settings_title);
            case "android.permission.NFC":
                return StringProvider.INSTANCE.getString(R.string.permission_nfc_title);
            case "android.permission.NFC_TRANSACTION_EVENT":
                return StringProvider.INSTANCE.getString(R.string.permission_nfc_transaction_event_title);
            case "android.permission.PACKAGE_USAGE_STATS":
                return StringProvider.INSTANCE.getString(R.string.permission_package_usage_stats_name);
            case "android.permission.PROCESS_OUTGOING_CALLS":
                return StringProvider.INSTANCE.getString(R.string.permission_process_outgoing_calls_title);
            case "android.permission.READ_CALENDAR":
                return StringProvider.INSTANCE.getString(R.string.permission_read_calendar_title);
            case "android.permission.READ_CALL_LOG":
                return StringProvider.INSTANCE.getString(R.string.permission_read_call_log_title);
            case "android.permission.READ_CONTACTS":
                return StringProvider.INSTANCE.getString(R.string.permission_read_contacts_title);
            case "android.permission.READ_EXTERNAL_STORAGE":
                return StringProvider.INSTANCE.getString(R.string.permission_read_external_storage_title);
            case "android.permission.READ_LOGS":
                return StringProvider.INSTANCE.getString(R.string.permission_read_logs_name);
            case "android.permission.READ_PHONE_NUMBERS":
                return StringProvider.INSTANCE.getString(R.string.permission_read_phone_numbers_title);
            case "android.permission.READ_PHONE_STATE":
                return StringProvider.INSTANCE.getString(R.string.permission_read_phone_state_title);
            case "android.permission.READ_SETTINGS":
                return StringProvider.INSTANCE.getString(R.string.permission_read_settings_title);
            case "android.permission.READ_SMS":
                return StringProvider.INSTANCE.getString(R.string.permission_read_sms_title);
            case "android.permission.READ_SYNC_SETTINGS":
                return StringProvider.INSTANCE.getString(R.string.permission_read_sync_settings_title);
            case "android.permission.READ_SYNC_STATS":
                return StringProvider.INSTANCE.getString(R.string.permission_read_sync_statistics_title);
            case "android.permission.RECEIVE_BOOT_COMPLETED":
                return StringProvider.INSTANCE.getString(R.string.permission_receive_boot_completed_title);
            case "android.permission.RECEIVE_MMS":
                return StringProvider.INSTANCE.getString(R.string.permission_receive_mms_title);
            case "android.permission.RECEIVE_SMS":
                return StringProvider.INSTANCE.getString(R.string.permission_receive_sms_title);
            case "android.permission.RECEIVE_WAP_PUSH":
                return StringProvider.INSTANCE.getString(R.string.permission_receive_wap_push_title);
            case "android.permission.RECORD_AUDIO":
                return StringProvider.INSTANCE.getString(R.string.permission_record_audio_title);
            case "android.permission.REORDER_TASKS":
                return StringProvider.INSTANCE.getString(R.string.permission_reorder_tasks_title);
            case "android.permission.REQUEST_DELETE_PACKAGES":
                return StringProvider.INSTANCE.getString(R.string.permission_request_delete_packages_title);
            case "android.permission.REQUEST_INSTALL_PACKAGES":
                return StringProvider.INSTANCE.getString(R.string.permission_request_install_packages_title);
            case "android.permission.RESTART_PACKAGES":
                return StringProvider.INSTANCE.getString(R.string.permission_restart_packages_name);
            case "android.permission.SEND_SMS":
                return StringProvider.INSTANCE.getString(R.string.permission_send_sms_title);
            case "android.permission.SET_WALLPAPER":
                return StringProvider.INSTANCE.getString(R.string.permission_set_wallpaper_title);
            case "android.permission.SET_WALLPAPER_HINTS":
                return StringProvider.INSTANCE.getString(R.string.permission_set_wallpaper_hints_title);
            case "android.permission.STATUS_BAR":
                return StringProvider.INSTANCE.getString(R.string.permission_status_bar_title);
            case "android.permission.SYSTEM_ALERT_WINDOW":
                return StringProvider.INSTANCE.getString(R.string.permission_system_alert_window_title);
            // SYSTEM_OVERLAY_WINDOW reuses the SYSTEM_ALERT_WINDOW title, so the two names show
            // the same text. The description and icon tables pair them the same way.
            case "android.permission.SYSTEM_OVERLAY_WINDOW":
                return StringProvider.INSTANCE.getString(R.string.permission_system_alert_window_title);
            case "android.permission.TRANSMIT_IR":
                return StringProvider.INSTANCE.getString(R.string.permission_transmit_ir_title);
            case "android.permission.USE_BIOMETRIC":
                return StringProvider.INSTANCE.getString(R.string.permission_biometric_title);
            case "android.permission.USE_CREDENTIALS":
                return StringProvider.INSTANCE.getString(R.string.permission_use_credentials_name);
            case "android.permission.USE_FINGERPRINT":
                return StringProvider.INSTANCE.getString(R.string.permission_fingerprint_title);
            case "android.permission.USE_SIP":
                return StringProvider.INSTANCE.getString(R.string.permission_sip_title);
            case "android.permission.VIBRATE":
                return StringProvider.INSTANCE.getString(R.string.permission_vibrate_title);
            case "android.permission.WAKE_LOCK":
                return StringProvider.INSTANCE.getString(R.string.permission_wake_locks_title);
            case "android.permission.WRITE_CALENDAR":
                return StringProvider.INSTANCE.getString(R.string.permission_write_calendar_title);
            case "android.permission.WRITE_CALL_LOG":
                return StringProvider.INSTANCE.getString(R.string.permission_write_call_log_title);
            case "android.permission.WRITE_CONTACTS":
                return StringProvider.INSTANCE.getString(R.string.permission_write_contacts_title);
            case "android.permission.WRITE_EXTERNAL_STORAGE":
                return StringProvider.INSTANCE.getString(R.string.permission_write_external_storage_title);
            case "android.permission.WRITE_SETTINGS":
                return StringProvider.INSTANCE.getString(R.string.permission_write_settings_title);
            case "android.permission.WRITE_SYNC_SETTINGS":
                return StringProvider.INSTANCE.getString(R.string.permission_write_sync_settings_title);
            // From here on the names come from com.android.* packages. They still need full-name
            // cases, because their last segments (SET_ALARM, INSTALL_SHORTCUT, BILLING,
            // CHECK_LICENSE, ADD_VOICEMAIL) are not among the short-name helper's cases.
            case "com.android.alarm.permission.SET_ALARM":
                return StringProvider.INSTANCE.getString(R.string.permission_set_alarm_title);
            case "com.android.launcher.permission.INSTALL_SHORTCUT":
                return StringProvider.INSTANCE.getString(R.string.permission_install_shortcut_title);
            case "com.android.vending.BILLING":
                return StringProvider.INSTANCE.getString(R.string.permission_billing_title);
            case "com.android.vending.CHECK_LICENSE":
                return StringProvider.INSTANCE.getString(R.string.permission_check_license_title);
            case "com.android.voicemail.permission.ADD_VOICEMAIL":
                return StringProvider.INSTANCE.getString(R.string.permission_add_voicemail_title);
            default:
                // Only names absent above reach this call. Example:
                // "android.permission.ACTIVITY_RECOGNITION" reduces to "ACTIVITY_RECOGNITION" and
                // returns its title. "android.permission.MANAGE_OWN_CALLS", which
                // getProtectionLevel lists as normal, has no case in either switch and returns
                // null.
                return getTitleByShortName(name);
        }
    }

    /**
     * Returns the localized explanation for a permission name, with the same exact full-name
     * matching and the same set of names as getPermissionTitle, so every name with a title in that
     * table also has a description here. Other names go to describeByShortName. A null name throws
     * NullPointerException at the switch.
     */
    public String getPermissionDescription(String name) {
        // Each case reads a _description resource whose prefix matches the key used in
        // getPermissionTitle, for example permission_camera_title and
        // permission_camera_description. A new entry therefore needs both resources to exist
        // before either table compiles.
        switch (name) {
            case "android.permission.ACCEPT_HANDOVER":
                return StringProvider.INSTANCE.getString(R.string.permission_handover_description);
            case "android.permission.ACCESS_COARSE_LOCATION":
                return StringProvider.INSTANCE.getString(R.string.permission_coarse_location_description);
            case "android.permission.ACCESS_FINE_LOCATION":
                return StringProvider.INSTANCE.getString(R.string.permission_fine_location_description);
            case "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS":
                return StringProvider.INSTANCE.getString(R.string.permission_extra_location_description);
            case "android.permission.ACCESS_NETWORK_STATE":
                return StringProvider.INSTANCE.getString(R.string.permission_network_state_description);
            case "android.permission.ACCESS_NOTIFICATION_POLICY":
                return StringProvider.INSTANCE.getString(R.string.permission_notification_policy_description);
            case "android.permission.ACCESS_SUPERUSER":
                return StringProvider.INSTANCE.getString(R.string.permission_superuser_description);
            case "android.permission.ACCESS_WIFI_STATE":
                return StringProvider.INSTANCE.getString(R.string.permission_wifi_state_description);
            case "android.permission.ANSWER_PHONE_CALLS":
                return StringProvider.INSTANCE.getString(R.string.permission_answer_calls_description);
            case "android.permission.AUTHENTICATE_ACCOUNTS":
                return StringProvider.INSTANCE.getString(R.string.permission_authenticate_accounts_description);
            case "android.permission.BATTERY_STATS":
                return StringProvider.INSTANCE.getString(R.string.permission_battery_stats_description);
            case "android.permission.BLUETOOTH":
                return StringProvider.INSTANCE.getString(R.string.permission_bluetooth_description);
            case "android.permission.BLUETOOTH_ADMIN":
                return StringProvider.INSTANCE.getString(R.string.permission_bluetooth_admin_description);
            case "android.permission.BODY_SENSORS":
                return StringProvider.INSTANCE.getString(R.string.permission_body_sensors_description);
            case "android.permission.BROADCAST_STICKY":
                return StringProvider.INSTANCE.getString(R.string.permission_broadcast_sticky_description);
            case "android.permission.CALL_PHONE":
                return StringProvider.INSTANCE.getString(R.string.permission_call_phone_description);
            case "android.permission.CAMERA":
                return StringProvider.INSTANCE.getString(R.string.permission_camera_description);
            case "android.permission.CHANGE_CONFIGURATION":
                return StringProvider.INSTANCE.getString(R.string.permission_change_configuration_description);
            case "android.permission.CHANGE_NETWORK_STATE":
                return StringProvider.INSTANCE.getString(R.string.permission_change_network_state_description);
            case "android.permission.CHANGE_WIFI_MULTICAST_STATE":
                return StringProvider.INSTANCE.getString(R.string.permission_change_wifi_multicast_state_description);
            case "android.permission.CHANGE_WIFI_STATE":
                return StringProvider.INSTANCE.getString(R.string.permission_change_wifi_state_description);
            case "android.permission.CLEAR_APP_CACHE":
                return StringProvider.INSTANCE.getString(R.string.permission_clear_app_cache_description);
            case "android.permission.DISABLE_KEYGUARD":
                return StringProvider.INSTANCE.getString(R.string.permission_disable_keyguard_description);
            case "android.permission.EXPAND_STATUS_BAR":
                return StringProvider.INSTANCE.getString(R.string.permission_expand_status_bar_description);
            case "android.permission.FLASHLIGHT":
                return StringProvider.INSTANCE.getString(R.string.permission_flashlight_description);
            case "android.permission.FOREGROUND_SERVICE":
                return StringProvider.INSTANCE.getString(R.string.permission_foreground_service_description);
            case "android.permission.GET_ACCOUNTS":
                return StringProvider.INSTANCE.getString(R.string.permission_get_accounts_description);
            case "android.permission.GET_PACKAGE_SIZE":
                return StringProvider.INSTANCE.getString(R.string.permission_get_package_size_description);
            case "android.permission.GET_TASKS":
                return StringProvider.INSTANCE.getString(R.string.permission_get_tasks_description);
            case "android.permission.INTERNET":
                return StringProvider.INSTANCE.getString(R.string.permission_internet_description);
            case "android.permission.KILL_BACKGROUND_PROCESSES":
                return StringProvider.INSTANCE.getString(R.string.permission_kill_background_processes_description);
            case "android.permission.MANAGE_ACCOUNTS":
                return StringProvider.INSTANCE.getString(R.string.permission_manage_accounts_description);
            case "android.permission.MANAGE_DOCUMENTS":
                return StringProvider.INSTANCE.getString(R.string.permission_manager_documents_description);
            case "android.permission.MODIFY_AUDIO_SETTINGS":
                return StringProvider.INSTANCE.getString(R.string.permission_modify_audio_settings_description);
            case "android.permission.NFC":
                return StringProvider.INSTANCE.getString(R.string.permission_nfc_description);
            case "android.permission.NFC_TRANSACTION_EVENT":
                return StringProvider.INSTANCE.getString(R.string.permission_nfc_transaction_event_description);
            case "android.permission.PACKAGE_USAGE_STATS":
                return StringProvider.INSTANCE.getString(R.string.permission_package_usage_stats_description);
            case "android.permission.PROCESS_OUTGOING_CALLS":
                return StringProvider.INSTANCE.getString(R.string.permission_process_outgoing_calls_description);
            case "android.permission.READ_CALENDAR":
                return StringProvider.INSTANCE.getString(R.string.permission_read_calendar_description);
            case "android.permission.READ_CALL_LOG":
                return StringProvider.INSTANCE.getString(R.string.permission_read_call_log_description);
            case "android.permission.READ_CONTACTS":
                return StringProvider.INSTANCE.getString(R.string.permission_read_contacts_description);
            case "android.permission.READ_EXTERNAL_STORAGE":
                return StringProvider.INSTANCE.getString(R.string.permission_read_external_storage_description);
            case "android.permission.READ_LOGS":
                return StringProvider.INSTANCE.getString(R.string.permission_read_logs_description);
            case "android.permission.READ_PHONE_NUMBERS":
                return StringProvider.INSTANCE.getString(R.string.permission_read_phone_numbers_description);
            case "android.permission.READ_PHONE_STATE":
                return StringProvider.INSTANCE.getString(R.string.permission_read_phone_state_description);
            case "android.permission.READ_SETTINGS":
                return StringProvider.INSTANCE.getString(R.string.permission_read_settings_description);
            case "android.permission.READ_SMS":
                return StringProvider.INSTANCE.getString(R.string.permission_read_sms_description);
            case "android.permission.READ_SYNC_SETTINGS":
                return StringProvider.INSTANCE.getString(R.string.permission_read_sync_settings_description);
            case "android.permission.READ_SYNC_STATS":
                return StringProvider.INSTANCE.getString(R.string.permission_read_sync_statistics_description);
            case "android.permission.RECEIVE_BOOT_COMPLETED":
                return StringProvider.INSTANCE.getString(R.string.permission_receive_boot_completed_description);
            case "android.permission.RECEIVE_MMS":
                return StringProvider.INSTANCE.getString(R.string.permission_receive_mms_description);
            case "android.permission.RECEIVE_SMS":
                return StringProvider.INSTANCE.getString(R.string.permission_receive_sms_description);
            case "android.permission.RECEIVE_WAP_PUSH":
                return StringProvider.INSTANCE.getString(R.string.permission_receive_wap_push_description);
            case "android.permission.RECORD_AUDIO":
                return StringProvider.INSTANCE.getString(R.string.permission_record_audio_description);
            case "android.permission.REORDER_TASKS":
                return StringProvider.INSTANCE.getString(R.string.permission_reorder_tasks_description);
            case "android.permission.REQUEST_DELETE_PACKAGES":
                return StringProvider.INSTANCE.getString(R.string.permission_request_delete_packages_description);
            case "android.permission.REQUEST_INSTALL_PACKAGES":
                return StringProvider.INSTANCE.getString(R.string.permission_request_install_packages_description);
            case "android.permission.RESTART_PACKAGES":
                return StringProvider.INSTANCE.getString(R.string.permission_restart_packages_description);
            case "android.permission.SEND_SMS":
                return StringProvider.INSTANCE.getString(R.string.permission_send_sms_description);
            case "android.permission.SET_WALLPAPER":
                return StringProvider.INSTANCE.getString(R.string.permission_set_wallpaper_description);
            case "android.permission.SET_WALLPAPER_HINTS":
                return StringProvider.INSTANCE.getString(R.string.permission_set_wallpaper_hints_description);
            case "android.permission.STATUS_BAR":
                return StringProvider.INSTANCE.getString(R.string.permission_status_bar_description);
            case "android.permission.SYSTEM_ALERT_WINDOW":
                return StringProvider.INSTANCE.getString(R.string.permission_system_alert_window_description);
            case "android.permission.SYSTEM_OVERLAY_WINDOW":
                return StringProvider.INSTANCE.getString(R.string.permission_system_alert_window_description);
            case "android.permission.TRANSMIT_IR":
                return StringProvider.INSTANCE.getString(R.string.permission_transmit_ir_description);
            case "android.permission.USE_BIOMETRIC":
                return StringProvider.INSTANCE.getString(R.string.permission_biometric_description);
            case "android.permission.USE_CREDENTIALS":
                return StringProvider.INSTANCE.getString(R.string.permission_use_credentials_description);
            case "android.permission.USE_FINGERPRINT":
                return StringProvider.INSTANCE.getString(R.string.permission_fingerprint_description);
            case "android.permission.USE_SIP":
                return StringProvider.INSTANCE.getString(R.string.permission_sip_description);
            case "android.permission.VIBRATE":
                return StringProvider.INSTANCE.getString(R.string.permission_vibrate_description);
            case "android.permission.WAKE_LOCK":
                return StringProvider.INSTANCE.getString(R.string.permission_wake_locks_description);
            case "android.permission.WRITE_CALENDAR":
                return StringProvider.INSTANCE.getString(R.string.permission_write_calendar_description);
            case "android.permission.WRITE_CALL_LOG":
                return StringProvider.INSTANCE.getString(R.string.permission_write_call_log_description);
            case "android.permission.WRITE_CONTACTS":
                return StringProvider.INSTANCE.getString(R.string.permission_write_contacts_description);
            case "android.permission.WRITE_EXTERNAL_STORAGE":
                return StringProvider.INSTANCE.getString(R.string.permission_write_external_storage_description);
            case "android.permission.WRITE_SETTINGS":
                return StringProvider.INSTANCE.getString(R.string.permission_write_settings_description);
            case "android.permission.WRITE_SYNC_SETTINGS":
                return StringProvider.INSTANCE.getString(R.string.permission_write_sync_settings_description);
            case "com.android.alarm.permission.SET_ALARM":
                return StringProvider.INSTANCE.getString(R.string.permission_set_alarm_description);
            case "com.android.launcher.permission.INSTALL_SHORTCUT":
                return StringProvider.INSTANCE.getString(R.string.permission_install_shortcut_description);
            case "com.android.vending.BILLING":
                return StringProvider.INSTANCE.getString(R.string.permission_billing_description);
            case "com.android.vending.CHECK_LICENSE":
                return StringProvider.INSTANCE.getString(R.string.permission_check_license_description);
            case "com.android.voicemail.permission.ADD_VOICEMAIL":
                return StringProvider.INSTANCE.getString(R.string.permission_add_voicemail_description);
            default:
                // Unmatched full names end here. Example: "x.y.C2D_MESSAGE" reduces to
                // "C2D_MESSAGE" and gets its description, while
                // "android.permission.MANAGE_OWN_CALLS" reduces to "MANAGE_OWN_CALLS", matches
                // nothing, and the null from the helper is returned as is.
                return describeByShortName(name);
        }
    }

    /**
     * Returns an R.drawable ID for a permission name. This full-name table is smaller than the
     * title and description tables. BROADCAST_STICKY, EXPAND_STATUS_BAR, RECEIVE_WAP_PUSH,
     * TRANSMIT_IR and USE_SIP have text but no case here, so they reach getIconByShortName, match
     * none of its segments and get ic_permission_unknown. A null name throws NullPointerException
     * at the switch.
     */
    public int getPermissionIcon(String name) {
        switch (name) {
            case "android.permission.ACCEPT_HANDOVER":
                return R.drawable.ic_permission_handover;
            case "android.permission.ACCESS_COARSE_LOCATION":
                // Related permissions share one drawable. The three location names use the
                // location icon, and groups below such as network, wifi, call, SMS, storage, sync,
                // package and account work the same way, so replacing one drawable changes the
                // icon of its whole group.
                return R.drawable.ic_permission_location;
            case "android.permission.ACCESS_FINE_LOCATION":
                return R.drawable.ic_permission_location;
            case "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS":
                return R.drawable.ic_permission_location;
            case "android.permission.ACCESS_NETWORK_STATE":
                return R.drawable.ic_permission_network;
            case "android.permission.ACCESS_NOTIFICATION_POLICY":
                return R.drawable.ic_permission_notification;
            case "android.permission.ACCESS_SUPERUSER":
                return R.drawable.ic_permission_superuser;
            case "android.permission.ACCESS_WIFI_STATE":
                return R.drawable.ic_permission_wifi;
            case "android.permission.ANSWER_PHONE_CALLS":
                return R.drawable.ic_permission_call;
            case "android.permission.AUTHENTICATE_ACCOUNTS":
                return R.drawable.ic_permission_account;
            case "android.permission.BATTERY_STATS":
                return R.drawable.ic_permission_battery;
            case "android.permission.BLUETOOTH":
                return R.drawable.ic_permission_bluetooth;
            case "android.permission.BLUETOOTH_ADMIN":
                return R.drawable.ic_permission_bluetooth;
            case "android.permission.BODY_SENSORS":
                return R.drawable.ic_permission_sensor;
            case "android.permission.CALL_PHONE":
                return R.drawable.ic_permission_call;
            case "android.permission.CAMERA":
                return R.drawable.ic_permission_camera;
            case "android.permission.CHANGE_CONFIGURATION":
                return R.drawable.ic_permission_configuration;
            case "android.permission.CHANGE_NETWORK_STATE":
                return R.drawable.ic_permission_network;
            case "android.permission.CHANGE_WIFI_MULTICAST_STATE":
                return R.drawable.ic_permission_wifi;
            case "android.permission.CHANGE_WIFI_STATE":
                return R.drawable.ic_permission_wifi;
            case "android.permission.CLEAR_APP_CACHE":
                return R.drawable.ic_permission_clear;
            case "android.permission.DISABLE_KEYGUARD":
                return R.drawable.ic_permission_keyguard;
            case "android.permission.FLASHLIGHT":
                return R.drawable.ic_permission_flashlight;
            case "android.permission.FOREGROUND_SERVICE":
                return R.drawable.ic_permission_service;
            case "android.permission.GET_ACCOUNTS":
                return R.drawable.ic_permission_account;
            case "android.permission.GET_PACKAGE_SIZE":
                return R.drawable.ic_permission_package;
            case "android.permission.GET_TASKS":
                return R.drawable.ic_permission_task;
            case "android.permission.INTERNET":
                return R.drawable.ic_permission_network;
            case "android.permission.KILL_BACKGROUND_PROCESSES":
                return R.drawable.ic_permission_kill_process;
            case "android.permission.MANAGE_ACCOUNTS":
                return R.drawable.ic_permission_account;
            case "android.permission.MANAGE_DOCUMENTS":
                return R.drawable.ic_permission_storage;
            case "android.permission.MODIFY_AUDIO_SETTINGS":
                return R.drawable.ic_permission_audio;
            case "android.permission.NFC":
                return R.drawable.ic_permission_nfc;
            case "android.permission.NFC_TRANSACTION_EVENT":
                return R.drawable.ic_permission_nfc;
            case "android.permission.PACKAGE_USAGE_STATS":
                return R.drawable.ic_permission_package;
            case "android.permission.PROCESS_OUTGOING_CALLS":
                return R.drawable.ic_permission_call;
            case "android.permission.READ_CALENDAR":
                return R.drawable.ic_permission_calendar;
            case "android.permission.READ_CALL_LOG":
                return R.drawable.ic_permission_call;
            case "android.permission.READ_CONTACTS":
                return R.drawable.ic_permission_contacts;
            case "android.permission.READ_EXTERNAL_STORAGE":
                return R.drawable.ic_permission_storage;
            case "android.permission.READ_LOGS":
                return R.drawable.ic_permission_logs;
            case "android.permission.READ_PHONE_NUMBERS":
                return R.drawable.ic_permission_call;
            case "android.permission.READ_PHONE_STATE":
                return R.drawable.ic_permission_phone;
            // READ_SETTINGS shares the write-settings drawable with WRITE_SETTINGS, and WAKE_LOCK
            // further down shares the keyguard drawable with DISABLE_KEYGUARD. Changing the icon
            // for one name of either pair also changes it for the other.
            case "android.permission.READ_SETTINGS":
                return R.drawable.ic_permission_write_settings;
            case "android.permission.READ_SMS":
                return R.drawable.ic_permission_sms;
            case "android.permission.READ_SYNC_SETTINGS":
                return R.drawable.ic_permission_sync;
            case "android.permission.READ_SYNC_STATS":
                return R.drawable.ic_permission_sync;
            case "android.permission.RECEIVE_BOOT_COMPLETED":
                return R.drawable.ic_permission_boot_completed;
            case "android.permission.RECEIVE_MMS":
                return R.drawable.ic_permission_mms;
            case "android.permission.RECEIVE_SMS":
                return R.drawable.ic_permission_sms;
            case "android.permission.RECORD_AUDIO":
                return R.drawable.ic_permission_audio;
            case "android.permission.REORDER_TASKS":
                return R.drawable.ic_permission_task;
            case "android.permission.REQUEST_DELETE_PACKAGES":
                return R.drawable.ic_permission_package;
            case "android.permission.REQUEST_INSTALL_PACKAGES":
                return R.drawable.ic_permission_package;
            case "android.permission.RESTART_PACKAGES":
                return R.drawable.ic_permission_restart;
            case "android.permission.SEND_SMS":
                return R.drawable.ic_permission_sms;
            case "android.permission.SET_WALLPAPER":
                return R.drawable.ic_permission_wallpaper;
            case "android.permission.SET_WALLPAPER_HINTS":
                return R.drawable.ic_permission_wallpaper;
            // STATUS_BAR, SYSTEM_ALERT_WINDOW and SYSTEM_OVERLAY_WINDOW all map to the overlay
            // drawable, even though STATUS_BAR has its own title and description.
            case "android.permission.STATUS_BAR":
                return R.drawable.ic_permission_overlay;
            case "android.permission.SYSTEM_ALERT_WINDOW":
                return R.drawable.ic_permission_overlay;
            case "android.permission.SYSTEM_OVERLAY_WINDOW":
                return R.drawable.ic_permission_overlay;
            case "android.permission.USE_BIOMETRIC":
                return R.drawable.ic_permission_fingerprint;
            case "android.permission.USE_CREDENTIALS":
                return R.drawable.ic_permission_credentials;
            case "android.permission.USE_FINGERPRINT":
                return R.drawable.ic_permission_fingerprint;
            case "android.permission.VIBRATE":
                return R.drawable.ic_permission_vibrate;
            case "android.permission.WAKE_LOCK":
                return R.drawable.ic_permission_keyguard;
            case "android.permission.WRITE_CALENDAR":
                return R.drawable.ic_permission_calendar;
            case "android.permission.WRITE_CALL_LOG":
                return R.drawable.ic_permission_call;
            case "android.permission.WRITE_CONTACTS":
                return R.drawable.ic_permission_contacts;
            case "android.permission.WRITE_EXTERNAL_STORAGE":
                return R.drawable.ic_permission_storage;
            case "android.permission.WRITE_SETTINGS":
                return R.drawable.ic_permission_write_settings;
            case "android.permission.WRITE_SYNC_SETTINGS":
                return R.drawable.ic_permission_sync;
            case "com.android.alarm.permission.SET_ALARM":
                return R.drawable.ic_permission_alarm;
            case "com.android.launcher.permission.INSTALL_SHORTCUT":
                return R.drawable.ic_permission_shortcut;
            case "com.android.vending.BILLING":
                return R.drawable.ic_permission_billing;
            case "com.android.vending.CHECK_LICENSE":
                return R.drawable.ic_permission_check_license;
            case "com.android.voicemail.permission.ADD_VOICEMAIL":
                return R.drawable.ic_permission_voicemail;
            default:
                // getIconByShortName has a non-null default, so this fallback returns a usable ID
                // for any non-null name. Example: "x.y.C2D_MESSAGE" gets the cloud-messaging
                // drawable, and "android.permission.USE_SIP" gets ic_permission_unknown.
                return getIconByShortName(name);
        }
    }

    /**
     * Classifies a permission name into a localized protection label. It checks membership in four
     * fixed lists in the order normal, dangerous, signature, root, and the first list that
     * contains the name wins. Names in no list go to getProtectionLevelByShortName. The label
     * reflects only these lists, not what the running device declares for the permission. The
     * lists are rebuilt on every call, which costs a few allocations and linear scans but keeps
     * the method free of shared state.
     */
    public String getProtectionLevel(String name) {
        // Names here report as normal. ACCESS_NETWORK_STATE appears twice, but contains stops at
        // the first equal entry, so the repeat changes nothing. Some entries, such as
        // MANAGE_OWN_CALLS and the two REQUEST_COMPANION_ names, get a level here but have no
        // title, description or icon case, so those lookups fall back to the short-name helpers.
        List normal = Arrays.asList(new String[]{"android.permission.ACCESS_LOCATION_EXTRA_COMMANDS", "android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_NOTIFICATION_POLICY", "android.permission.ACCESS_WIFI_STATE", "android.permission.BATTERY_STATS", "android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN", "android.permission.BROADCAST_STICKY", "android.permission.CHANGE_CONFIGURATION", "android.permission.CHANGE_WIFI_MULTICAST_STATE", "android.permission.CHANGE_WIFI_STATE", "android.permission.DISABLE_KEYGUARD", "android.permission.EXPAND_STATUS_BAR", "android.permission.GET_PACKAGE_SIZE", "com.android.launcher.permission.INSTALL_SHORTCUT", "android.permission.INTERNET", "android.permission.KILL_BACKGROUND_PROCESSES", "android.permission.MANAGE_OWN_CALLS", "android.permission.MODIFY_AUDIO_SETTINGS", "android.permission.NFC", "android.permission.NFC_TRANSACTION_EVENT", "android.permission.RECEIVE_BOOT_COMPLETED", "android.permission.REORDER_TASKS", "android.permission.REQUEST_COMPANION_RUN_IN_BACKGROUND", "android.permission.REQUEST_COMPANION_USE_DATA_IN_BACKGROUND", "android.permission.REQUEST_DELETE_PACKAGES", "com.android.alarm.permission.SET_ALARM", "android.permission.SET_WALLPAPER", "android.permission.SET_WALLPAPER_HINTS", "android.permission.TRANSMIT_IR", "android.permission.USE_FINGERPRINT", "android.permission.USE_BIOMETRIC", "android.permission.VIBRATE", "android.permission.WAKE_LOCK", "android.permission.WRITE_SYNC_SETTINGS", "com.android.vending.BILLING", "android.permission.FLASHLIGHT", "com.android.vending.CHECK_LICENSE", "android.permission.GET_TASKS", "android.permission.ACCESS_NETWORK_STATE", "android.permission.FOREGROUND_SERVICE"});
        // CHANGE_NETWORK_STATE is listed here while ACCESS_NETWORK_STATE is in normal, so the two
        // network names get different labels even though they share an icon.
        List dangerous = Arrays.asList(new String[]{"android.permission.ACCEPT_HANDOVER", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "com.android.voicemail.permission.ADD_VOICEMAIL", "android.permission.ANSWER_PHONE_CALLS", "android.permission.BODY_SENSORS", "android.permission.CALL_PHONE", "android.permission.CAMERA", "android.permission.CHANGE_NETWORK_STATE", "android.permission.GET_ACCOUNTS", "android.permission.PROCESS_OUTGOING_CALLS", "android.permission.READ_CALENDAR", "android.permission.READ_CALL_LOG", "android.permission.READ_CONTACTS", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_PHONE_NUMBERS", "android.permission.READ_PHONE_STATE", "android.permission.READ_SMS", "android.permission.READ_SYNC_SETTINGS", "android.permission.READ_SYNC_STATS", "android.permission.RECEIVE_MMS", "android.permission.RECEIVE_SMS", "android.permission.RECEIVE_WAP_PUSH", "android.permission.RECORD_AUDIO", "android.permission.SEND_SMS", "android.permission.USE_SIP", "android.permission.WRITE_CALENDAR", "android.permission.WRITE_CALL_LOG", "android.permission.WRITE_CONTACTS", "android.permission.WRITE_EXTERNAL_STORAGE"});
        // A name in both this list and an earlier one would never report signature, because the
        // earlier check returns first. Moving a name to another level therefore means removing it
        // from its old list as well.
        List signature = Arrays.asList(new String[]{"android.permission.WRITE_SETTINGS", "android.permission.SYSTEM_ALERT_WINDOW", "android.permission.SYSTEM_OVERLAY_WINDOW", "android.permission.REQUEST_INSTALL_PACKAGES", "android.permission.STATUS_BAR", "android.permission.PACKAGE_USAGE_STATS"});
        // ACCESS_SUPERUSER is the only name labeled root; getProtectionLevelByShortName never
        // returns the root label.
        List root = Arrays.asList(new String[]{"android.permission.ACCESS_SUPERUSER"});
        // List.contains compares with equals, so matching is exact and case-sensitive, just as in
        // the switch tables. Example: "android.permission.INTERNET" matches here and returns the
        // normal label without the other lists being consulted.
        if (normal.contains(name)) {
            return StringProvider.INSTANCE.getString(R.string.permission_protection_normal);
        }
        // Check order matters only for a name that is in more than one list. In the lists above
        // each name sits in just one list, so reordering these checks would not change any current
        // result.
        if (dangerous.contains(name)) {
            return StringProvider.INSTANCE.getString(R.string.permission_protection_dangerous);
        }
        if (signature.contains(name)) {
            return StringProvider.INSTANCE.getString(R.string.permission_protection_signature);
        }
        if (root.contains(name)) {
            return StringProvider.INSTANCE.getString(R.string.permission_protection_root);
        }
        // Names in no list end here, including several that have titles, such as READ_LOGS,
        // MANAGE_ACCOUNTS, CLEAR_APP_CACHE and READ_SETTINGS. Their last segments match no
        // short-name case, so they get the undefined label.
        return getProtectionLevelByShortName(name);
    }

    /**
     * Protection fallback for names that getProtectionLevel's lists do not contain. Every
     * recognized segment maps to the normal label and anything else to the undefined label, so
     * unlike the title and description fallbacks it never returns null.
     */
    private final String getProtectionLevelByShortName(String shortName) {
        // Example: "x.y.READ_GSERVICES" becomes "READ_GSERVICES" and reports normal, while
        // "android.permission.READ_LOGS" becomes "READ_LOGS" and reports undefined.
        switch (StringsKt.substringAfterLast(shortName, ".", shortName)) {
            // These six cases mirror the other short-name helpers exactly. A segment added to
            // those helpers but not here would get a title and an icon yet report the undefined
            // level.
            case "BIND_GET_INSTALL_REFERRER_SERVICE":
                return StringProvider.INSTANCE.getString(R.string.permission_protection_normal);
            case "ACTIVITY_RECOGNITION":
                return StringProvider.INSTANCE.getString(R.string.permission_protection_normal);
            case "RECEIVE":
                return StringProvider.INSTANCE.getString(R.string.permission_protection_normal);
            case "C2D_MESSAGE":
                return StringProvider.INSTANCE.getString(R.string.permission_protection_normal);
            case "READ_GSERVICES":
                return StringProvider.INSTANCE.getString(R.string.permission_protection_normal);
            case "WRITE_GSERVICES":
                return StringProvider.INSTANCE.getString(R.string.permission_protection_normal);
            default:
                return StringProvider.INSTANCE.getString(R.string.permission_protection_undefined);
        }
    }
}
