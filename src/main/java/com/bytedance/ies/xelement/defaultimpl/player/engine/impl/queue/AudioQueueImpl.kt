/*
 * Holds the playlist and play mode, asks a data loader chosen by the play mode for the current,
 * next and previous items, and reports each change to the single listener it was built with.
 */
package com.bytedance.ies.xelement.defaultimpl.player.engine.impl.queue

import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IAudioDataLoader
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IAudioQueueListener
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IDataSource
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IPlaylist
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.PlayMode
import com.bytedance.ies.xelement.defaultimpl.player.engine.impl.queue.dataloader.MusicQueueDataLoaderFactory

/**
 * AudioQueueImpl
 * 管理播放列表
 * 播放列表、播放模式发生变化时通知 AudioQueueListener 监听器
 */
internal class AudioQueueImpl(private val mListener: IAudioQueueListener) {
    private var mPlaylist: IPlaylist? = null
    private var mPlayMode: PlayMode = DEFAULT_PLAY_MODE
    /**
     * Starts as the shared SEQUENCE loader and is null only after release, which makes every
     * lookup below return null.
     */
    private var mDataLoader: IAudioDataLoader? = DEFAULT_DATA_LOADER

    internal fun getPlayMode(): PlayMode {
        return mPlayMode
    }

    internal fun getPlaylist(): IPlaylist? {
        return mPlaylist
    }

    internal fun release() {
        mPlaylist = null
        mDataLoader = null
    }

    internal fun canPlay(): Boolean {
        return current != null
    }

    internal fun canPlayNext(): Boolean {
        return next != null
    }

    internal fun canPlayPrev(): Boolean {
        return previous != null
    }

    internal val current: IDataSource?
        get() = mDataLoader?.getCurrent(mPlaylist)

    internal val next: IDataSource?
        get() = mDataLoader?.getNext(mPlaylist)

    internal val previous: IDataSource?
        get() = mDataLoader?.getPrevious(mPlaylist)

    internal fun setPlayMode(playMode: PlayMode) {
        mPlayMode = playMode
        // A new loader is built on every call, even when the mode is unchanged, and this is the
        // only way to get a loader back after release.
        mDataLoader = MusicQueueDataLoaderFactory.create(mPlayMode)
        mListener.onPlayModeChanged(playMode)
    }

    internal fun setPlaylist(playlist: IPlaylist?) {
        mPlaylist = playlist
        mListener.onPlaylistChanged(playlist)
        // getOrNull turns a currentIndex outside the data set, such as 5 on a three-item list or
        // -1, into a null source; the playlist notification comes before the current-source one.
        setCurrentDataSource(playlist?.dataSet?.getOrNull(playlist.currentIndex))

    }

    internal fun setCurrentDataSource(dataSource: IDataSource?) {
        mPlaylist?.let { playlist ->
            val index = playlist.dataSet?.indexOfFirst { it.id == dataSource?.id } ?: -1
            // Rewrites currentIndex to the first item whose id matches, for example 1 for id b in
            // a, b, c, or -1 when nothing matches or dataSet is null; it is written before the
            // listener call, so listeners see the updated index.
            playlist.currentIndex = index
        }
        mListener.onCurrentDataSourceChanged(dataSource)
    }

    companion object {
        private val DEFAULT_PLAY_MODE = PlayMode.SEQUENCE
        private val DEFAULT_DATA_LOADER: IAudioDataLoader =
            MusicQueueDataLoaderFactory.create(DEFAULT_PLAY_MODE)
    }
}
