// Stand-in for the BD uploader SDK (com.ss.bduploader), which no registry serves: the queue of upload
// log events the uploaders leave for the app to report.
package com.ss.bduploader;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadEventManager {
    public static final UploadEventManager instance = new UploadEventManager();

    private JSONArray events = new JSONArray();

    public synchronized void addEvent(JSONObject event) {
        events.put(event);
    }

    /** Takes every queued event; null when there is none. */
    public synchronized JSONArray popAllEvents() {
        if (events.length() == 0) {
            return null;
        }
        JSONArray all = events;
        events = new JSONArray();
        return all;
    }
}
