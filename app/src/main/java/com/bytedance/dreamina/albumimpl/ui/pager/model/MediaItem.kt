/*
 * Two kinds of album pager entries: a selectable media cell that carries its resource and
 * selection display flags, and a date header row that holds only its text.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.model

import com.bytedance.dreamina.albumapi.model.MediaResource

sealed class MediaItem {
    data class MediaItemWrapper(
        val id: String,
        val media: MediaResource,
        val selectType: MediaSelectType,
        val isSelected: Boolean = false,
        val selectCountStr: String = "",
        val isDisable: Boolean = false,
        val enableSelected: Boolean = true,
        val showSelectionIndex: Boolean = true,
        val showMultiSelect: Boolean = false
    ) : MediaItem()

    data class Header(val dateText: String) : MediaItem()
}
