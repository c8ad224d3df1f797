package com.ss.android.ugc.aweme.simkit.api;

import com.ss.android.ugc.playerkit.model.MediaError;
import com.ss.android.ugc.playerkit.model.PlayerFirstFrameEvent;
import org.json.JSONObject;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// Playback callbacks; each does nothing unless the listener overrides it.
public interface IPlayListener {
    default void onPlayPrepare(String sourceId) {
    }

    default void onRenderFirstFrame(String sourceId, PlayerFirstFrameEvent event) {
    }

    default void onPlaying(String sourceId) {
    }

    default void onPlayPause(String sourceId) {
    }

    default void onResumePlay(String sourceId) {
    }

    default void onPlayStop(String sourceId, JSONObject playInfo) {
    }

    default void onPlayCompleted(String sourceId, int playCount) {
    }

    default void onPlayFailed(String sourceId, MediaError error) {
    }

    default void onBuffering(String sourceId, boolean start) {
    }

    default void onSeekStart(String sourceId, int offset, float progress) {
    }

    default void onSeekEnd(String sourceId, boolean success) {
    }

    default void onPlayProgressChange(String sourceId, long position, long duration) {
    }

    default void onBufferedPercent(String sourceId, long bufferToTimeMs, int percent) {
    }

    default void onCompleteLoaded(String sourceId, boolean isDash) {
    }
}
