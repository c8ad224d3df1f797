/*
 * Sends analytics events when a hot keyword is shown and when it is clicked. Both events use the
 * same parameter map and differ only in the event name.
 */
package com.mimenix.search.util

import com.mimenix.config.isLibTrace
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.search.history.SearchHistoryScene

object ReportUtil {
    /**
     * Returns the singleton itself.
     */
    val instance: ReportUtil get() = this


    fun reportHotKeywordShow(
        scene: SearchHistoryScene,
        hotKeyword: String,
        hotKeywordIndex: Int
    ) {
        val reportParams = HashMap<String, Any>().apply {
            // materialTypeForCC is used when isLibTrace() holds, otherwise materialType.
            put(
                "material_type",
                if (isLibTrace()) scene.materialTypeForCC else scene.materialType
            )
            put("keyword", hotKeyword)
            put("query", hotKeyword)
            // The keyword length as a string, e.g. "cat" gives "3", while position stays an Int.
            put("nt", hotKeyword.length.toString())
            put("search_area", "search_history")
            put("search_position", "edit_tab")
            put("position", hotKeywordIndex)
        }
        ReportManagerWrapper.reportEvent("hot_keyword_show", reportParams)
    }

    fun reportHotKeywordClick(
        scene: SearchHistoryScene,
        hotKeyword: String,
        hotKeywordIndex: Int
    ) {
        val reportParams = HashMap<String, Any>().apply {
            put(
                "material_type",
                if (isLibTrace()) scene.materialTypeForCC else scene.materialType
            )
            put("keyword", hotKeyword)
            put("query", hotKeyword)
            put("nt", hotKeyword.length.toString())
            put("search_area", "search_history")
            put("search_position", "edit_tab")
            put("position", hotKeywordIndex)
        }
        ReportManagerWrapper.reportEvent("hot_keyword_click", reportParams)
    }
}
