/*
 * Builds a tab transform for a load-more page: the new items go after the existing list, and the
 * cursor, more-data flag and loading flag are set in one copy.
 */
package com.ralmedor.edit.musicpanel.viewmodel

import com.ralmedor.edit.musicpanel.data.MusicItem
import com.ralmedor.edit.musicpanel.data.MusicTab
import com.mimenix.log.BLog

/** 追加音乐数据并更新分页状态 */
private class AppendTabMusic(
    private val items: List<MusicItem>,
    private val cursor: Int,
    private val hasMore: Boolean
) : (MusicTab) -> MusicTab {
    override fun invoke(tab: MusicTab): MusicTab {
        val updated = tab.musicList + items
        BLog.debug(
            "MusicBGM",
            "loadMoreMusic: tab[${tab.title}] " +
                "成功加载更多数据，当前数量: ${updated.size}"
        )
        // Clearing isLoadingMore ends the load that StartTabLoading began; for example, 20 old
        // items plus 10 new gives 30.
        return tab.copy(
            musicList = updated,
            nextCursor = cursor,
            isLoadingMore = false,
            hasMoreData = hasMore
        )
    }
}
