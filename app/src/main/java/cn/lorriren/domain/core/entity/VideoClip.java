/*
 * Describes a clip cut from a source asset by start, end and key-frame positions, and offers a
 * null-aware check that two clips carry the same data.
 */
package cn.lorriren.domain.core.entity;

import android.text.TextUtils;

public class VideoClip {
    String sourceAssetId;
    long start;
    long end;
    long keyFrame;

    public long getEnd() {
        return end;
    }

    public long getKeyFrame() {
        return keyFrame;
    }

    public String getSourceAssetId() {
        return sourceAssetId;
    }

    public long getStart() {
        return start;
    }

    @Override
    public String toString() {
        return "clipstart:" + start + "|clipEnd:" + end;
    }

    /**
     * Two nulls are equal and one null is not; otherwise all four fields must match, and
     * TextUtils.equals treats two null asset ids as equal.
     */
    public static boolean dataEquals(VideoClip v1, VideoClip v2) {
        if (v1 == null && v2 == null) {
            return true;
        }
        if (v1 == null || v2 == null) {
            return false;
        }
        return TextUtils.equals(v1.sourceAssetId, v2.sourceAssetId) && v1.start == v2.start && v1.end == v2.end
                && v1.keyFrame == v2.keyFrame;
    }
}
