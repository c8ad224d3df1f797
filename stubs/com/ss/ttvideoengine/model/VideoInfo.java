// Stand-in for ByteDance's TTVideoEngine SDK (com.ss.ttvideoengine), a native video player no registry
// serves: one stream of a video model, its fields and its keyed values (definition, quality, size...).
package com.ss.ttvideoengine.model;

import com.ss.ttvideoengine.Resolution;
import java.util.HashMap;
import java.util.Map;

public class VideoInfo {
    public int mVWidth;
    public int mVHeight;
    public long mBitrate;
    public String mCodecType;
    public String mDefinition;
    public String mFileHash;
    private Resolution resolution = Resolution.Undefine;
    private final Map<Integer, Object> values = new HashMap<>();

    public Resolution getResolution() {
        return resolution;
    }

    public void setResolution(Resolution resolution) {
        this.resolution = resolution;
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
