// Stand-in for the AppLog SDK's AppLogMonitor (com.ss.android.common.applog): keeps the uploader the app gives it
// and hands it the monitor records passed to upload().
package com.ss.android.common.applog;

import android.content.Context;
import com.bytedance.applog.monitor.ReportData;
import java.util.List;

public final class AppLogMonitor {
    public interface Uploader {
        boolean upload(List<ReportData> list);
    }

    private static volatile Uploader uploader;

    private AppLogMonitor() {
    }

    public static void setContextAndUploader(Context context, Uploader monitorUploader) {
        uploader = monitorUploader;
    }

    public static boolean upload(List<ReportData> list) {
        Uploader current = uploader;
        return current != null && current.upload(list);
    }
}
