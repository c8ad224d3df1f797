/*
 * Interceptor hooks that each receive a playlist, data source or play mode and return the value to
 * use in its place. Every default returns its input unchanged, so an implementer overrides only
 * the hooks it needs.
 */
package com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue

import com.bytedance.ies.xelement.defaultimpl.player.engine.api.common.Operation

/**
 * 音频播放队列操作接口拦截器
 */
internal interface IMusicQueueOperationInterceptor {
    fun processPlaylist(playlist: IPlaylist?): IPlaylist? {
        return playlist
    }

    fun processDataSource(dataSource: IDataSource?,
                          operation: Operation? = null): IDataSource? {
        return dataSource
    }

    fun processPlayMode(playMode: PlayMode): PlayMode {
        return playMode
    }
}
