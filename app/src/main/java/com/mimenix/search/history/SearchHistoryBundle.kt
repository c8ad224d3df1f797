/*
 * Models one search history entry, or a synthetic expand or collapse control entry, with its text,
 * time, type, scene and optional listeners.
 */
package com.mimenix.search.history

import com.mimenix.core.utils.getString

/**
 * As a data class, equality also compares the listener lambdas and the mutable insertTime, so
 * tag() serves as the plain text-and-type key.
 */
data class SearchHistoryBundle(
    val info: String,
    var insertTime: Long,
    val type: SearchHistoryBundleType,
    val scene: SearchHistoryScene,
    var showDeleteIcon: Boolean,
    var expandListener: ((bundle: SearchHistoryBundle) -> Unit)? = null,
    var clickListener: ((bundle: SearchHistoryBundle, index: Int) -> Unit)? = null,
    var cleanListener: ((bundle: SearchHistoryBundle) -> Unit)? = null,
    var exposureListener: ((bundle: SearchHistoryBundle, index: Int) -> Unit)? = null
) {
    companion object {
        /**
         * Control entries use scene NONE and hide the delete icon, their label comes from a string
         * resource, and insertTime is the creation moment.
         */
        fun createExpandBundle() = SearchHistoryBundle(
            type = SearchHistoryBundleType.EXPAND,
            info = getString(R.string.vega_expand),
            showDeleteIcon = false,
            scene = SearchHistoryScene.NONE,
            insertTime = System.currentTimeMillis()
        )

        fun createCollapseBundle() = SearchHistoryBundle(
            type = SearchHistoryBundleType.COLLAPSE,
            info = getString(R.string.vega_collapse),
            showDeleteIcon = false,
            scene = SearchHistoryScene.NONE,
            insertTime = System.currentTimeMillis()
        )
    }

    // Identifies a history entry by its text and type.
    fun tag() =
        "${info}_${type}"
}
