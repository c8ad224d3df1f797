/*
 * Status-bar helpers for activities, dialog fragments and windows: colour, hidden or shown state,
 * light or dark icon mode, display-cutout layout and bar height. The colour setters use
 * Window.setStatusBarColor from API 21, fall back to StatusBarUtils on API 19 and 20, and do
 * nothing below that. Icon darkness uses SYSTEM_UI_FLAG_LIGHT_STATUS_BAR from API 23, while
 * setStatusTextColor detects Flyme or MIUI and sets their own window flags by reflection. The
 * height getters read the platform status_bar_height dimension through the application context.
 */
package com.ss.android.ugc.aweme.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.ies.ugc.aha.util.app.AppInfo;
import com.bytedance.ies.uikit.statusbar.StatusBarUtils;
import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.aweme.net.antifraud.SystemProperties;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {

    /**
     * Flyme is assumed when Build has a public hasSmartBar method; getMethod throws rather than
     * returning null when it is absent, so the catch produces false.
     */
    private static boolean isFlyme() {
        try {
            final Method method = Build.class.getMethod("hasSmartBar");
            return method != null;
        } catch (final Exception e) {
            return false;
        }
    }

    /**
     * In this code, immersion simply means API 21 or higher.
     */
    public static boolean isSupportImmersion() {
        return Build.VERSION.SDK_INT >= 21;
    }

    /**
     * MIUI is detected when any one of three ro.miui system properties is non-null; a failed
     * lookup leaves the result false.
     */
    private static boolean isMIUI() {
        boolean bMiuiFlag = false;
        try {
            SystemProperties tSystemProperties = SystemProperties.getInstance();
            bMiuiFlag = (tSystemProperties.getSystemProp("ro.miui.ui.version.code") != null || tSystemProperties.getSystemProp("ro.miui.ui.version.name") != null  || tSystemProperties.getSystemProp("ro.miui.internal.storage") != null);
        } catch (Exception e) {
        }
        return bMiuiFlag;
    }

    /**
     * Applies color to the status bar with the same API-level split as setStatusBarColor(Activity,
     * int).
     */
    public static void getStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
             activity.getWindow().setStatusBarColor(color);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
             StatusBarUtils.setStatusBarColor(activity, color);
        }
    }



    /**
     * Returns the colour stored under a fixed resource id in the activity's resources; the
     * protected setStatusBarColor(Activity) applies this colour.
     */
    public static int getStatusBarColor(Activity activity) {
        return activity.getResources().getColor(2131233398);
    }

    public static void hideStatusBar(Activity activity) {
        if (activity == null) return;
        hideStatusBar(activity, activity.getWindow());
    }

    public static void hideStatusBar(DialogFragment dialogFragment) {
        // Does nothing until the fragment has created its dialog, because the window comes from
        // that dialog.
        if (dialogFragment == null || dialogFragment.getDialog() == null) return;
        hideStatusBar(dialogFragment.getContext(), dialogFragment.getDialog().getWindow());
    }

    public static boolean isStatusBarFontDark(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false;
        if(activity == null) return false;
        Window window = activity.getWindow();
        if(window == null) return false;
        // The light-status-bar flag means dark icons; before API 23 the flag does not exist, so
        // the result is false.
        return (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) > 0;
    }

    public static boolean isStatusBarVisible(Activity activity){
        if(activity == null) return false;
        Window window = activity.getWindow();
        if(window == null) return false;
        // The bar counts as visible exactly when FLAG_FULLSCREEN is clear in the window
        // attributes.
        return (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
                == 0;
    }

    public static void setFullScreenWindowLayoutInDisplayCutout(Window window){
        // Cutout modes exist from API 28 (P); earlier versions and null windows are left
        // unchanged.
        if(window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P)return;
        // The attributes object is modified and then handed back through setAttributes, which
        // applies the SHORT_EDGES mode so content can extend into the cutout on the short screen
        // edges.
        WindowManager.LayoutParams p = window.getAttributes();
        p.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(p);

    }

    public static void setLightStatusBarIfNeed(Activity activity){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // ORs the flag into the current visibility so the other system UI flags survive.
            int vis = activity.getWindow().getDecorView().getSystemUiVisibility();
            activity.getWindow().getDecorView().setSystemUiVisibility(vis | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    protected static void setStatusBarColor(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(getStatusBarColor(activity));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarUtils.setStatusBarColor(activity, getStatusBarColor(activity));
        }
    }

    public static void setSystemStatusBarBg(Activity activity){
        if(activity != null){
            Window window = activity.getWindow();
            if(window != null){
                // Replaces the whole visibility value with these two flags, so every other system
                // UI flag set earlier is cleared.
                window.getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    public static int getStatusBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the dimension is missing, which leaves the result at 0 px.
        int resourceId = AppInfo.INSTANCE.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {
            result = AppInfo.INSTANCE.getContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getStatusBarHeightDp(int defaultHeight) {
        // defaultHeight serves two roles: it is the pixel fallback when the dimension is missing,
        // and the returned dp value if anything throws. Otherwise pixels are converted by px2dip;
        // for example, 72 px at density 3 gives 24 dp.
        int densityDpi = defaultHeight;
        try {
            int statusBarHeight = defaultHeight;
            int resourceId = AppInfo.INSTANCE.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = AppInfo.INSTANCE.getContext().getResources().getDimensionPixelSize(resourceId);
            }
            densityDpi = UIUtils.px2dip(AppInfo.INSTANCE.getContext(), statusBarHeight);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return densityDpi;
    }

    public static void showStatusBar(Activity activity, int color) {
        // Clearing FLAG_FULLSCREEN reverses hideStatusBar. The colour is applied only from API 21,
        // with no fallback for API 19 and 20 here.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(color);
        }
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(color);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarUtils.setStatusBarColor(activity, color);
        }
    }

    public static void setStatusBarFont(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        if(activity == null) return;

        int vis = activity.getWindow().getDecorView().getSystemUiVisibility();
        int newVis = vis;
        // dark=true sets the light-status-bar flag, giving dark text and icons; false clears it.
        // Other flags keep their values.
        if (dark) {
            newVis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            newVis &= (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Writes and logs only when the flag actually changes.
        if (newVis != vis) {
            ALog.i("StatusBarUtil", "setStatusBarFont text dark = " + dark);
            activity.getWindow().getDecorView().setSystemUiVisibility(newVis);
        }
    }

    public static void setStatusTextColor(boolean fontIconDark, Activity activity) {
        // Flyme is checked first; on any other ROM, including stock Android, nothing is changed.
        if (isFlyme()) {
            processFlyMe(fontIconDark, activity);
        } else if (isMIUI()) {
            processMIUI(fontIconDark, activity);
        }
    }

    private static void hideStatusBar(Context context, Window window) {
        // Passing FLAG_FULLSCREEN as both value and mask turns that one flag on without touching
        // the others.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        boolean isPIncut = false;
        try {
            ClassLoader classLoader = context.getApplicationContext().getClassLoader();
            Class SystemProperties = classLoader.loadClass("android.os.SystemProperties");
            Method getInt = SystemProperties.getMethod("getInt",new Class[]{String.class,int.class});
            // Reads ro.miui.notch through the hidden SystemProperties.getInt with a default of 0;
            // the receiver given to invoke is ignored because the method is static.
            int hasNotch = ((Integer)getInt.invoke(SystemProperties,"ro.miui.notch",0)).intValue();
            // Only a notch value of 1 on a device below API 28 takes the extra-flag path; from API
            // 28 on, setFullScreenWindowLayoutInDisplayCutout handles cutouts through the public
            // API.
            isPIncut = (hasNotch == 1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.P);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (isPIncut) {
            try {
                // addExtraFlags is looked up on Window by reflection; if it is missing or fails,
                // the error is printed and the window stays fullscreen without the extra flag.
                Method method = Window.class.getMethod("addExtraFlags", int.class);
                int inCutoutAlways = 0x00000300;
                method.invoke(window, inCutoutAlways);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void processFlyMe(boolean isIconDark, Activity activity){
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        try {
            Class<?> instance = Class.forName("android.view.WindowManager$LayoutParams");
            // MEIZU_FLAG_DARK_STATUS_BAR_ICON supplies the bit, and the private meizuFlags field
            // holds it on this attributes object. Dark ORs the bit in and light masks it out.
            // Builds without these fields end up in the catch.
            int darkFlag = instance.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON").getInt(lp);
            Field meizuFlags = instance.getDeclaredField("meizuFlags");
            meizuFlags.setAccessible(true);
            int originalFlags = meizuFlags.getInt(lp);
            if (isIconDark) {
                meizuFlags.set(lp, originalFlags | darkFlag);
            } else {
                meizuFlags.set(lp, originalFlags & (~darkFlag));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void processMIUI(boolean isIconDark, Activity activity) {
        // Repeats the MIUI check so that a direct call on another ROM returns early.
        if (!isMIUI()) return;

        Window window = activity.getWindow();
        Class<? extends Window> clazz = window.getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            // The flag is a static field, so the receiver passed to getInt is ignored.
            int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class,int.class);

            // setExtraFlags takes a value and a mask. The mask is always the dark-mode flag, so
            // passing the flag sets it and passing 0 clears it, while other extra flags are left
            // alone.
            extraFlagField.invoke(activity.getWindow(), isIconDark ? darkModeFlag : 0,darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
