/*
 * Reads an integer version that another installed app publishes in its manifest metadata. It
 * returns -1 when the context or package name is missing, when the app is absent, or when the
 * value is not there.
 */
package com.bytedance.sdk.open.xigua;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.ss.android.account.group_onekey.utils.AppUtil;

public class XiguaUtil {


    /**
     * 获取对端SDK的版本，用来判断是否支持接口。
     */
    public static int getSdkVersion(Context context, String packgeName) {
        if (context == null || TextUtils.isEmpty(packgeName)) {
            return -1;
        }
        int version = -1;
        if (!AppUtil.isAppInstalled(context, packgeName)) {
            return version;
        }
        // The installation check above does not rule out NameNotFoundException, for example if the
        // package is removed in between, and that case also yields -1.
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(packgeName, PackageManager.GET_META_DATA);
            if (info != null && info.metaData != null) {
                version = info.metaData.getInt("BD_PLATFORM_SDK_VERSION", -1);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }
}
