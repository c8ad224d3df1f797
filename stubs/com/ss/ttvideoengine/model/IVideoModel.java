// Stand-in for ByteDance's TTVideoEngine SDK (com.ss.ttvideoengine), a native video player no registry
// serves: what a player asks of a video model (its formats and keyed values).
package com.ss.ttvideoengine.model;

public interface IVideoModel {
    enum Format { MP4, DASH, HLS }

    boolean hasFormat(Format format);

    String getVideoRefStr(int key);
}
