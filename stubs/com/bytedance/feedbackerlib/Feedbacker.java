// Stand-in for the internal-test feedback SDK's Feedbacker (com.bytedance.feedbackerlib), which no
// registry serves. The SDK's floating feedback entry and uploads are a service not rebuilt here:
// init records the application, and the host's info and callbacks are kept for the SDK to read.
package com.bytedance.feedbackerlib;

import android.app.Application;

public final class Feedbacker {
    public interface LarkSSOCallback {
    }

    public interface OnFeedbackClickListener {
        void onClick();
    }

    public interface OnMediasUploadFailedListener {
        void onFailed();
    }

    public interface IFeedbackCommonInfo {
        int getAid();

        String getAppId();

        String getDid();

        String getUpdateVersionCode();

        String getALogFilesDir();

        String getUserId();

        String getChannel();

        OnFeedbackClickListener getOnFeedbackClickListener();

        OnMediasUploadFailedListener getOnMediasUploadFailedListener();
    }

    private static Application sApplication;
    private static boolean sDebug;
    private static LarkSSOCallback sLarkSSOCallback;
    private static IFeedbackCommonInfo sCommonInfo;

    private Feedbacker() {
    }

    public static void init(Application application, boolean debug) {
        sApplication = application;
        sDebug = debug;
    }

    public static void registerLarkSSOCallback(LarkSSOCallback callback) {
        sLarkSSOCallback = callback;
    }

    public static void setIFeedbackCommonInfo(IFeedbackCommonInfo info) {
        sCommonInfo = info;
    }
}
