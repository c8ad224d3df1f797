/*
 * Reads and writes search history through the database's search-history DAO, folding the two music
 * scenes into one stored scene. The write methods only touch the database. query is the one method
 * here that publishes results: it builds a SearchHistoryState and posts it into states under the
 * caller's scene key, so observers of states get fresh data after query runs.
 */
package com.mimenix.search.history.repository

import com.lemon.lv.database.LVDatabase
import com.lemon.lv.database.entity.SearchHistoryCache
import com.mimenix.core.utils.MultiListState
import com.mimenix.search.history.SearchHistoryBundle
import com.mimenix.search.history.SearchHistoryBundleType
import com.mimenix.search.history.SearchHistoryScene
import com.mimenix.search.history.model.SearchHistoryState

object SearchHistoryRepository {
    /**
     * Resolved on first DAO access rather than when the object is initialized.
     */
    private val daoLazy = lazy {
        LVDatabase.instance.getSearchHistoryDao()
    }
    private val dao
        get() = daoLazy.value

    // 音乐的两种场景共用同一份历史
    private fun normalizeScene(scene: String): String {
        return if (scene == "MUSIC_NORMAL" || scene == "MUSIC_COMMERCIAL") {
            "MUSIC"
        } else {
            scene
        }
    }

    val states: MultiListState<String, SearchHistoryState?> = MultiListState()

    suspend fun delete(bundle: SearchHistoryBundle) {
        dao.replaceSearchHistory(bundle.info, normalizeScene(bundle.scene.name))
    }

    suspend fun insert(oldBundle: SearchHistoryBundle, newBundle: SearchHistoryBundle?) {
        // The old entry's info goes through replaceSearchHistory, then a new row stamped with the
        // current time is inserted, and newBundle's info is passed to replaceSearchHistory last,
        // only when it is non-null.
        dao.replaceSearchHistory(oldBundle.info, normalizeScene(oldBundle.scene.name))
        val insertTime = System.currentTimeMillis()
        dao.insertSearchHistory(
            SearchHistoryCache(
                0,
                normalizeScene(oldBundle.scene.name),
                oldBundle.info,
                insertTime,
            )
        )
        newBundle?.let {
            dao.replaceSearchHistory(newBundle.info, normalizeScene(newBundle.scene.name))
        }
    }


    suspend fun deleteByScene(scene: String) {
        dao.deleteSearchHistory(normalizeScene(scene))
    }

    suspend fun query(scene: String, count: Int) {
        val historyBundleList = arrayListOf<SearchHistoryBundle>()
        // If the DAO returns null, the list stays empty, and a state with an empty history is
        // still posted.
        dao.querySearchHistories(normalizeScene(scene), count)?.mapTo(historyBundleList) {
            SearchHistoryBundle(
                it.info,
                it.insertTime,
                SearchHistoryBundleType.NORMAL,
                SearchHistoryScene.valueOf(scene),
                false
            )
        }
        val showInitCount = false
        val dbData = SearchHistoryState(
            showInitCount, false,
            showAfterDataFilled = true, historyList = historyBundleList,
        )
        // Keyed by the raw scene, so the two music scenes keep separate state entries even though
        // they share stored rows.
        states.postValueToKey(scene, dbData)
    }

}
