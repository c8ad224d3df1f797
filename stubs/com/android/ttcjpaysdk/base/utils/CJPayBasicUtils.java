// Stand-in for the CJPay SDK's CJPayBasicUtils (com.android.ttcjpaysdk.base.utils), which no
// registry serves: sizes from the display metrics, the app's version, amounts in fen shown as
// yuan, toasts, and a guard against double clicks.
package com.android.ttcjpaysdk.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.widget.Toast;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public class CJPayBasicUtils {
    public static final String SDK_VERSION = "6.0.0";
    private static final long CLICK_INTERVAL_MS = 500;
    private static long lastClickTime;

    private static float density(Context context) {
        return context == null ? 1f : context.getResources().getDisplayMetrics().density;
    }

    public static int dipToPX(Context context, float dip) {
        return (int) (dip * density(context) + 0.5f);
    }

    public static int dipToPX(Context context, int dip) {
        return dipToPX(context, (float) dip);
    }

    public static int dipToPx(Context context, float dip) {
        return dipToPX(context, dip);
    }

    public static int dpToPx(Context context, float dp) {
        return dipToPX(context, dp);
    }

    public static int dip2px(Context context, float dip) {
        return dipToPX(context, dip);
    }

    public static int getScreenWidth(Context context) {
        return context == null ? 0 : context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context == null ? 0 : context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getWindowWidth(Context context) {
        if (context instanceof Activity) {
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            return metrics.widthPixels;
        }
        return getScreenWidth(context);
    }

    public static int getWindowHeight(Context context) {
        if (context instanceof Activity) {
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            return metrics.heightPixels;
        }
        return getScreenHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** An amount in fen as yuan with two decimals: 1234 gives "12.34". */
    public static String formatAmount(long fen) {
        return String.format(Locale.US, "%.2f", fen / 100.0);
    }

    /** False when the last valid click was less than half a second ago. */
    public static boolean isClickValid() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < CLICK_INTERVAL_MS) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    public static String getSdkVersionCode() {
        return SDK_VERSION.replace(".", "");
    }

    private static PackageInfo packageInfo(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getAppVersion(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /** The version of the host app itself. */
    public static String getDouyinVersion(Context context) {
        return getAppVersion(context);
    }

    public static String getUserAgent(Context context) {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            return System.getProperty("http.agent", "");
        }
    }

    /** Whether the device has a fingerprint reader. */
    public static boolean isSupportBio(Context context) {
        return context != null && context.getPackageManager().hasSystemFeature("android.hardware.fingerprint");
    }

    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void displayToast(Context context, String msg) {
        displayToastWithDuration(context, msg, Toast.LENGTH_SHORT);
    }

    public static void displayToast(Context context, String msg, int duration) {
        displayToastWithDuration(context, msg, duration);
    }

    public static void displayToast(Context context, String msg, int duration, int gravity, int xOffset, int yOffset) {
        if (context == null || msg == null || msg.isEmpty()) {
            return;
        }
        Toast toast = Toast.makeText(context, msg, duration);
        toast.setGravity(gravity == 0 ? Gravity.CENTER : gravity, xOffset, yOffset);
        toast.show();
    }

    public static void displayToastWithDuration(Context context, String msg, int duration) {
        if (context == null || msg == null || msg.isEmpty()) {
            return;
        }
        Toast.makeText(context, msg, duration).show();
    }

    public static void showToast(Context context, String msg, int duration) {
        displayToastWithDuration(context, msg, duration);
    }

    public static Map<String, String> Json2Map(JSONObject json) {
        Map<String, String> map = new HashMap<>();
        if (json == null) {
            return map;
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, json.optString(key));
        }
        return map;
    }
}
