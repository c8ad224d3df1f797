package com.ss.android.ugc.aweme.player.sdk.api;

import java.util.Map;
import org.json.JSONObject;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// The player asks the app's client to fetch video info; the app supplies the client.
public interface INetClient {
    interface CompletionListener {
        void onCompletion(JSONObject response, NetError error);
    }

    class NetError {
        public int code;

        public NetError(int code) {
            this.code = code;
        }

        @Override
        public String toString() {
            return "NetError(code=" + code + ")";
        }
    }

    void startTask(String urlString, CompletionListener listener);

    void startTask(String urlString, Map<String, String> headers, CompletionListener listener);

    void startTask(String urlString, Map<String, String> headers, JSONObject jsonbody, int mothod, CompletionListener listener);

    void cancel();

    /** No extra headers unless the client adds some. */
    default Map<String, String> getRequestHeader(String url) {
        return null;
    }
}
