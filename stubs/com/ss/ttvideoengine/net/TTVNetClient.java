// Stand-in for ByteDance's TTVideoEngine SDK (com.ss.ttvideoengine), a native video player no registry
// serves: the network client the engine fetches video info through; the app supplies one.
package com.ss.ttvideoengine.net;

import com.ss.ttvideoengine.utils.Error;
import java.util.Map;
import org.json.JSONObject;

public abstract class TTVNetClient {
    public interface CompletionListener {
        void onCompletion(JSONObject result, Error error);
    }

    public interface RawCompletionListener {
        void onCompletion(String result, Error error);
    }

    public abstract void startTask(String url, CompletionListener listener);

    public void startTask(String url, Map<String, String> headers, CompletionListener listener) {
        startTask(url, listener);
    }

    public void startTask(String url, Map<String, String> headers, JSONObject body, int method, CompletionListener listener) {
        startTask(url, headers, listener);
    }

    public void startTask(String url, Map<String, String> headers, JSONObject body, int method, RawCompletionListener listener) {
        startTask(url, headers, (result, error) -> listener.onCompletion(result == null ? null : result.toString(), error));
    }

    /** Drops the task under way; clients with nothing to drop keep this. */
    public void cancel() {
    }
}
