/*
 * Builds a tab transform for a fresh page that replaces the whole list and sets the cursor, loaded
 * and more-data flags.
 */
package com.ralmedor.edit.musicpanel.viewmodel

import com.ralmedor.edit.musicpanel.data.MusicItem
import com.ralmedor.edit.musicpanel.data.MusicTab

/** 替换音乐数据并更新分页状态 */
private class ReplaceTabMusic(
    private val items: List<MusicItem>?,
    private val cursor: Int,
    private val hasMore: Boolean
) : (MusicTab) -> MusicTab {
    /**
     * A null list becomes empty, yet the tab still counts as loaded.
     */
    override fun invoke(tab: MusicTab) = tab.copy(
        musicList = items.orEmpty(),
        nextCursor = cursor,
        isLoaded = true,
        hasMoreData = hasMore,
    )
}
