// Stand-in for the video engine's VideoThumbInfo (com.ss.ttvideoengine.model), which no registry
// serves: a video's thumbnail sprite (image url or urls and the grid size) and keyed values.
package com.ss.ttvideoengine.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoThumbInfo {
    public String mImgUrl;
    public List<String> mImgUrlList;
    public int mImgXlen;
    public int mImgYlen;

    private final Map<Integer, Object> values = new HashMap<>();

    public void setValue(int key, Object value) {
        values.put(key, value);
    }

    /** -1 when the key holds no number. */
    public double getValueDouble(int key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : -1;
    }

    /** -1 when the key holds no number. */
    public int getValueInt(int key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : -1;
    }

    /** "" when the key holds nothing. */
    public String getValueStr(int key) {
        Object value = values.get(key);
        return value == null ? "" : value.toString();
    }
}
