// Stand-in for ByteDance's TTVideoEngine SDK (com.ss.ttvideoengine), a native video player no registry
// serves: the engine's event log, which the app's listener drains. This stand-in's engine logs no
// events, so the queues stay empty.
package com.ss.ttvideoengine.log;

import org.json.JSONArray;

public class VideoEventManager {
    public static final VideoEventManager instance = new VideoEventManager();

    private VideoEventListener listener;
    private int loggerVersion = 1;
    private JSONArray events = new JSONArray();
    private JSONArray eventsV2 = new JSONArray();

    public void setListener(VideoEventListener listener) { this.listener = listener; }
    public VideoEventListener getListener() { return listener; }
    public void setLoggerVersion(int version) { loggerVersion = version; }
    public int getLoggerVersion() { return loggerVersion; }

    public synchronized JSONArray popAllEvents() {
        JSONArray out = events;
        events = new JSONArray();
        return out;
    }

    public synchronized JSONArray popAllEventsV2() {
        JSONArray out = eventsV2;
        eventsV2 = new JSONArray();
        return out;
    }
}
