/*
 * Switches the status bar between dark and light icons and checks full-screen layout flags on a
 * window's decor view. The public entry points work only on API 23 and above. They set or clear
 * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR through SystemUiUtils, then apply vendor-specific dark-icon
 * flags by reflection when RomUtils reports the matching ROM. The reflected field and method
 * handles are cached in static fields shared by all calls, and any reflection failure is
 * swallowed.
 */
package com.bytedance.android.anniex.container.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bytedance.ies.bullet.base.utils.RomUtils;
import com.bytedance.ies.bullet.ui.common.utils.BitOperationUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 沉浸式状态栏管理工具类。支持小米、魅族状态栏颜色（字体）管理
 */

public final class ImmersedStatusBarUtils {

    /**
     * The four handles are null until the first successful lookup. After that they are reused on
     * every call.
     */
    private static Method miuiSetExtraFlagsMethod;  //  miui设置状态栏是否为深色模式
    private static Field miuiDarkModeFlagField; // miui设置状态栏是否为深色模式
    private static Field meizuDarkIconFlagField; // 魅族状态栏字体模式属性
    private static Field meizuFlagsField; // 魅族状态栏字体模式属性

    /***
     * 设置状态栏深色浅色切换
     */
    public static void setDarkStatusBar(Activity activity) {
        // Passes true, which also adds SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN on API 23 and above.
        setStatusBarDarkMode(activity.getWindow(), true);
    }

    /***
     * 清除状态栏深色字体并恢复为浅色字体
     */
    public static void clearDarkStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        clearStatusBarDarkFlags(window);
    }

    /***
     * 清除状态栏深色字体并恢复为浅色字体
     */
    public static void clearStatusBarDarkFlags(Window window) {
        // On API levels below 23, nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (window == null || window.getDecorView() == null) {
                return;
            }
            SystemUiUtils.clearSystemUiVisibility(window, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            setMiuiStatusBarDarkMode(window, false);
            setMeizuStatusBarDarkMode(window, false);
        }
    }

    public static void enableFullScreen(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window != null && isFullScreen(activity)) {
            View decorView = window.getDecorView();
            // The full-screen layout flag is removed only when isFullScreen() found it set; other
            // visibility bits are kept.
            decorView.setSystemUiVisibility(BitOperationUtils.INSTANCE.removeFlag(decorView.getSystemUiVisibility(), View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN));
        }
    }

    /**
     * 判断当前界面是否是全屏状态
     */
    public static boolean isFullScreen(Activity activity) {
        // The API 16 check runs before the flag test, so older devices report false.
        return activity != null
                && Build.VERSION.SDK_INT >= 16
                && BitOperationUtils.INSTANCE.hasFlag(activity.getWindow().getDecorView().getSystemUiVisibility(), View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * 根据亮度公式判断当前颜色是否为浅色。
     */
    public static boolean isLightColor(int color) {
        final double darkThreshold = 0.22;
        // Weighted luminance gives darkness from 0 to 1, and colors with darkness under 0.22 count
        // as light. White gives 0, so it is light. Yellow (255,255,0) gives 1 - 225.9/255 ≈ 0.114,
        // so it is light. Grey 128 gives ≈ 0.498, so it is dark.
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255.0;
        return darkness < darkThreshold;
    }

    /***
     * 修改状态栏深色浅色切换
     */
    public static void setStatusBarDarkMode(Window window, Boolean enable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (window == null || window.getDecorView() == null) {
                return;
            }
            if (enable) {
                // Enabling adds both the light-status-bar and layout-fullscreen bits. Disabling
                // clears only the light-status-bar bit, so the fullscreen bit stays.
                SystemUiUtils.addSystemUiVisibility(window, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                SystemUiUtils.clearSystemUiVisibility(window, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            //for miui platform set status bar dark icon
            setMiuiStatusBarDarkMode(window, enable);
            //for flyme platform set status bar dark icon
            setMeizuStatusBarDarkMode(window, enable);
        }
    }

    private static boolean setMiuiStatusBarDarkMode(Window window, boolean darkmode) {
        boolean result = false;
        if (window != null) {
            try {
                if (RomUtils.isMiui()) {
                    Class<? extends Window> clazz = window.getClass();
                    // Looked up on every call before the cache check. A missing class throws and
                    // leaves result false.
                    Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                    if (miuiDarkModeFlagField == null || miuiSetExtraFlagsMethod == null) {
                        miuiDarkModeFlagField = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                        miuiDarkModeFlagField.setAccessible(true);
                        miuiSetExtraFlagsMethod = clazz.getMethod("setExtraFlags", int.class, int.class);
                        miuiSetExtraFlagsMethod.setAccessible(true);
                    }
                    // The field is static, so the receiver passed to getInt is ignored.
                    int darkModeFlag = miuiDarkModeFlagField.getInt(layoutParams);
                    // setExtraFlags takes a value and a mask. With the flag as mask, passing the
                    // flag sets it and passing 0 clears it, leaving other extra flags untouched.
                    miuiSetExtraFlagsMethod.invoke(window, darkmode ? darkModeFlag : 0, darkModeFlag);
                    result = true;
                }
            } catch (Throwable ignore) {
            }
        }
        return result;
    }

    private static boolean setMeizuStatusBarDarkMode(Window win, boolean darkmode) {
        boolean result = false;
        if (win != null && RomUtils.isFlyme()) {
            try {
                WindowManager.LayoutParams params = win.getAttributes();
                if (meizuDarkIconFlagField == null) {
                    meizuDarkIconFlagField = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                    meizuDarkIconFlagField.setAccessible(true);
                }
                if (meizuFlagsField == null) {
                    meizuFlagsField = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                    meizuFlagsField.setAccessible(true);
                }
                // Reads the static flag constant; the null receiver works only because the field
                // is static.
                int value = meizuDarkIconFlagField.getInt(null);
                int originalFlags = meizuFlagsField.getInt(params);
                // For example, with original flags 0b0100 and value 0b0010, dark mode gives 0b0110
                // and clearing gives 0b0100.
                int newFlags = darkmode
                        ? originalFlags | value
                        : originalFlags & (~value);
                meizuFlagsField.setInt(params, newFlags);
                // The field is changed on the params object, so setAttributes is needed to apply
                // it to the window.
                win.setAttributes(params);
                result = true;
            } catch (Throwable ignore) {
            }
        }
        return result;
    }

}
