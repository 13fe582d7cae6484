/*
 * Applies per-activity window styling through a single shared instance and keeps no state. One
 * call recolors the system navigation bar. The other sets the task description shown in the
 * recent-apps list from an icon resource, a string resource and a color.
 */
package app.theme.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

public final class WindowStyler {
    public static final WindowStyler instance = new WindowStyler();

    private WindowStyler() {
    }

    public final void setNavigationBarColor(Activity activity, int color) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Window window = activity.getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "activity.window");
        window.setNavigationBarColor(color);
    }

    public final void setTaskDescription(Activity activity, int icon, int name, int color) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // icon must be a drawable resource id and name a string resource id.
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), icon);
        String label = activity.getString(name);
        // From API 28 the TaskDescription takes the icon resource id directly. Older versions need
        // the bitmap decoded above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            activity.setTaskDescription(new ActivityManager.TaskDescription(label, icon, color));
        } else {
            activity.setTaskDescription(new ActivityManager.TaskDescription(label, bitmap, color));
        }
    }
}
