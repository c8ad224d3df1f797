/*
 * Declares suspend operations to insert search history, query it by keyword with a limit, replace
 * a key's value and delete by keyword. Because every member suspends, callers must run them from a
 * coroutine or another suspend function.
 */
package com.lemon.lv.database.dao

import com.lemon.lv.database.entity.SearchHistoryCache

interface SearchHistoryDao {
    suspend fun insertSearchHistory(searchHistoryCache: SearchHistoryCache)

    suspend fun querySearchHistories(keyword: String, limit: Int): List<SearchHistoryCache>

    suspend fun replaceSearchHistory(key: String, value: String)

    suspend fun deleteSearchHistory(keyword: String)
}
