// Stand-in for ByteDance's TTVideoEngine SDK (com.ss.ttvideoengine), a native video player no registry
// serves: the parsed body of a video model (its id, format and keyed values), read from the model's JSON.
package com.ss.ttvideoengine.model;

import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public class VideoRef {
    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_AUDIO = 1;
    /** Key of the video id among the keyed values. */
    public static final int VALUE_VIDEO_ID = 2;

    public String mVideoId;
    private String format;
    private final Map<Integer, Object> values = new HashMap<>();

    public void extractFields(JSONObject json) {
        mVideoId = json.optString("video_id", null);
        format = json.optString("format", null);
        if (mVideoId != null) values.put(VALUE_VIDEO_ID, mVideoId);
    }

    public String getFormat() {
        return format;
    }

    public void setValue(int key, Object value) {
        values.put(key, value);
    }

    public String getValueStr(int key) {
        Object value = values.get(key);
        return value == null ? null : value.toString();
    }

    public int getValueInt(int key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public long getValueLong(int key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }
}
