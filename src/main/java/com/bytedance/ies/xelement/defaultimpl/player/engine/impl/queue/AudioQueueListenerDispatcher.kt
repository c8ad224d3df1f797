/*
 * Fans out each queue callback to every listener registered with it. This lets AudioQueueImpl talk
 * to one listener while any number of outside listeners receive each play-mode, playlist and
 * current-source change.
 */
package com.bytedance.ies.xelement.defaultimpl.player.engine.impl.queue

import com.bytedance.ies.xelement.defaultimpl.player.engine.api.common.IReleasable
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IAudioQueueListener
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IAudioQueueListenerRegistry
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IDataSource
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IPlaylist
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.PlayMode
import com.bytedance.ies.xelement.defaultimpl.player.engine.impl.common.MutableSafeCollection

/**
 * AudioQueueListenerDispatcher
 * 统一管理 AudioQueueListener 的函数调用
 */
class AudioQueueListenerDispatcher : IReleasable, IAudioQueueListener,
    IAudioQueueListenerRegistry {
    /**
     * Created on first access; release only empties it, so listeners can still be added and
     * notified afterwards.
     */
    private val mListeners: MutableSafeCollection<IAudioQueueListener> by lazy {
        MutableSafeCollection()
    }

    override fun release() {
        mListeners.clear()
    }

    override fun addMusicQueueListener(listener: IAudioQueueListener) {
        mListeners.add(listener)
    }

    /**
     * The same argument object is handed to every listener unchanged; no listener can replace it
     * for the others.
     */
    override fun onCurrentDataSourceChanged(dataSource: IDataSource?) {
        mListeners.dispatch {
            it.onCurrentDataSourceChanged(dataSource)
        }
    }

    override fun onPlaylistChanged(playlist: IPlaylist?) {
        mListeners.dispatch {
            it.onPlaylistChanged(playlist)
        }
    }

    override fun removeMusicQueueListener(listener: IAudioQueueListener) {
        mListeners.remove(listener)
    }

    override fun onPlayModeChanged(playMode: PlayMode) {
        mListeners.dispatch {
            it.onPlayModeChanged(playMode)
        }
    }
}
