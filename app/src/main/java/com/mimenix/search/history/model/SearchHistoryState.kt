/*
 * Snapshot of search-history UI state: the clean-all, expand, edit and refresh flags plus the full
 * history list, defaulting to an empty, non-editing view.
 */
package com.mimenix.search.history.model

import com.mimenix.search.history.SearchHistoryBundle

data class SearchHistoryState(
    val enterCleanAllState: Boolean = false,   // 是否处于进入全部删除
    val shouldExpand: Boolean = false,   // UI是否展开历史
    // 用于指示已经将 dbData 写入 historyList
    val showAfterDataFilled: Boolean = false,
    val historyList: ArrayList<SearchHistoryBundle> = arrayListOf(), // 全部的搜索历史
    val edited: Boolean = false,   // 是否处于编辑状态
    val shouldUpdate: Boolean = true,   // UI是否需要按这份状态刷新
)
