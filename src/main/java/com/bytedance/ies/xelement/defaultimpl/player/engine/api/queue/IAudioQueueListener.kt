/*
 * Queue change callbacks with empty default bodies, so a listener overrides only the events it
 * needs.
 */
package com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue

/**
 * 音频播放队列接口监听回调
 */
internal interface IAudioQueueListener {
    fun onPlaylistChanged(playlist: IPlaylist?) {}
    fun onCurrentDataSourceChanged(dataSource: IDataSource?) {}
    fun onPlayModeChanged(playMode: PlayMode) {}
}
