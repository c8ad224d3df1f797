/*
 * Implements the audio player service as a facade that forwards each call to one of three parts. A
 * queue controller handles playlist, current item and play mode; a player controller handles
 * playback, timing and engine settings; a plugin manager holds plugins. Next, previous,
 * play-a-source and transformer calls go instead to a queue-controller plugin, which is registered
 * with the plugin manager during construction. One released flag gates every entry point except
 * setTransformer. Once release has run, commands do nothing and queries return fixed defaults such
 * as null, 0, STOPPED or SEQUENCE.
 */
package com.bytedance.ies.xelement.defaultimpl.player.engine.impl

import android.content.Context

import com.bytedance.ies.xelement.common.AudioErrorMonitor
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.IAudioPlayerQueueController
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.IAudioPlayerService
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.common.ITransformer
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.common.Operation
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.player.IAudioPlayerListener
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.player.IAudioPlayerOperationInterceptor
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.player.IPlayerEngineFactory
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.player.OnSeekCompleteListener
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.player.Playable
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.player.PlaybackState
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.plugin.IAudioPlugin
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IAudioQueueListener
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IDataSource
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IMusicQueueOperationInterceptor
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IPlaylist
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.PlayMode
import com.bytedance.ies.xelement.defaultimpl.player.engine.impl.player.AudioPlayerController
import com.bytedance.ies.xelement.defaultimpl.player.engine.impl.plugin.AudioPlayerQueueControllerPlugin
import com.bytedance.ies.xelement.defaultimpl.player.engine.impl.plugin.PluginManager
import com.bytedance.ies.xelement.defaultimpl.player.engine.impl.queue.AudioQueueController

/**
 * The context and error monitor are used only to build the player controller.
 */
internal class AudioPlayerServiceImpl constructor(
    private val mAppContext: Context,
    private val mAudioErrorMonitor: AudioErrorMonitor,
) : IAudioPlayerService {
    /**
     * The queue and player controllers are lazy, so each is built on its first call; release calls
     * both, so release builds any that were never used before.
     */
    private val mQueueController: AudioQueueController by lazy {
        AudioQueueController()
    }
    private val mPlayerController: AudioPlayerController by lazy {
        AudioPlayerController(mAppContext, mAudioErrorMonitor)
    }
    /**
     * Lazy, but forced during construction by the init block's addPlugin call, so the manager
     * receives this service while the constructor is still running.
     */
    private val mPluginManager: PluginManager by lazy {
        PluginManager(this)
    }

    /**
     * Set only at the end of release and never cleared, so a released service stays released.
     */
    private var mIsReleased: Boolean = false

    private val mPlayerQueueControllerPlugin = AudioPlayerQueueControllerPlugin()

    /**
     * Kotlin runs property initializers and init blocks top to bottom, so the plugin field above
     * is already assigned here; moving this block above its declaration would pass null to
     * addPlugin.
     */
    init {
        addPlugin(mPlayerQueueControllerPlugin)
    }

    /**
     * Read fresh on each call; it turns true only after all three release steps have returned.
     */
    private val isReleased: Boolean
        get() {
            if (mIsReleased) {
                return true
            }
            return false
        }

    /**
     * Guard at the top of every public method except release and setTransformer; false means the
     * service is released and the caller returns its default at once.
     */
    private fun checkInvoke(): Boolean {
        return !isReleased
    }

    /**
     * Player listeners and interceptors go to the player controller, queue ones to the queue
     * controller; after release, adding or removing them is silently dropped, not deferred.
     */
    override fun addMusicPlayerListener(listener: IAudioPlayerListener) {
        if (!checkInvoke()) {
            return
        }
        mPlayerController.addMusicPlayerListener(listener)
    }

    override fun addMusicPlayerOperationInterceptor(interceptor: IAudioPlayerOperationInterceptor) {
        if (!checkInvoke()) {
            return
        }
        mPlayerController.addMusicPlayerOperationInterceptor(interceptor)
    }

    override fun addMusicQueueListener(listener: IAudioQueueListener) {
        if (!checkInvoke()) {
            return
        }
        mQueueController.addMusicQueueListener(listener)
    }

    override fun addMusicQueueOperationInterceptor(interceptor: IMusicQueueOperationInterceptor) {
        if (!checkInvoke()) {
            return
        }
        mQueueController.addMusicQueueOperationInterceptor(interceptor)
    }

    override fun addPlugin(plugin: IAudioPlugin) {
        if (!checkInvoke()) {
            return
        }
        mPluginManager.addPlugin(plugin)
    }

    /**
     * Queue queries ask the queue controller; a released service answers false for all three
     * without touching it.
     */
    override fun canPlay(): Boolean {
        if (!checkInvoke()) {
            return false
        }
        return mQueueController.canPlay()
    }

    override fun canPlayNext(): Boolean {
        if (!checkInvoke()) {
            return false
        }
        return mQueueController.canPlayNext()
    }

    override fun canPlayPrev(): Boolean {
        if (!checkInvoke()) {
            return false
        }
        return mQueueController.canPlayPrev()
    }

    /**
     * Cache time, playback time, duration and bitrate come from the player controller and all read
     * 0 after release.
     */
    override fun getCacheTime(): Long {
        if (!checkInvoke()) {
            return 0
        }
        return mPlayerController.cacheTime
    }

    override fun getCurrent(): IDataSource? {
        if (!checkInvoke()) {
            return null
        }
        return mQueueController.current
    }

    /**
     * After release this reports STOPPED instead of asking the released player controller.
     */
    override fun getCurrentPlaybackState(): PlaybackState {
        if (!checkInvoke()) {
            return PlaybackState.PLAYBACK_STATE_STOPPED
        }
        return mPlayerController.currentPlaybackState
    }

    override fun getCurrentPlaybackTime(): Long {
        if (!checkInvoke()) {
            return 0
        }
        return mPlayerController.currentPlaybackTime
    }

    override fun getDuration(): Long {
        if (!checkInvoke()) {
            return 0
        }
        return mPlayerController.duration
    }

    override fun getNext(): IDataSource? {
        if (!checkInvoke()) {
            return null
        }
        return mQueueController.next
    }

    override fun getPauseOperation(): Operation? {
        if (!checkInvoke()) {
            return null
        }
        return mPlayerController.pauseOperation
    }

    override fun getPlayBitrate(): Long {
        if (!checkInvoke()) {
            return 0L
        }
        return mPlayerController.playBitrate
    }

    /**
     * SEQUENCE is reported once released, whatever mode was set before.
     */
    override fun getPlayMode(): PlayMode {
        if (!checkInvoke()) {
            return PlayMode.SEQUENCE
        }
        return mQueueController.playMode
    }

    override fun getPlayOperation(): Operation? {
        if (!checkInvoke()) {
            return null
        }
        return mPlayerController.playOperation
    }

    override fun getPlaylist(): IPlaylist? {
        if (!checkInvoke()) {
            return null
        }
        return mQueueController.playlist
    }

    override fun getPrevious(): IDataSource? {
        if (!checkInvoke()) {
            return null
        }
        return mQueueController.previous
    }

    override fun getResumeOperation(): Operation? {
        if (!checkInvoke()) {
            return null
        }
        return mPlayerController.resumeOperation
    }

    override fun getStopOperation(): Operation? {
        if (!checkInvoke()) {
            return null
        }
        return mPlayerController.stopOperation
    }

    override fun pause(operation: Operation?) {
        if (!checkInvoke()) {
            return
        }
        mPlayerController.pause(operation)
    }

    override fun play(operation: Operation?) {
        if (!checkInvoke()) {
            return
        }
        mPlayerController.play(operation)
    }

    /**
     * Next and previous go through the queue-controller plugin registered in init, not straight to
     * the queue controller.
     */
    override fun playNext(operation: Operation?) {
        if (!checkInvoke()) {
            return
        }
        mPlayerQueueControllerPlugin.playNext(operation)
    }

    override fun playPrevious(operation: Operation?) {
        if (!checkInvoke()) {
            return
        }
        mPlayerQueueControllerPlugin.playPrevious(operation)
    }

    /**
     * Tears down plugins first, then the queue, then the player, and sets the flag only after all
     * three return; a second call returns at once. While these steps run the flag is still false,
     * so calls made back into this service during teardown are still served.
     */
    override fun release() {
        if (isReleased) {
            return
        }
        mPluginManager.release()
        mQueueController.release()
        mPlayerController.release()
        mIsReleased = true
    }

    override fun removeMusicPlayerListener(listener: IAudioPlayerListener) {
        if (!checkInvoke()) {
            return
        }
        mPlayerController.removeMusicPlayerListener(listener)
    }

    override fun removeMusicPlayerOperationInterceptor(interceptor: IAudioPlayerOperationInterceptor) {
        if (!checkInvoke()) {
            return
        }
        mPlayerController.removeMusicPlayerOperationInterceptor(interceptor)
    }

    override fun removeMusicQueueListener(listener: IAudioQueueListener) {
        if (!checkInvoke()) {
            return
        }
        mQueueController.removeMusicQueueListener(listener)
    }

    override fun removeMusicQueueOperationInterceptor(interceptor: IMusicQueueOperationInterceptor) {
        if (!checkInvoke()) {
            return
        }
        mQueueController.removeMusicQueueOperationInterceptor(interceptor)
    }

    override fun removePlugin(plugin: IAudioPlugin) {
        if (!checkInvoke()) {
            return
        }
        mPluginManager.removePlugin(plugin)
    }

    override fun resume(operation: Operation?) {
        if (!checkInvoke()) {
            return
        }
        mPlayerController.resume(operation)
    }

    override fun seek(currentTime: Long, listener: OnSeekCompleteListener?) {
        if (!checkInvoke()) {
            return
        }
        mPlayerController.seek(currentTime, listener)
    }

    /**
     * Play mode and playlist are plain property assignments on the queue controller.
     */
    override fun setPlayMode(playMode: PlayMode) {
        if (!checkInvoke()) {
            return
        }
        mQueueController.playMode = playMode
    }

    override fun setPlayable(playable: Playable?) {
        if (!checkInvoke()) {
            return
        }
        mPlayerController.setPlayable(playable)
    }

    override fun setPlayerEngineFactory(factory: IPlayerEngineFactory) {
        if (!checkInvoke()) {
            return
        }
        mPlayerController.setPlayerEngineFactory(factory)
    }

    override fun setPlaylist(playlist: IPlaylist?) {
        if (!checkInvoke()) {
            return
        }
        mQueueController.playlist = playlist
    }

    /**
     * Unlike setPlaylist, this passes the operation through with the new current source.
     */
    override fun setCurrentDataSource(dataSource: IDataSource?, operation: Operation?) {
        if (!checkInvoke()) {
            return
        }
        mQueueController.setCurrentDataSource(dataSource, operation)
    }

    /**
     * Has no checkInvoke guard, so the transformer reaches the plugin even after release.
     */
    override fun setTransformer(transformer: ITransformer<IDataSource, Playable>) {
        mPlayerQueueControllerPlugin.setTransformer(transformer)
    }

    override fun stop(operation: Operation?) {
        if (!checkInvoke()) {
            return
        }
        mPlayerController.stop(operation)
    }

    /**
     * Calls the plugin through its IAudioPlayerQueueController type; unlike play(operation), which
     * goes to the player controller, this overload hands the source and operation to the plugin.
     */
    override fun play(dataSource: IDataSource?, operation: Operation?) {
        if (!checkInvoke()) {
            return
        }
        (mPlayerQueueControllerPlugin as IAudioPlayerQueueController).play(dataSource, operation)
    }
}
