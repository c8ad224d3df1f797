/*
 * Package-manager checks for whether an app, or one named activity inside it, is present on the
 * device. Both methods turn lookup failures into false instead of throwing.
 */
package com.ss.android.account.group_onekey.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 应用工具类，提供获取应用信息的基本方法
 */

public class AppUtil {

    /**
     * 检测应用是否安装
     * @param context 上下文对象
     * @param packageName 应用包名
     * @return boolean
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        boolean installed = false;
        // A null context or empty package name skips the lookup and reports not installed.
        if (context == null || TextUtils.isEmpty(packageName) || TextUtils.isEmpty(packageName)) {
        } else {
            PackageManager mPackageManager = context.getPackageManager();
            try {
                // getPackageInfo throws for an absent package; the catch below turns that, or any
                // other exception, into false.
                installed = mPackageManager.getPackageInfo(packageName,
                        PackageManager.GET_ACTIVITIES)
                        != null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return installed;
    }

    /**
     * 检测是否存在指定应用的Activity
     * @param context 上下文对象
     * @param packagename 包名
     * @param activityname Activity类名
     * @return boolean
     */
    public static boolean isActivityExists(Context context, String packagename, String activityname) {
        // Unlike isAppInstalled, this method does not check its inputs, so callers must pass a
        // non-null context.
        ComponentName component = new ComponentName(packagename, activityname);
        PackageManager pm = context.getPackageManager();
        try {
            // Only whether the lookup succeeds matters; the returned info is discarded, and
            // NameNotFoundException means either the package or the activity is missing.
            pm.getActivityInfo(component, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
