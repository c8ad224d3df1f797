// Stand-in for ByteDance's TTVideoEngine SDK (com.ss.ttvideoengine), a native video player no registry
// serves: the video model an engine fetched for a vid, holding its parsed VideoRef.
package com.ss.ttvideoengine.model;

public class VideoModel implements IVideoModel {
    public VideoRef videoRef;

    public void setVideoRef(VideoRef videoRef) {
        this.videoRef = videoRef;
    }

    public VideoRef getVideoRef() {
        return videoRef;
    }

    @Override
    public boolean hasFormat(Format format) {
        return videoRef != null && format.name().equalsIgnoreCase(videoRef.getFormat());
    }

    @Override
    public String getVideoRefStr(int key) {
        return videoRef == null ? null : videoRef.getValueStr(key);
    }
}
