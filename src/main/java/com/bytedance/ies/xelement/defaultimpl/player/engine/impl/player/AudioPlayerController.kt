/*
 * Wraps a MusicPlayerImpl as an IAudioPlayer. Each playback command first goes through the
 * interceptor dispatcher, and a true result cancels the command before it reaches the player. The
 * player reports events through the listener dispatcher. A single OperationCollectInterceptor is
 * registered with both dispatchers, and the play, pause, resume and stop operation properties are
 * read from it. Every part is created lazily on first use.
 */
package com.bytedance.ies.xelement.defaultimpl.player.engine.impl.player

import android.content.Context
import com.bytedance.ies.xelement.common.AudioErrorMonitor
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.common.Operation
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.player.IAudioPlayer
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.player.IAudioPlayerListener
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.player.IAudioPlayerListenerRegistry
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.player.IAudioPlayerOperationInterceptor
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.player.IAudioPlayerOperationInterceptorRegistry
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.player.IPlayerEngineFactory
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.player.OnSeekCompleteListener
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.player.Playable
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.player.PlaybackState
import com.bytedance.ies.xelement.defaultimpl.player.engine.impl.player.interceptor.OperationCollectInterceptor

class AudioPlayerController(
    val mAppContext: Context,
    val mAudioErrorMonitor: AudioErrorMonitor,
) : IAudioPlayer,
    IAudioPlayerListenerRegistry, IAudioPlayerOperationInterceptorRegistry {

    /**
     * This one instance is shared by both dispatchers below, so the operations it collects and the
     * events it hears concern the same player.
     */
    val mReasonCollectInterceptor: OperationCollectInterceptor by lazy {
        OperationCollectInterceptor(this)
    }

    /**
     * Any public interceptor method touches this lazy first, so the collector is always added
     * before any interceptor a caller supplies.
     */
    private val mInterceptorDispatcher: AudioPlayerOperationInterceptorDispatcher by lazy {
        AudioPlayerOperationInterceptorDispatcher().apply {
            addMusicPlayerOperationInterceptor(mReasonCollectInterceptor)
        }
    }

    val mListenerDispatcher: AudioPlayerListenerDispatcher by lazy {
        AudioPlayerListenerDispatcher().apply {
            addMusicPlayerListener(mReasonCollectInterceptor)
        }
    }

    /**
     * Building the player reads mListenerDispatcher, which creates the collector and registers it
     * as a listener before the player can emit any event.
     */
    private val mPlayerImpl: MusicPlayerImpl by lazy {
        MusicPlayerImpl(mAppContext, mListenerDispatcher, mAudioErrorMonitor)
    }

    override val cacheTime: Long
        get() = mPlayerImpl.cacheTime

    override val currentPlaybackState: PlaybackState
        get() = mPlayerImpl.currentPlaybackState
    override val currentPlaybackTime: Long
        get() = mPlayerImpl.currentPlaybackTime
    override val duration: Long
        get() = mPlayerImpl.duration
    /**
     * Operation values come from the collector, not from the player.
     */
    override val pauseOperation: Operation
        get() = mReasonCollectInterceptor.pauseOperation
    override val playBitrate: Long
        get() = mPlayerImpl.playBitrate
    override val playOperation: Operation
        get() = mReasonCollectInterceptor.playOperation
    override val resumeOperation: Operation
        get() = mReasonCollectInterceptor.resumeOperation
    override val stopOperation: Operation
        get() = mReasonCollectInterceptor.stopOperation

    val isPlayingCompletion: Boolean
        get() = mPlayerImpl.isPlayingCompletion()

    /**
     * Reading each lazy here creates any part that was not used yet, and only then releases it.
     * The order is listeners, then interceptors, then the player.
     */
    override fun release() {
        mListenerDispatcher.release()
        mInterceptorDispatcher.release()
        mPlayerImpl.release()
    }

    override fun addMusicPlayerListener(listener: IAudioPlayerListener) {
        mListenerDispatcher.addMusicPlayerListener(listener)
    }

    override fun addMusicPlayerOperationInterceptor(interceptor: IAudioPlayerOperationInterceptor) {
        mInterceptorDispatcher.addMusicPlayerOperationInterceptor(interceptor)
    }

    override fun removeMusicPlayerListener(listener: IAudioPlayerListener) {
        mListenerDispatcher.removeMusicPlayerListener(listener)
    }

    override fun removeMusicPlayerOperationInterceptor(interceptor: IAudioPlayerOperationInterceptor) {
        mInterceptorDispatcher.removeMusicPlayerOperationInterceptor(interceptor)
    }

    override fun setPlayerEngineFactory(factory: IPlayerEngineFactory) {
        mPlayerImpl.setPlayerEngineFactory(factory)
    }

    override fun pause(operation: Operation?) {
        // A true result means an interceptor took over the pause, so mPlayerImpl.pause() is
        // skipped. play, resume and stop follow the same pattern.
        if (mInterceptorDispatcher.pause(operation)) {
            return
        }
        mPlayerImpl.pause()
    }

    override fun play(operation: Operation?) {
        if (mInterceptorDispatcher.play(operation)) {
            return
        }
        mPlayerImpl.play()
    }

    override fun resume(operation: Operation?) {
        if (mInterceptorDispatcher.resume(operation)) {
            return
        }
        mPlayerImpl.resume()
    }

    override fun setPlayable(playable: Playable?) {
        // Interceptors may replace or null out the playable. The value they return is the one
        // given to the player and then reported to listeners, so listeners see what was actually
        // set.
        val newPlayable = mInterceptorDispatcher.processPlayable(playable)
        mPlayerImpl.setPlayable(newPlayable)
        mListenerDispatcher.onPlayableChanged(newPlayable)
    }

    override fun stop(operation: Operation?) {
        if (mInterceptorDispatcher.stop(operation)) {
            return
        }
        mPlayerImpl.stop()
    }

    override fun seek(
        currentTime: Long,
        listener: OnSeekCompleteListener?
    ) {
        // Interceptors are asked without the target time. When they veto the seek, neither the
        // player nor the given OnSeekCompleteListener is called here.
        if (mInterceptorDispatcher.seek()) {
            return
        }
        mPlayerImpl.seek(currentTime, listener)
    }
}
