// Stand-in for the base library's DeviceUtils (com.bytedance.common.utility), which no registry
// serves: the maker from android.os.Build, and whether the screen shows a navigation bar.
package com.bytedance.common.utility;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;

public class DeviceUtils {
    private static boolean maker(String name) {
        return name.equalsIgnoreCase(Build.MANUFACTURER) || name.equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isLenovo() {
        return maker("lenovo");
    }

    public static boolean isVivo() {
        return maker("vivo");
    }

    public static boolean isOppo() {
        return maker("oppo");
    }

    /** Whether the real display is larger than the app's window area, the difference being the bar. */
    public static boolean hasNavBar(Activity activity) {
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics shown = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        activity.getWindowManager().getDefaultDisplay().getMetrics(shown);
        return real.heightPixels > shown.heightPixels || real.widthPixels > shown.widthPixels;
    }
}
