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

    /** Reads the model's VideoRef from the engine's JSON. */
    public void initWithJson(org.json.JSONObject json) {
        VideoRef ref = new VideoRef();
        ref.extractFields(json);
        videoRef = ref;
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
