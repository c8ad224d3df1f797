/*
 * Picks tracks for list-loop play: each lookup reads the playlist's dataSet at an index derived
 * from currentIndex, and next and previous wrap around the list ends. A null playlist or an index
 * with no element gives null.
 */
package com.bytedance.ies.xelement.defaultimpl.player.engine.impl.queue.dataloader

import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IAudioDataLoader
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IDataSource
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IPlaylist

//列表循环
class ListLoopDataLoader : IAudioDataLoader {

    override fun getCurrent(playList: IPlaylist?): IDataSource? {
        return playList?.dataSet?.getOrNull(playList.currentIndex)
    }

    override fun getNext(playList: IPlaylist?): IDataSource? {
        playList ?: return null

        // 如果是列表循环，则返回当前索引加一的元素，如果当前索引是列表的最后一个元素，则返回第一个元素
        val nextIndex = if (playList.currentIndex + 1 > playList.dataSet.lastIndex) {
            0
        } else {
            playList.currentIndex + 1
        }
        return playList.dataSet.getOrNull(nextIndex)
    }

    override fun getPrevious(playList: IPlaylist?): IDataSource? {
        playList ?: return null

        // 如果是列表循环，则返回当前索引减一的元素，如果当前索引是列表的第一个元素，则返回最后一个元素
        val lastIndex = if (playList.currentIndex - 1 < 0) {
            playList.dataSet.lastIndex
        } else {
            playList.currentIndex - 1
        }
        return playList.dataSet.getOrNull(lastIndex)
    }
}
