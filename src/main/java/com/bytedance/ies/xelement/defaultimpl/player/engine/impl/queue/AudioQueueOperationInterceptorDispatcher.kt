/*
 * Chains registered queue interceptors. Each process method feeds its input to the first
 * interceptor, that result to the next, and so on in registration order, returning the last
 * result. An interceptor that throws is logged and skipped, so the chain carries on with the value
 * from before it. With no interceptors each method returns its input as given.
 */
package com.bytedance.ies.xelement.defaultimpl.player.engine.impl.queue

import com.bytedance.ies.xelement.common.LoggerHelper
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.common.IReleasable
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.common.Operation
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IAudioQueueOperationInterceptorRegistry
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IDataSource
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IMusicQueueOperationInterceptor
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IPlaylist
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.PlayMode

import java.util.concurrent.CopyOnWriteArrayList

/**
 * 播放列表操作拦截器的分发器
 */
class AudioQueueOperationInterceptorDispatcher : IReleasable,
    IAudioQueueOperationInterceptorRegistry, IMusicQueueOperationInterceptor {

    companion object {
        private const val TAG = "MusicPlayerOperationInterceptorDispatcher"
    }

    /**
     * Copy-on-write, so each chain run iterates a snapshot and adding or removing an interceptor
     * during a run doesn't affect that run.
     */
    private val mListeners =
        CopyOnWriteArrayList<IMusicQueueOperationInterceptor>()

    override fun release() {
        mListeners.clear()
    }

    override fun removeMusicQueueOperationInterceptor(interceptor: IMusicQueueOperationInterceptor) {
        mListeners.remove(interceptor)
    }

    override fun addMusicQueueOperationInterceptor(interceptor: IMusicQueueOperationInterceptor) {
        // Adding an interceptor that is already present by equals does nothing.
        if (!mListeners.contains(interceptor)) {
            mListeners.add(interceptor)
        }
    }


    override fun processPlayMode(playMode: PlayMode): PlayMode {
        var result = playMode
        mListeners.forEachSafe {
            result = it.processPlayMode(result)
        }
        return result
    }

    override fun processPlaylist(playlist: IPlaylist?): IPlaylist? {
        var result = playlist
        mListeners.forEachSafe {
            result = it.processPlaylist(result)
        }
        return result
    }

    /**
     * Only Exception is caught and only its message is logged. result isn't assigned in a failing
     * step, so for interceptors A then B where A throws, B receives the original value.
     */
    private inline fun <T> Iterable<T>.forEachSafe(action: (T) -> Unit) {
        return forEach {
            try {
                action(it)
            } catch (e: Exception) {
                LoggerHelper.e(TAG, e.message)
            }
        }
    }

    override fun processDataSource(dataSource: IDataSource?, operation: Operation?): IDataSource? {
        var result = dataSource
        mListeners.forEachSafe {
            // Every interceptor receives the same operation; only the data source is threaded
            // through the chain.
            result = it.processDataSource(result, operation)
        }
        return result
    }
}
