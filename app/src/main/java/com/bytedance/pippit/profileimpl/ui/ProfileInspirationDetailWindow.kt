package com.bytedance.pippit.profileimpl.ui

/**
 * The inspiration ids a detail page is opened with, and the index of the selected one among them.
 */
data class ProfileInspirationDetailWindow(
    val items: List<String>,
    val index: Int,
) {
    val itemIds: List<String>
        get() = items

    val position: Int
        get() = index
}
