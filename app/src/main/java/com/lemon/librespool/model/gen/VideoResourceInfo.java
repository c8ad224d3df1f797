/*
 * Describes one video resource by size, width, height and format string, set only by the
 * constructor and read through getters. toString and the constructor first offer their work to the
 * static changeQuickRedirect field through PatchProxy.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class VideoResourceInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    String format;
    int height;
    /**
     * Size is a long while width and height are ints, so sizes above 2147483647 are stored without
     * overflow.
     */
    long size;
    int width;

    public String getFormat() {
        return this.format;
    }

    public int getHeight() {
        return this.height;
    }

    public long getSize() {
        return this.size;
    }

    public int getWidth() {
        return this.width;
    }

    @Override
    public String toString() {
        ChangeQuickRedirect changeQuickRedirect = VideoResourceInfo.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 130644);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        // For size 1048576, width 1280, height 720 and format mp4, this yields
        // VideoResourceInfo{size=1048576,width=1280,height=720,format=mp4}.
        return "VideoResourceInfo{size=" + this.size + ",width=" + this.width + ",height=" + this.height + ",format=" + this.format + "}";
    }

    public VideoResourceInfo(long size, int width, int height, String format) {
        ChangeQuickRedirect changeQuickRedirect = VideoResourceInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(size), new Integer(width), new Integer(height), format}, this, changeQuickRedirect, false, 130643).a) {
            this.size = size;
            this.width = width;
            this.height = height;
            this.format = format;
        }
    }
}
