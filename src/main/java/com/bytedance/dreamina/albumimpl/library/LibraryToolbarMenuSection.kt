/*
 * Renders the filter section of the toolbar menu: a small secondary-colored caption, one leading
 * menu item, then one item per filter option. The option list is chosen by the view: file
 * categories (ids 1 to 3) for plain files, media types (ids 1 to 4) otherwise. Each option row
 * gets a click callback that toggles its id in the selection and sends the new query, so every row
 * reads the same selectedIds and query.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class LibraryToolbarMenuSection(
    private val state: LibraryState,
    private val onIntent: (LibraryIntent) -> Unit,
    private val query: LibraryQuery,
    private val selectedIds: Set<Int>
) {
    @Composable
    operator fun invoke() {
        // The caption switches between the file-type filter label and the media-type filter label
        // to match the option list below.
        Text(
            libraryString(if (state.isPlainFilesView) R.string.LocalFiles_TypeFilter_mobile else R.string.CanvasAlbum_Filter_MediaType),
            Modifier.padding(vertical = 8.dp),
            colorResource(R.color.palette_text_general_secondary_4day),
            12.sp,
        )
        // The leading entry's click and icon receive the whole query and selection rather than a
        // single option id.
        LibraryMenuItem(
            LibraryToolbarMenuLabel(),
            LibraryToolbarMenuClick(onIntent, state, query),
            LibraryToolbarMenuIcon(selectedIds)
        )
        (if (state.isPlainFilesView) listOf(
            Pair(1, R.string.LocalFiles_TypeFilter_Library_mobile),
            Pair(2, R.string.LocalFiles_TypeFilter_Import_mobile),
            Pair(3, R.string.LocalFiles_TypeFilter_Export_mobile),
        ) else listOf(
            Pair(2, R.string.CanvasAlbum_Filter_Image),
            Pair(1, R.string.CanvasAlbum_Filter_Video),
            Pair(3, R.string.CanvasAlbum_Filter_QuickTTS),
            Pair(4, R.string.CanvasAlbum_Filter_LocalFile),
        ).filterNot {
            // The filterNot binds only to the media-type list, so the plain-files list is never
            // trimmed; with files disabled the media list keeps only ids 2 and 1.
            !state.filesEnabled && it.first >= 3
        }).forEach {
            val first = it.first
            val second = it.second
            // The string resource goes to LibraryToolbarItemIcon, and the selection plus id go to
            // LibraryToolbarItemLabel.
            LibraryMenuItem(
                LibraryToolbarItemIcon(second),
                LibraryToolbarItemClick(selectedIds, first, onIntent, state, query),
                LibraryToolbarItemLabel(selectedIds, first)
            )
        }
    }
}
