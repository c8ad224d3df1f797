// Stand-in for the Xiaohongshu share SDK (com.xingin.xhssharesdk), which no registry serves.
// Tells whether the Xiaohongshu app is installed, by asking the package manager.
package com.xingin.xhssharesdk;

import android.content.Context;
import android.content.pm.PackageManager;

public final class XhsShareSdkTools {
    public static final String XHS_PACKAGE_NAME = "com.xingin.xhs";

    private XhsShareSdkTools() {
    }

    public static boolean isXhsInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(XHS_PACKAGE_NAME, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
