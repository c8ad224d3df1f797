/*
 * Reads the app version from the APM header object through JsonUtils, falling back to an empty
 * name or code 0 when the header lacks the field, and reporting the failure when reading throws.
 */
package com.bytedance.android.monitorV2.util;

import com.bytedance.apm.ApmContext;

public class PackageUtils {

    public static String getVersionName() {
        String versionName = "";
        try {
            versionName = JsonUtils.getString(ApmContext.getHeader(), "version_name");
        } catch (Throwable e) {
            ExceptionUtil.reportException(e);
        }
        return versionName;
    }

    public static int getVersionCode() {
        int versionCode = 0;
        try {
            versionCode = JsonUtils.getInt(ApmContext.getHeader(), "version_code");
        } catch (Throwable e) {
            ExceptionUtil.reportException(e);
        }
        return versionCode;
    }
}
