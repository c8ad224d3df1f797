/*
 * Writes this app's own activities from up to ten running tasks into the crash log, putting the
 * top and base activity of each task under the keys "topActivity" and "baseActivity" through
 * CrashlyticsWrapper. Activities from other packages are skipped. Any Throwable from querying
 * tasks or logging is printed and swallowed, so the caller never sees it.
 */
package com.ss.android.ugc.aweme.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import com.bytedance.ies.ugc.aha.util.app.AppInfo;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;

import java.util.List;

public class ReportCrashLogUtils {

    public static void reportActivityStackWhenCrash() {
        if(AppInfo.INSTANCE.getContext() == null) {
            return;
        }
        ActivityManager am = (ActivityManager) AppInfo.INSTANCE.getContext().getSystemService(
                Context.ACTIVITY_SERVICE);
        if(am == null) {
            return;
        }
        try {
            // The argument 10 caps the list at ten tasks; newer Android versions return only the
            // caller's own tasks here.
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);
            for(ActivityManager.RunningTaskInfo task : taskInfoList) {
                reportActivityStack(task.topActivity, "topActivity");
                reportActivityStack(task.baseActivity, "baseActivity");
            }
        } catch(Throwable e) {
            e.printStackTrace();
        }

    }

    private static void reportActivityStack(ComponentName name, String key) {
        if(AppInfo.INSTANCE.getContext() == null) {
            return;
        }
        String packageName = AppInfo.INSTANCE.getContext().getPackageName();
        // Logs only components from this app's package; a null component is skipped.
        if(name != null && name.getPackageName().equals(packageName)) {
            CrashlyticsWrapper.log(key, name.toString());
        }

    }

}
