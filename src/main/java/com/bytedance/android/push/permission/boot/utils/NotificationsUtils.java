/*
 * Opens the system screen where the user can turn on this app's notifications and checks whether
 * they are already on. openNotificationSettingsForResult tries three intents in order: per-app
 * notification settings, the app details page, then the general application settings list. Each
 * try returns false when no activity resolves or an exception is thrown, so the next try runs. A
 * launched intent goes through startActivityForResult when the context is an Activity, and through
 * launchIntent otherwise.
 */
package com.bytedance.android.push.permission.boot.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.ralmedor.host.hook.StartMainActivityHook;
import com.ss.android.message.AppProvider;
import com.ss.android.message.util.ToolUtils;

public class NotificationsUtils {

    /**
     * 通知权限开关是否已经打开
     */
    public static boolean isNotificationEnabled() {
        // The helper returns an int, and only 1 counts as enabled.
        return 1 == ToolUtils.areNotificationsEnabled(AppProvider.getApp());
    }

    /**
     * 创建通知权限设置页打开的 Intent
     */
    private static Intent buildNotificationSettingsIntent(Context context) {
        if (context == null) {
            return null;
        }

        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        return intent;
    }

    /**
     * 打开设置页
     */
    public static boolean openNotificationSettings(Context context) {
        // With startActivityForResult, a negative request code means no result is delivered back
        // to the Activity.
        return openNotificationSettingsForResult(context, -1);
    }

    public static void launchIntent(Context context, Intent intent) {
        // The hook adjusts the intent's flags before it is started from a possibly non-Activity
        // context.
        StartMainActivityHook.fixIntentFlag(intent);
        context.startActivity(intent);
    }

    /**
     * 回退尝试：通用应用设置页
     */
    private static boolean tryApplicationSettings(Context context, int requestCode) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (!canResolveIntent(intent, context)) {
                return false;
            }
            startSettingsIntent(context, intent, requestCode);
            return true;
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * 尝试 app notification settings 页面
     */
    private static boolean tryAppNotificationSettings(Context context, int requestCode) {
        try {
            Intent intent = buildNotificationSettingsIntent(context);
            // A null intent (from a null context) makes canResolveIntent return false, so no
            // launch is attempted.
            if (!canResolveIntent(intent, context)) {
                return false;
            }
            startSettingsIntent(context, intent, requestCode);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean tryPackageDetailsSettings(Context context, int requestCode) {
        try {
            Uri uri = Uri.parse("package:" + context.getPackageName());
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (!canResolveIntent(intent, context)) {
                return false;
            }
            startSettingsIntent(context, intent, requestCode);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 打开设置页
     */
    public static boolean openNotificationSettingsForResult(Context context, int requestCode) {
        if (context == null) {
            return false;
        }
        //尝试1：打开 app push 设置页
        if (Build.VERSION.SDK_INT >= 26 && tryAppNotificationSettings(context, requestCode)) {
            return true;
        }
        //尝试2：打开应用详情页
        if (tryPackageDetailsSettings(context, requestCode)) {
            return true;
        }
        //尝试3：打开通用应用设置页
        if (tryApplicationSettings(context, requestCode)) {
            return true;
        }
        return false;
    }

    private static boolean canResolveIntent(Intent intent, Context context) {
        // An empty MATCH_DEFAULT_ONLY query means no handler exists, which lets callers fall
        // through before startActivity could fail.
        return context != null && intent != null && context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    private static void startSettingsIntent(Context context, Intent intent, int requestCode) {
        // Every launched settings intent carries this extra, whichever of the three tries produced
        // it.
        intent.putExtra("start_only_for_android", true);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            NotificationsUtils.launchIntent(context, intent);
        }
    }
}
