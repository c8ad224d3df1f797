// Stand-in for the video-editing engine SDK's (com.ss.android.vesdk) listener types, as the app
// implements and passes them.
package com.ss.android.vesdk;

import org.json.JSONObject;

public class VEListener {
    public interface VECallListener {
        void onDone(int ret);
    }

    public interface VEApplogListener {
        void onLogEvent(String event, JSONObject params, String category, String tag, String label);
    }

    public interface VEMonitorListener {
        void monitorLog(String event, JSONObject params);
    }

    public interface VELoggerListener {
        void logToLocal(int level, String msg);
    }

    public interface VECameraStateExtListener {
        void cameraOpenSuccess();

        void cameraOpenFailed(int cameraType);

        void onError(int ret, String msg);

        void onInfo(int infoType, int ext, String msg);
    }
}
