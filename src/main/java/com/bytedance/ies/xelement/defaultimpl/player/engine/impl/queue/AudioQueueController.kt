/*
 * Forms the public queue facade. Every setter first runs its argument through the interceptor
 * chain in mOperationDispatcher. It then hands the possibly replaced value to mAudioQueue, which
 * stores it and reports the change to mListenerDispatcher, which passes it on to registered
 * listeners. Every getter and can-play check reads straight from mAudioQueue with no interception.
 * The three helpers are created lazily on first use and are released together by release.
 */
package com.bytedance.ies.xelement.defaultimpl.player.engine.impl.queue

import com.bytedance.ies.xelement.defaultimpl.player.engine.api.common.Operation
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IAudioQueue
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IAudioQueueListener
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IAudioQueueListenerRegistry
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IAudioQueueOperationInterceptorRegistry
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IDataSource
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IMusicQueueOperationInterceptor
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IPlaylist
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.PlayMode

/**
 * AudioQueueController
 * 对外暴露的模块，将 AudioQueueImpl 和 AudioQueueListenerDispatcher 的功能封装在一起。
 * 对外暴露 AudioQueueListener 的注册和 AudioQueueImpl 的功能。
 */
class AudioQueueController : IAudioQueue, IAudioQueueListenerRegistry,
    IAudioQueueOperationInterceptorRegistry {
    /**
     * Public, and also handed to AudioQueueImpl as its only listener, so queue events reach
     * whoever is registered here; because of the lazy chain, first touching mAudioQueue also
     * creates this dispatcher.
     */
    val mListenerDispatcher: AudioQueueListenerDispatcher by lazy {
        AudioQueueListenerDispatcher()
    }
    private val mAudioQueue: AudioQueueImpl by lazy {
        AudioQueueImpl(mListenerDispatcher)
    }
    private val mOperationDispatcher: AudioQueueOperationInterceptorDispatcher by lazy {
        AudioQueueOperationInterceptorDispatcher()
    }

    override fun canPlay(): Boolean {
        return mAudioQueue.canPlay()
    }

    override fun canPlayNext(): Boolean {
        return mAudioQueue.canPlayNext()
    }

    override fun canPlayPrev(): Boolean {
        return mAudioQueue.canPlayPrev()
    }

    override fun getCurrent(): IDataSource? {
        return mAudioQueue.current
    }

    override fun getNext(): IDataSource? {
        return mAudioQueue.next
    }

    override fun getPlayMode(): PlayMode {
        return mAudioQueue.getPlayMode()
    }

    override fun getPlaylist(): IPlaylist? {
        return mAudioQueue.getPlaylist()
    }

    override fun getPrevious(): IDataSource? {
        return mAudioQueue.previous
    }

    /**
     * Clears listeners and interceptors, then drops the playlist and data loader. Afterwards
     * getCurrent, getNext and getPrevious return null and every can-play check is false until
     * setPlayMode installs a new loader.
     */
    override fun release() {
        mListenerDispatcher.release()
        mOperationDispatcher.release()
        mAudioQueue.release()
    }

    /*IAudioQueueListenerRegistry*/
    override fun addMusicQueueListener(listener: IAudioQueueListener) {
        mListenerDispatcher.addMusicQueueListener(listener)
    }

    /*IAudioQueueOperationInterceptorRegistry*/
    override fun addMusicQueueOperationInterceptor(interceptor: IMusicQueueOperationInterceptor) {
        mOperationDispatcher.addMusicQueueOperationInterceptor(interceptor)
    }

    override fun removeMusicQueueListener(listener: IAudioQueueListener) {
        mListenerDispatcher.removeMusicQueueListener(listener)
    }

    override fun removeMusicQueueOperationInterceptor(interceptor: IMusicQueueOperationInterceptor) {
        mOperationDispatcher.removeMusicQueueOperationInterceptor(interceptor)
    }


    override fun setPlaylist(playlist: IPlaylist?) {
        // The playlist that is stored and announced to listeners is whatever the last interceptor
        // returned, which may be null even when a non-null playlist was passed in.
        mAudioQueue.setPlaylist(mOperationDispatcher.processPlaylist(playlist))
    }

    override fun setPlayMode(playMode: PlayMode) {
        mAudioQueue.setPlayMode(mOperationDispatcher.processPlayMode(playMode))
    }


    /**
     * The operation is only given to interceptors and is not passed on to the queue; if an
     * interceptor swaps the source, listeners are told about the swapped one.
     */
    override fun setCurrentDataSource(dataSource: IDataSource?, operation: Operation?) {
        mAudioQueue.setCurrentDataSource(mOperationDispatcher.processDataSource(dataSource,operation))
    }
}
