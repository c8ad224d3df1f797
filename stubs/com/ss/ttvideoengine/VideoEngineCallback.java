// Stand-in for ByteDance's TTVideoEngine SDK (com.ss.ttvideoengine), a native video player no registry
// serves: the engine's fuller event callback.
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.utils.Error;

import java.util.Map;

public interface VideoEngineCallback extends VideoEngineListener {
    default void onBufferStart(int reason, int afterFirstFrame, int action) {}
    default void onBufferEnd(int code) {}
    default void onCurrentPlaybackTimeUpdate(TTVideoEngine engine, int currentPlaybackTime) {}
    default void onFrameDraw(int frameCount, Map map) {}
    default void onVideoStreamBitrateChanged(Resolution resolution, int bitrate) {}
    default void onABRPredictBitrate(int mediaType, int bitrate) {}
    default void onSARChanged(int num, int den) {}
    default void onVideoURLRouteFailed(Error error, String url) {}
    default void onFrameAboutToBeRendered(TTVideoEngine engine, int type, long pts, long wallClockTime,
                                          Map<Integer, String> frameData) {}
}
