// Stand-in for ByteDance's TTVideoEngine SDK (com.ss.ttvideoengine), a native video player no registry
// serves: the engine's event log, which hands each event to the listener the app set.
package com.ss.ttvideoengine.log;

import org.json.JSONArray;

public class VideoEventManager {
    public static final VideoEventManager instance = new VideoEventManager();

    public interface Listener {
        void onEvent();

        default void onEventV2(String eventName, org.json.JSONObject event) {}
    }

    private Listener listener;
    private int loggerVersion = 1;
    private final JSONArray events = new JSONArray();

    public void setListener(Listener listener) { this.listener = listener; }
    public Listener getListener() { return listener; }
    public void setLoggerVersion(int version) { loggerVersion = version; }
    public int getLoggerVersion() { return loggerVersion; }

    public synchronized JSONArray popAllEvents() {
        JSONArray out = new JSONArray();
        for (int i = 0; i < events.length(); i++) out.put(events.opt(i));
        while (events.length() > 0) events.remove(0);
        return out;
    }
}
