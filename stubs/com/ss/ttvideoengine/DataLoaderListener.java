// Stand-in for ByteDance's TTVideoEngine SDK (com.ss.ttvideoengine), a native video player no registry
// serves: what the data loader asks of and reports to the app.
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.utils.DataLoaderCDNLog;
import com.ss.ttvideoengine.utils.Error;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public interface DataLoaderListener {
    default String apiStringForFetchVideoModel(Map<String, String> params, String key, Resolution resolution) { return null; }
    default String authStringForFetchVideoModel(String key, Resolution resolution) { return null; }
    default String getCheckSumInfo(String fileKey) { return null; }
    default HashMap<String, String> getCustomHttpHeaders(String url) { return null; }
    default boolean loadLibrary(String name) { return false; }
    default void onNotify(int what, long code, long parameter, String info) {}
    default void onNotifyCDNLog(DataLoaderCDNLog log) {}
    default void onNotifyCDNLog(JSONObject log) {}
    default void onLogInfo(int what, String logType, JSONObject log) {}
    default void onLogInfoToMonitor(int what, String logType, JSONObject log) {}
    default void onTaskProgress(DataLoaderHelper.DataLoaderTaskProgressInfo info) {}
    default void onLoadProgress(DataLoaderHelper.DataLoaderTaskLoadProgress progress) {}
    default void dataLoaderError(String key, int errorType, Error error) {}
}
