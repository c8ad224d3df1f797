// Stand-in for ByteDance's TTVideoEngine SDK (com.ss.ttvideoengine), a native video player no registry
// serves: the engine's fuller event callback.
package com.ss.ttvideoengine;

public interface VideoEngineCallback extends VideoEngineListener {
    default void onBufferStart(int reason, int afterFirstFrame, int action) {}
    default void onBufferEnd(int code) {}
    default void onCurrentPlaybackTimeUpdate(TTVideoEngine engine, int currentPlaybackTime) {}
}
