/*
 * Wraps a VideoPlayerImpl so that playback control runs on a dedicated player thread while queries
 * stay on the caller's thread. Commands such as prepare, start, pause, seek, surface, volume and
 * resolution changes become messages with integer codes. They are queued to a PlayerHandler bound
 * to that thread's looper and carry their argument in the message object. Getters and many setters
 * call the wrapped player directly, and playback params are also cached here. ABR results from the
 * wrapped player are re-posted to the main thread before reaching the current strategy listener.
 */
package com.ss.android.ttvideoplayer.impl

import android.os.Handler
import android.os.Looper
import android.os.Process
import android.view.Surface
import com.bytedance.metaapi.controller.api.IPlayerOptionModifier
import com.bytedance.metaapi.controller.data.MetaSubtitleModel
import com.ss.android.global.quality.MetaThreadABUtils
import com.ss.android.metaplayer.api.player.option.PlayerOptionModifierFactory
import com.ss.android.metaplayer.clientresselect.abr.ABRResult
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.settings.quality.MetaQualitySettingManager
import com.ss.android.metaplayer.utils.VideoPauseEventUtil
import com.ss.android.ttvideoplayer.api.IEngineFactory
import com.ss.android.ttvideoplayer.api.IPlayerListener
import com.ss.android.ttvideoplayer.api.IVideoPlayer
import com.ss.android.ttvideoplayer.entity.EngineEntity
import com.ss.android.ttvideoplayer.utils.VideoPlayerLog
import com.ss.ttm.player.PlaybackParams
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.log.EventLoggerSource
import com.ss.ttvideoengine.model.IVideoModel
import com.ss.ttvideoengine.net.TTVNetClient
import com.mimenix.performance.thread.TurboInit

class AsyncVideoPlayer(private val engineFactory: IEngineFactory) : IVideoPlayer {

    /**
     * Obtained from MetaThreadABUtils under the name async_video_player; its looper serves all
     * queued commands, and its thread id is used for the priority change.
     */
    private val handlerThread = MetaThreadABUtils.getPlayerHandlerThread("async_video_player")
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    private val videoPlayer: IVideoPlayer
    private val playerHandler: PlayerHandler
    /**
     * Last value passed to setPlaybackParams, returned by getPlaybackParams without asking the
     * wrapped player.
     */
    private var mPlaybackParams: PlaybackParams? = null
    private val mPlayerOptionModifier: IPlayerOptionModifier
    /**
     * Video id from the last prepare, cleared by release; used only in log lines.
     */
    private var mVid: String? = null

    @JvmField
    var playerStrategyListener: IPlayerStrategyListener? = null

    init {
        // The thread must be started before its looper is read for PlayerHandler below.
        handlerThread.start()
        videoPlayer = VideoPlayerImpl(engineFactory)
        playerHandler = PlayerHandler(videoPlayer, handlerThread.looper)
        mPlayerOptionModifier = PlayerOptionModifierFactory.createPlayerOptionModifier(videoPlayer)
        // The priority is changed only when the configured value differs from
        // THREAD_PRIORITY_DEFAULT and the thread id is positive; a failure is logged and
        // construction continues.
        if(MetaQualitySettingManager.getInstance().playerThreadPriority!=Process.THREAD_PRIORITY_DEFAULT){
            val tid = handlerThread.threadId
            if(tid>0){
                try {
                    setThreadPriority(tid, MetaQualitySettingManager.getInstance().playerThreadPriority)
                }catch (e: Exception){
                    VideoPlayerLog.errorLog("AsyncVideoPlayer", e.toString())
                }
            }
        }
    }

    /**
     * Reads the wrapped player's engine directly on the caller's thread.
     */
    override fun getVideoEngine(): TTVideoEngine? {
        return videoPlayer.getVideoEngine()
    }

    override fun setVideoEngine(videoEngine: TTVideoEngine?) {
        videoPlayer.setVideoEngine(videoEngine)
    }

    override fun getCurrentPosition(): Int {
        return videoPlayer.getCurrentPosition()
    }

    override fun getCurrentQualityDesc(): String? {
        return videoPlayer.getCurrentQualityDesc()
    }

    override fun getCurrentResolution(): Resolution? {
        return videoPlayer.getCurrentResolution()
    }

    override fun getCurrentSubtitleType(): Int {
        return videoPlayer.getCurrentSubtitleType()
    }

    override fun getDuration(): Int {
        return videoPlayer.getDuration()
    }

    override fun getEventLoggerSource(): EventLoggerSource? {
        return videoPlayer.getEventLoggerSource()
    }

    override fun getMaxVolume(): Float {
        return videoPlayer.getMaxVolume()
    }

    override fun getPlaybackParams(): PlaybackParams? {
        return mPlaybackParams
    }

    override fun getPlaybackState(): Int? {
        return videoPlayer.getPlaybackState()
    }

    override fun getPlayerOptionModifier(): IPlayerOptionModifier? {
        return mPlayerOptionModifier
    }

    /**
     * Defers to the interface's default implementation, not to the wrapped player.
     */
    override fun getRegisterPlayerListener(): IPlayerListener? {
        return super.getRegisterPlayerListener()
    }

    override fun getSupportSubtitle(): MutableList<MetaSubtitleModel>? {
        return videoPlayer.getSupportSubtitle()
    }

    override fun getSurface(): Surface? {
        return videoPlayer.getSurface()
    }

    override fun getVolume(): Float {
        return videoPlayer.getVolume()
    }

    override fun getWatchedDuration(): Int {
        return videoPlayer.getWatchedDuration()
    }

    override fun getWatchedDurationForLastLoop(): Int {
        return videoPlayer.getWatchedDurationForLastLoop()
    }

    override fun isDashSource(): Boolean {
        return videoPlayer.isDashSource()
    }

    override fun isPaused(): Boolean {
        return videoPlayer.isPaused()
    }

    override fun isPlaying(): Boolean {
        return videoPlayer.isPlaying()
    }

    override fun isPrepared(): Boolean {
        return videoPlayer.isPrepared()
    }

    override fun isPreparing(): Boolean {
        return videoPlayer.isPreparing()
    }

    override fun isShouldPlay(): Boolean {
        return videoPlayer.isShouldPlay()
    }

    override fun isStarted(): Boolean {
        return videoPlayer.isStarted()
    }

    override fun isSystemPlayer(): Boolean {
        return videoPlayer.isSystemPlayer()
    }

    override fun pause() {
        // The pause event is recorded on the caller's thread before the command is queued.
        VideoPauseEventUtil.recordPauseEventByTrace()
        log("pause")
        playerHandler.obtainMessage(MSG_PAUSE).sendToTarget()
    }

    override fun quit() {
        // Dropping all pending messages first means queued commands such as start or seek never
        // run; release is queued ahead of quit, so the looper handles it first.
        playerHandler.removeCallbacksAndMessages(null)
        playerHandler.obtainMessage(MSG_RELEASE).sendToTarget()
        playerHandler.obtainMessage(MSG_QUIT).sendToTarget()
    }

    /**
     * Does nothing in this wrapper.
     */
    override fun recycle() {
    }

    override fun release() {
        log("release")
        // Clearing the listener here, on the caller's thread, means any ABR result still waiting
        // on mainHandler finds null and is dropped.
        playerStrategyListener = null
        mVid = null
        // Pending commands are discarded so none of them reach the player after release is queued.
        playerHandler.removeCallbacksAndMessages(null)
        playerHandler.obtainMessage(MSG_RELEASE).sendToTarget()
    }

    override fun resume() {
        log("resume")
        playerHandler.obtainMessage(MSG_RESUME).sendToTarget()
    }

    override fun start() {
        log("start")
        playerHandler.obtainMessage(MSG_START).sendToTarget()
    }

    override fun stop() {
        log("stop")
        playerHandler.obtainMessage(MSG_STOP).sendToTarget()
    }

    override fun supportedQualityInfos(): Array<String>? {
        return videoPlayer.supportedQualityInfos()
    }

    override fun supportedSubtitleLangs(): IntArray? {
        return videoPlayer.supportedSubtitleLangs()
    }

    override fun isPlayerType(type: Int): Boolean {
        return videoPlayer.isPlayerType(type)
    }

    override fun registerPlayerListener(listener: IPlayerListener?) {
        // Listeners are registered on the wrapped player directly, not through the player thread.
        videoPlayer.registerPlayerListener(listener)
    }

    override fun setAsyncGetPosition(asyncEnable: Boolean) {
        videoPlayer.setAsyncGetPosition(asyncEnable)
    }

    override fun setNetworkClient(client: TTVNetClient?) {
        videoPlayer.setNetworkClient(client)
    }

    override fun setPlaybackParams(params: PlaybackParams?) {
        // Unlike the control calls, this is applied synchronously on the caller's thread and
        // cached for getPlaybackParams.
        mPlaybackParams = params
        videoPlayer.setPlaybackParams(params)
    }

    override fun setProgressUpdateInterval(time: Long) {
        videoPlayer.setProgressUpdateInterval(time)
    }

    override fun unregisterPlayerListener(listener: IPlayerListener?) {
        videoPlayer.unregisterPlayerListener(listener)
    }

    override fun configResolution(resolution: Resolution) {
        videoPlayer.configResolution(resolution)
    }

    override fun getCurrentPosition(asyncEnable: Boolean): Int {
        return videoPlayer.getCurrentPosition(asyncEnable)
    }

    override fun preInitEngine(entity: EngineEntity) {
        videoPlayer.preInitEngine(entity)
    }

    override fun seekTo(millionSecond: Int) {
        // The position travels boxed in the message object.
        playerHandler.obtainMessage(MSG_SEEK_TO, millionSecond).sendToTarget()
    }

    override fun setDecryptionKey(decryptionKey: String) {
        videoPlayer.setDecryptionKey(decryptionKey)
    }

    override fun setEncodedKey(encodedKey: String) {
        videoPlayer.setEncodedKey(encodedKey)
    }

    override fun setLooping(looping: Boolean) {
        playerHandler.obtainMessage(MSG_SET_LOOPING, looping).sendToTarget()
    }

    override fun setMute(mute: Boolean) {
        playerHandler.obtainMessage(MSG_SET_MUTE, mute).sendToTarget()
    }

    override fun setPlayerStrategyListener(listener: IPlayerStrategyListener?) {
        this.playerStrategyListener = listener
        // Forward ABR results to the current listener on the main thread
        videoPlayer.setPlayerStrategyListener(object : IPlayerStrategyListener {
            // Only the listener held in the field when this runs on the main thread receives the
            // result.
            override fun onAfterABRSelect(videoModel: IVideoModel?, result: ABRResult?) {
                mainHandler.post {
                    playerStrategyListener?.onAfterABRSelect(videoModel, result)
                }
            }
        })
    }

    override fun setStartTime(millionSecond: Long) {
        playerHandler.obtainMessage(MSG_SET_START_TIME, millionSecond).sendToTarget()
    }

    override fun setSubTag(subTag: String) {
        videoPlayer.setSubTag(subTag)
    }

    override fun setSurface(surface: Surface?) {
        playerHandler.obtainMessage(MSG_SET_SURFACE, surface).sendToTarget()
    }

    override fun setSurfaceDirectly(surface: Surface?) {
        playerHandler.obtainMessage(MSG_SET_SURFACE_DIRECTLY, surface).sendToTarget()
    }

    override fun setTag(tag: String) {
        videoPlayer.setTag(tag)
    }

    override fun configResolutionAsync(resolution: Resolution) {
        // Shares its message code with setResolution, so both requests take the same path on the
        // player thread.
        playerHandler.obtainMessage(MSG_SET_RESOLUTION_ASYNC, resolution).sendToTarget()
    }

    override fun prepare(entity: EngineEntity?) {
        // Set before queuing so the log line below and later ones show the new id; a null entity
        // clears it.
        mVid = entity?.vid
        log("prepare")
        playerHandler.obtainMessage(MSG_PREPARE, entity).sendToTarget()
    }

    override fun setResolution(resolution: Resolution) {
        playerHandler.obtainMessage(MSG_SET_RESOLUTION_ASYNC, resolution).sendToTarget()
    }

    private fun log(from: String?) {
        // Formats the engine's hash code in hex, for example 255 becomes ff, or 0 when no engine
        // exists; the engine is read on the calling thread.
        MetaVideoPlayerLog.info(
            TAG,
            "$from, vid: $mVid, Engine: ${Integer.toHexString(videoPlayer.getVideoEngine()?.hashCode() ?: 0)}"
        )
    }

    override fun configParams(resolution: Resolution, params: MutableMap<Int, String>) {
        videoPlayer.configParams(resolution, params)
    }

    override fun setPlayAPIVersion(apiVersion: Int, authorization: String) {
        videoPlayer.setPlayAPIVersion(apiVersion, authorization)
    }

    override fun configParamsAsync(resolution: Resolution, params: MutableMap<Int, String>) {
        // Resolution and parameter map travel together as a Pair in the message object.
        playerHandler.obtainMessage(MSG_SET_PARAM_ASYNC, Pair(resolution, params)).sendToTarget()
    }

    override fun setVolume(leftVolume: Float, rightVolume: Float) {
        // Left and right volumes travel together as a Pair in the message object.
        playerHandler.obtainMessage(MSG_SET_VOLUME, Pair(leftVolume, rightVolume)).sendToTarget()
    }

    companion object {
        private const val TAG = "AsyncVideoPlayer"

        // Message codes handled by PlayerHandler
        private const val MSG_PREPARE = 0
        private const val MSG_START = 1
        private const val MSG_RESUME = 2
        private const val MSG_PAUSE = 3
        private const val MSG_STOP = 4
        private const val MSG_RELEASE = 5
        private const val MSG_SEEK_TO = 6
        private const val MSG_SET_SURFACE = 7
        private const val MSG_SET_LOOPING = 8
        private const val MSG_SET_START_TIME = 9
        private const val MSG_SET_VOLUME = 10
        private const val MSG_SET_RESOLUTION_ASYNC = 11
        private const val MSG_SET_MUTE = 12
        private const val MSG_QUIT = 13
        private const val MSG_SET_SURFACE_DIRECTLY = 14
        /**
         * Codes run from 0 to 15, each used once.
         */
        private const val MSG_SET_PARAM_ASYNC = 15

        /**
         * Uses TurboInit's setter when it is initialized and has thread priority enabled,
         * otherwise android.os.Process.setThreadPriority; exceptions from either reach the caller.
         */
        fun setThreadPriority(threadId: Int, pri: Int){
            val enabled = TurboInit.initialized && TurboInit.threadPriorityEnabled
            if (enabled) {
                TurboInit.setThreadPriority(threadId, pri)
            } else {
                Process.setThreadPriority(threadId, pri)
            }
        }
    }
}
