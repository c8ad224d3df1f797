/*
 * Serves the single-loop mode chosen by MusicQueueDataLoaderFactory; its lookups read dataSet at
 * currentIndex, currentIndex + 1 and currentIndex - 1, the same index rules SequenceDataLoader
 * uses.
 */
package com.bytedance.ies.xelement.defaultimpl.player.engine.impl.queue.dataloader

import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IAudioDataLoader
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IDataSource
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IPlaylist

//单曲循环
class SingleLoopDataLoader : IAudioDataLoader {
    override fun getCurrent(playList: IPlaylist?): IDataSource? {
        return playList?.dataSet?.getOrNull(playList.currentIndex)
    }

    override fun getNext(playList: IPlaylist?): IDataSource? {
        // Out-of-range indices, such as -1 before the first item, give null through getOrNull
        // instead of an exception.
        return playList?.dataSet?.getOrNull(playList.currentIndex + 1)
    }

    override fun getPrevious(playList: IPlaylist?): IDataSource? {
        return playList?.dataSet?.getOrNull(playList.currentIndex - 1)
    }
}
