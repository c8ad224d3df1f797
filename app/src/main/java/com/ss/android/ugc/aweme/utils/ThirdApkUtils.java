/*
 * Asks PackageManager about another app: whether a package is installed, and its PackageInfo with
 * the activities filled in. Lookup failures become false or null rather than exceptions reaching
 * the caller.
 */
package com.ss.android.ugc.aweme.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.ugc.aweme.debug.LocalTestManager;
import com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.common.CommonTag;

public class ThirdApkUtils {

    /**
     * Same result as isInstalledApp; the extra catch turns any unexpected exception into false.
     */
    public static boolean isAppInstall(Context context, String packageName) {
        try {
            return isInstalledApp(context, packageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Synchronized on the class, so concurrent callers run one at a time. The result is null when
     * the package is absent or the query throws, and the LocalTestManager result is discarded.
     */
    public static synchronized PackageInfo getPackageInfo(Context context, String packageName) {
        PackageInfo packageInfo = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {
            LocalTestManager.isOpen(CommonTag.class);
            return packageInfo;
        }
    }

    public static boolean isInstalledApp(Context context, String packageName) {
        boolean isValid = false;
        // A null context or an empty package name gives false without querying.
        if (context != null && !StringUtils.isEmpty(packageName)) {
            PackageManager packageManager = context.getPackageManager();
            try {
                // getPackageInfo throws NameNotFoundException for a package that is not installed;
                // the catch leaves isValid false.
                isValid = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES) != null;
            } catch (Exception e) {
            }
        }
        return isValid;
    }
}
