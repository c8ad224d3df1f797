/*
 * Picks tracks in plain sequential order: current, next and previous read dataSet at currentIndex,
 * currentIndex + 1 and currentIndex - 1, with no wrap-around.
 */
package com.bytedance.ies.xelement.defaultimpl.player.engine.impl.queue.dataloader

import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IAudioDataLoader
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IDataSource
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IPlaylist

//顺序播放
class SequenceDataLoader : IAudioDataLoader {
    override fun getCurrent(playList: IPlaylist?): IDataSource? {
        return playList?.dataSet?.getOrNull(playList.currentIndex)
    }

    override fun getNext(playList: IPlaylist?): IDataSource? {
        // Past the last item, or for a null playlist, getOrNull yields null instead of throwing,
        // so the end of the list shows up as null.
        return playList?.dataSet?.getOrNull(playList.currentIndex + 1)
    }

    override fun getPrevious(playList: IPlaylist?): IDataSource? {
        return playList?.dataSet?.getOrNull(playList.currentIndex - 1)
    }
}
