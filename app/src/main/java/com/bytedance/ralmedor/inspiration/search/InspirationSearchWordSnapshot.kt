/*
 * Holds one search word with its scene, word source, list position and optional id, query and
 * badge fields; targetScene defaults to the same scene unless given. toSource turns the word
 * source into the wider InspirationSearchSource value.
 */
package com.bytedance.ralmedor.inspiration.search

import com.bytedance.ralmedor.inspiration.model.InspirationSearchScene
import com.bytedance.ralmedor.inspiration.model.InspirationSearchSource

data class InspirationSearchWordSnapshot(
    val word: String,
    val scene: InspirationSearchScene,
    val wordsSource: InspirationSearchWordsSource,
    val position: Int,
    val imprId: String? = null,
    val groupId: String? = null,
    val rawQuery: String? = null,
    val badge: Int? = null,
    val isFallback: Boolean = false,
    val targetScene: InspirationSearchScene = scene,
) {
    fun isSugWord(): Boolean = wordsSource == InspirationSearchWordsSource.SUG

    /**
     * Every word source maps to the source of the same name, except SEARCH_BAR_INNER, which folds
     * into SEARCH_BAR_OUTER. The result therefore cannot tell the two search-bar origins apart.
     */
    fun toSource(): InspirationSearchSource {
        return when (wordsSource) {
            InspirationSearchWordsSource.SUG -> InspirationSearchSource.SUG
            InspirationSearchWordsSource.RECOM_SEARCH -> InspirationSearchSource.RECOM_SEARCH
            InspirationSearchWordsSource.SEARCH_HISTORY -> InspirationSearchSource.SEARCH_HISTORY
            InspirationSearchWordsSource.SEARCH_BAR_OUTER, InspirationSearchWordsSource.SEARCH_BAR_INNER -> {
                InspirationSearchSource.SEARCH_BAR_OUTER
            }
        }
    }
}
