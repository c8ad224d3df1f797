/*
 * Callback contract for player events, most of them carrying the playback session id. Every method
 * has an empty default body, so an implementer overrides only the events it needs. The deprecated
 * overloads that lack a session id sit beside their newer forms as separate methods, so overriding
 * one form does not receive calls made to another.
 */
package com.ss.android.ugc.aweme.player.sdk.api;

import com.ss.android.ugc.aweme.player.sdk.model.IResolution;
import com.ss.android.ugc.playerkit.model.BarrageMaskData;
import com.ss.android.ugc.playerkit.model.MediaError;
import com.ss.android.ugc.playerkit.model.PlayerEvent;
import com.ss.android.ugc.playerkit.model.PlayerFirstFrameEvent;

import java.util.Map;

import org.json.JSONObject;

/**
 * Several events come in overloads that differ only by extra arguments such as PlayerEvent,
 * JSONObject params or loopType; which overload fires depends on the caller, so an implementer
 * interested in an event may need to override each form.
 */
public interface OnUIPlayListener {

    default void onPlayPrepare(String sessionId) {

    }

    @Deprecated
    default void onPlayProgressChange(float percent) {

    }

    /**
     * Position and duration arrive as raw longs, whereas the deprecated overload above passes a
     * single percentage.
     */
    default void onPlayProgressChange(String sessionId, long currentPosition, long duration) {

    }

    default void onPlayCompleted(String sessionId) {

    }

    default void onPlayCompleted(String sessionId, int loopType) {

    }

    default void onPlayPause(String sessionId) {

    }

    default void onPlayPrepared(String sessionId) {

    }

    default void onPlayStop(String sessionId) {

    }

    default void onPlayStop(String sessionId, boolean isPrepared) {
    }

    default void onPlayStop(String sessionId, JSONObject playParams) {

    }

    default void onPlayStop(String sessionId, JSONObject playParams, PlayerEvent playerEvent) {

    }

    default void onVideoSizeChanged(String sessionId, int width, int height) {

    }

    default void onRetryOnError(String sessionId, MediaError mediaError) {

    }

    @Deprecated
    default void onRetryOnError(MediaError mediaError) {

    }

    default void onSpeedChanged(String sessionId, float speed) {

    }

    @Deprecated
    default void onRenderFirstFrameFromResume(String sessionId) {

    }

    @Deprecated
    default void onPlayFailed(MediaError mError) {

    }

    default void onPlayFailed(String sessionId, MediaError mError, PlayerEvent playerEvent) {
    }

    default void onPlayFailed(String sessionId, MediaError mError) {

    }

    /**
     * Passes the total duration with an int preload progress; onBufferedTimeMs reports buffered
     * time separately in milliseconds.
     */
    default void onBufferedPercent(String sessionId, long duration, int preloadProgress) {
    }

    default void onBuffering(String sessionId, boolean isBufferStart) {

    }

    default void onBuffering(String sessionId, boolean isBufferingStart, PlayerEvent playerEvent) {
    }

    @Deprecated
    default void onBuffering(boolean isBufferStart) {

    }

    default void onResumePlay(String sessionId) {

    }

    default void onResumePlay(String sessionId, PlayerEvent playerEvent) {
    }

    default void onPausePlay(String sessionId) {

    }

    default void onPausePlay(String sessionId, PlayerEvent playerEvent) {
    }

    default void onPlaying(String sessionId) {

    }

    default void onPlaying(String sessionId, PlayerEvent playerEvent) {
    }

    default void onDecoderBuffering(String sessionId, boolean isBufferStart) {

    }

    default void onDecoderBuffering(String sessionId, boolean isBufferingStart, PlayerEvent playerEvent) {
    }

    @Deprecated
    default void onDecoderBuffering(boolean isBufferStart) {

    }

    @Deprecated
    public default void onRenderFirstFrame(PlayerFirstFrameEvent playerFrameEvent) {
    }

    public default void onRenderFirstFrame(String sessionId, PlayerFirstFrameEvent playerFrameEvent) {
    }

    @Deprecated
    default void onPreparePlay(String sessionId) {
    }

    default void onPreparePlay(String sessionId, PlayerEvent playerEvent) {
    }

    default void onPlayCompletedFirstTime(String sessionId) {
    }

    default void onPlayCompletedFirstTime(String sessionId, PlayerEvent playerEvent) {
    }

    default void onCompleteLoaded(String sessionId, boolean isDownloadFinish) {
    }

    default void onMaskInfoCallback(String sessionId, BarrageMaskData maskData) {
    }

    default void onPreRenderSessionMissed(String sessionId) {
    }

    @Deprecated
    default void onRenderReady(PlayerEvent playerEvent) {
    }

    default void onBufferedTimeMs(String sessionId, long bufferedTimeMs) {
    }

    /**
     * Unlike the other callbacks this carries no session id; the frame is identified by trackType
     * and serialNum, with extra details in an integer-keyed map.
     */
    default void onFrameAboutToBeRendered(int trackType, long serialNum, long nowTime, Map<Integer, String> info) {
    }

    default void onPlayRelease(String sessionId) {
    }

    /**
     * The seek target is given both as an int position and as a float progress; onSeekEnd then
     * reports whether the seek succeeded.
     */
    default void onSeekStart(String sessionId, int seekPos, float seekProgress) {

    }

    default void onSeekEnd(String sessionId, boolean seekSuccess) {
    }

    default void onVideoBitrateChanged(String sessionId, IResolution resolution, int status) {

    }

    default void onPlayerInternalEvent(String sessionId, int requestType, JSONObject params) {

    }

    /**
     * Returns null unless overridden; an implementation that wraps another listener can return
     * that listener here.
     */
    default OnUIPlayListener getWrapperedListener() {
        return null;
    }
}
