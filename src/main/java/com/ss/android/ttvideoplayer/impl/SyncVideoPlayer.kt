/*
 * Implements IVideoPlayer by passing each call straight to one VideoPlayerImpl, built from the
 * given engine factory, on whatever thread the caller uses. Nothing is queued or reordered, unlike
 * the message-driven PlayerHandler. It keeps two things of its own: an option modifier built once
 * over the inner player, and the last playback params set through it. Every other getter reports
 * the inner player's state, so results match what VideoPlayerImpl returns at the moment of the
 * call.
 */
package com.ss.android.ttvideoplayer.impl

import android.view.Surface
import com.bytedance.metaapi.controller.api.IPlayerOptionModifier
import com.bytedance.metaapi.controller.data.MetaSubtitleModel
import com.ss.android.metaplayer.api.player.option.PlayerOptionModifierFactory
import com.ss.android.ttvideoplayer.api.IEngineFactory
import com.ss.android.ttvideoplayer.api.IPlayerListener
import com.ss.android.ttvideoplayer.api.IVideoPlayer
import com.ss.android.ttvideoplayer.entity.EngineEntity
import com.ss.ttm.player.PlaybackParams
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.log.EventLoggerSource
import com.ss.ttvideoengine.net.TTVNetClient

/**
 * Behaves like calling VideoPlayerImpl directly, except for getPlaybackParams and
 * getPlayerOptionModifier, which answer from this class's own fields.
 */
class SyncVideoPlayer(engineFactory: IEngineFactory) : IVideoPlayer {
    /**
     * Created in the constructor and never replaced, so this wrapper and its option modifier
     * always point at the same inner player.
     */
    private val videoPlayer: VideoPlayerImpl = VideoPlayerImpl(engineFactory)
    /**
     * Built once over the inner player; getPlayerOptionModifier returns this same instance to
     * every caller.
     */
    private val mPlayerOptionModifier: IPlayerOptionModifier =
        PlayerOptionModifierFactory.createPlayerOptionModifier(videoPlayer)
    /**
     * Cache read by getPlaybackParams; null until setPlaybackParams is first called.
     */
    private var mPlaybackParams: PlaybackParams? = null

    /**
     * Engine access goes through the inner player in both directions, so this class holds no
     * engine reference of its own.
     */
    override fun getVideoEngine(): TTVideoEngine? = videoPlayer.getVideoEngine()

    override fun setVideoEngine(videoEngine: TTVideoEngine?) {
        videoPlayer.setVideoEngine(videoEngine)
    }

    override fun getPlaybackState(): Int? = videoPlayer.getPlaybackState()

    override fun preInitEngine(entity: EngineEntity) {
        videoPlayer.preInitEngine(entity)
    }

    override fun setTag(tag: String) {
        videoPlayer.setTag(tag)
    }

    override fun setSubTag(subTag: String) {
        videoPlayer.setSubTag(subTag)
    }

    override fun setPlayerStrategyListener(listener: IPlayerStrategyListener?) {
        videoPlayer.setPlayerStrategyListener(listener)
    }

    override fun getCurrentPosition(): Int = videoPlayer.getCurrentPosition()

    override fun registerPlayerListener(listener: IPlayerListener?) {
        videoPlayer.registerPlayerListener(listener)
    }

    override fun unregisterPlayerListener(listener: IPlayerListener?) {
        videoPlayer.unregisterPlayerListener(listener)
    }

    override fun getEventLoggerSource(): EventLoggerSource? = videoPlayer.getEventLoggerSource()

    override fun isDashSource(): Boolean = videoPlayer.isDashSource()

    override fun getWatchedDuration(): Int = videoPlayer.getWatchedDuration()

    override fun getWatchedDurationForLastLoop(): Int =
        videoPlayer.getWatchedDurationForLastLoop()

    override fun getDuration(): Int = videoPlayer.getDuration()

    override fun getVolume(): Float = videoPlayer.getVolume()

    override fun getMaxVolume(): Float = videoPlayer.getMaxVolume()

    override fun isPlaying(): Boolean = videoPlayer.isPlaying()

    override fun getSurface(): Surface? = videoPlayer.getSurface()

    override fun setSurface(surface: Surface?) {
        videoPlayer.setSurface(surface)
    }

    /**
     * Returns the cached value rather than asking the inner player, so it shows only params set
     * through this wrapper, or null if none were.
     */
    override fun getPlaybackParams(): PlaybackParams? = mPlaybackParams

    override fun setPlaybackParams(params: PlaybackParams?) {
        // Stored before forwarding, so the cache holds the new params even if the inner call
        // throws.
        mPlaybackParams = params
        videoPlayer.setPlaybackParams(params)
    }

    override fun getPlayerOptionModifier(): IPlayerOptionModifier = mPlayerOptionModifier

    override fun isPlayerType(type: Int): Boolean = videoPlayer.isPlayerType(type)

    override fun isShouldPlay(): Boolean {
        return videoPlayer.isShouldPlay()
    }

    override fun getSupportSubtitle(): MutableList<MetaSubtitleModel>? {
        return videoPlayer.getSupportSubtitle()
    }

    override fun isStarted(): Boolean {
        return videoPlayer.isStarted()
    }

    override fun isPrepared(): Boolean {
        return videoPlayer.isPrepared()
    }

    override fun isPreparing(): Boolean {
        return videoPlayer.isPreparing()
    }

    override fun isPaused(): Boolean {
        return  videoPlayer.isPaused()
    }

    override fun isSystemPlayer(): Boolean {
         return videoPlayer.isSystemPlayer()
    }

    override fun getCurrentSubtitleType(): Int {
        return videoPlayer.getCurrentSubtitleType()
    }

    override fun getCurrentQualityDesc(): String? {
        return videoPlayer.getCurrentQualityDesc()
    }

    override fun supportedQualityInfos(): Array<String>? {
        return videoPlayer.supportedQualityInfos()
    }

    override fun supportedSubtitleLangs(): IntArray? {
        return videoPlayer.supportedSubtitleLangs()
    }

    override fun getCurrentResolution(): Resolution? {
        return videoPlayer.getCurrentResolution()
    }

    override fun setNetworkClient(client: TTVNetClient?) {
        videoPlayer.setNetworkClient(client)
    }

    /**
     * Forwarded just like setSurface; any difference between the two lives in VideoPlayerImpl.
     */
    override fun setSurfaceDirectly(surface: Surface?) {
        videoPlayer.setSurfaceDirectly(surface)
    }

    override fun prepare(entity: EngineEntity?) {
        videoPlayer.prepare(entity)
    }

    override fun start() {
        videoPlayer.start()
    }

    override fun resume() {
        videoPlayer.resume()
    }

    override fun pause() {
        videoPlayer.pause()
    }

    override fun stop() {
        videoPlayer.stop()
    }

    /**
     * release, quit and recycle each call the inner method of the same name; this wrapper changes
     * none of its own fields, so mPlaybackParams keeps its last value after any of them.
     */
    override fun release() {
        videoPlayer.release()
    }

    override fun quit() {
        videoPlayer.quit()
    }

    override fun seekTo(millionSecond: Int) {
        videoPlayer.seekTo(millionSecond)
    }

    override fun setVolume(leftVolume: Float, rightVolume: Float) {
        videoPlayer.setVolume(leftVolume, rightVolume)
    }

    override fun setLooping(looping: Boolean) {
        videoPlayer.setLooping(looping)
    }

    override fun setMute(mute: Boolean) {
        videoPlayer.setMute(mute)
    }

    override fun setStartTime(millionSecond: Long) {
        videoPlayer.setStartTime(millionSecond)
    }

    /**
     * The flag is not stored here; only the inner player sees it.
     */
    override fun setAsyncGetPosition(asyncEnable: Boolean) {
        videoPlayer.setAsyncGetPosition(asyncEnable)
    }

    /**
     * Explicit-flag overload, forwarded separately from the no-argument getCurrentPosition above.
     */
    override fun getCurrentPosition(asyncEnable: Boolean): Int {
        return videoPlayer.getCurrentPosition(asyncEnable)
    }

    override fun recycle() {
        videoPlayer.recycle()
    }

    override fun setEncodedKey(encodedKey: String) {
        videoPlayer.setEncodedKey(encodedKey)
    }

    override fun setDecryptionKey(decryptionKey: String) {
        videoPlayer.setDecryptionKey(decryptionKey)
    }

    override fun setResolution(resolution: Resolution) {
        videoPlayer.setResolution(resolution)
    }

    override fun configResolution(resolution: Resolution) {
        videoPlayer.configResolution(resolution)
    }

    /**
     * No thread switch happens here; any async behaviour comes from VideoPlayerImpl, and the same
     * holds for configParamsAsync below.
     */
    override fun configResolutionAsync(resolution: Resolution) {
        videoPlayer.configResolutionAsync(resolution)
    }

    override fun setPlayAPIVersion(apiVersion: Int, authorization: String) {
        videoPlayer.setPlayAPIVersion(apiVersion, authorization)
    }

    override fun setProgressUpdateInterval(time: Long) {
        videoPlayer.setProgressUpdateInterval(time)
    }

    /**
     * The trailing semicolons here and below are optional in Kotlin and change nothing.
     */
    override fun configParams(resolution: Resolution, params: Map<Int, String>) {
        videoPlayer.configParams(resolution, params);
    }

    override fun configParamsAsync(resolution: Resolution, params: Map<Int, String>) {
        videoPlayer.configParamsAsync(resolution, params);
    }
}
