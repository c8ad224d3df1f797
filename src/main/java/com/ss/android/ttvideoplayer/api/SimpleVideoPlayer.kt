/*
 * Implements IVideoPlayer with nothing but no-op bodies and fixed return values, so the class is
 * open for subclasses to override only the calls they need. Every setter, lifecycle call and
 * prepare call does nothing and keeps no state. Queries answer with constants: zero for times,
 * positions and volumes, false for every state check, null for engine, surface and resolution
 * lookups, an empty list for subtitles, and -1 for subtitle type. Because no state is kept,
 * calling these methods in any order or repeatedly has no effect.
 */
package com.ss.android.ttvideoplayer.api

import android.view.Surface
import com.bytedance.metaapi.controller.api.IPlayerOptionModifier
import com.bytedance.metaapi.controller.data.MetaSubtitleModel
import com.ss.android.ttvideoplayer.entity.EngineEntity
import com.ss.android.ttvideoplayer.impl.IPlayerStrategyListener
import com.ss.ttm.player.PlaybackParams
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.log.EventLoggerSource
import com.ss.ttvideoengine.net.TTVNetClient

open class SimpleVideoPlayer : IVideoPlayer {
    /**
     * Passes through to the interface's default getter rather than tracking listeners here.
     */
    override val registerPlayerListener: IPlayerListener?
        get() = super.registerPlayerListener
    /**
     * Always 0, regardless of any start, pause or stop calls made before.
     */
    override val playbackState: Int
        get() = 0

    override fun resume() {

    }

    override fun pause() {

    }

    override fun quit() {

    }

    override fun start() {

    }

    override fun stop() {

    }

    override fun isPlaying(): Boolean = false
    override fun isPaused(): Boolean = false
    override fun isPreparing(): Boolean = false
    override fun isPrepared(): Boolean = false
    override fun isStarted(): Boolean = false

    override fun isShouldPlay(): Boolean {
        return false
    }

    override val duration: Int
        get() = 0
    override val currentPosition: Int
        get() = 0
    override val watchedDuration: Int
        get() = 0
    override val watchedDurationForLastLoop: Int
        get() = 0

    /**
     * Ignored, so currentPosition stays 0 even after a seek.
     */
    override fun seekTo(millionSecond: Int) {

    }

    override fun setStartTime(millionSecond: Long) {

    }

    override fun configResolution(resolution: Resolution) {

    }

    override fun configResolutionAsync(resolution: Resolution) {

    }

    override fun configParams(resolution: Resolution, params: Map<Int?, String?>) {

    }

    override fun configParamsAsync(resolution: Resolution, params: Map<Int, String>) {

    }

    override fun setVideoEngine(videoEngine: TTVideoEngine) {

    }

    override fun setNetworkClient(client: TTVNetClient?) {

    }

    override fun setSurface(surface: Surface?) {

    }

    override fun setSurfaceDirectly(surface: Surface?) {

    }

    /**
     * Always null, even after setSurface or setSurfaceDirectly.
     */
    override val surface: Surface?
        get() = null

    override fun setVolume(leftVolume: Float, rightVolume: Float) {

    }

    /**
     * Returns 0 even after setVolume has been called.
     */
    override fun getVolume(): Float {
        return 0f
    }

    override fun getMaxVolume(): Float {
        return 0f
    }

    override fun setResolution(resolution: Resolution) {

    }

    override fun isDashSource(): Boolean {
        return false
    }

    override fun setLooping(looping: Boolean) {

    }

    override fun setProgressUpdateInterval(time: Long) {

    }

    override fun setEncodedKey(encodedKey: String) {

    }

    override fun setDecryptionKey(decryptionKey: String) {

    }

    override fun supportedQualityInfos(): Array<String?>? {
        return null
    }

    override fun getCurrentResolution(): Resolution? {
        return null
    }

    override fun supportedSubtitleLangs(): IntArray? {
        return null
    }

    /**
     * Returns an empty list rather than null, so callers can iterate over it without a null check.
     */
    override fun getSupportSubtitle(): List<MetaSubtitleModel> {
        return emptyList()
    }

    /**
     * Returns -1, unlike the zero defaults used elsewhere in this class.
     */
    override fun getCurrentSubtitleType(): Int {
        return -1
    }

    override fun getVideoEngine(): TTVideoEngine? {
        return null
    }

    override fun getPlayerOptionModifier(): IPlayerOptionModifier? {
        return null
    }

    /**
     * Accepts a null entity and does nothing with either kind of argument.
     */
    override fun prepare(entity: EngineEntity?) {

    }

    override fun preInitEngine(entity: EngineEntity) {

    }

    override fun setPlayAPIVersion(apiVersion: Int, authorization: String?) {

    }

    override fun setPlaybackParams(param: PlaybackParams?) {

    }

    override fun getPlaybackParams(): PlaybackParams? {
        return null
    }

    override fun setMute(mute: Boolean) {

    }

    /**
     * Stores nothing, so a registered listener never receives any callback from this class.
     */
    override fun registerPlayerListener(listener: IPlayerListener) {
    }

    /**
     * Accepts null and has nothing to remove.
     */
    override fun unregisterPlayerListener(listener: IPlayerListener?) {
    }

    override fun setAsyncGetPosition(asyncEnable: Boolean) {

    }

    /**
     * Ignores the async flag and returns 0, like the currentPosition property does.
     */
    override fun getCurrentPosition(asyncEnable: Boolean): Int {
        return 0
    }

    override fun isPlayerType(type: Int): Boolean {
        return false
    }

    override val isSystemPlayer: Boolean
        get() = false

    override fun getEventLoggerSource(): EventLoggerSource? {
        return null
    }

    override fun getCurrentQualityDesc(): String? {
        return null
    }

    override fun setTag(tag: String) {

    }

    override fun setSubTag(subTag: String?) {

    }

    override fun setPlayerStrategyListener(listener: IPlayerStrategyListener?) {

    }

    override fun recycle() {

    }

    /**
     * Frees nothing, so it is harmless to call more than once or after recycle.
     */
    override fun release() {

    }
}
