/*
 * Builds the top bar of the library screen and a few plain text snippets for it. LibraryToolbar
 * keeps no state of its own: it renders from the given LibraryState and the caller's open menu
 * key, and reports every choice through callbacks. The caller owns which menu is open through
 * openMenu and applies changes through dispatch. Every menu row first calls openMenu(null) and
 * then runs its action. ToolbarIcon is the shared 44dp tap target with a tinted 24dp icon.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.albumimpl.R
import com.bytedance.dreamina.ui.compose.throttledClickable

/**
 * toolbarContent1 and toolbarContent3 label the select mode switch below.
 */
val toolbarContent1: @Composable () -> Unit = {
    Text(libraryString(R.string.material_library_select_mode))
}

val toolbarContent2: @Composable () -> Unit = {
    Text(libraryString(R.string.material_library_w18))
}

val toolbarContent3: @Composable () -> Unit = {
    Text(libraryString(R.string.material_library_confirm))
}

val toolbarContent4: @Composable () -> Unit = {
    Text(libraryString(R.string.material_library_cancel))
}

val toolbarContent5: @Composable () -> Unit = {
    Text(libraryString(R.string.material_library_select_all))
}

/**
 * The regular library toolbar: a title or selected count, the type filter menu (key "type"), the
 * select mode switch and, when managing, the "more" menu with uploads and the scope's rename and
 * delete.
 */
@Composable
fun LibraryToolbar(
    state: LibraryState,
    isSelecting: Boolean,
    isPreview: Boolean,
    sheet: String?,
    openMenu: (String?) -> Unit,
    dispatch: (LibraryIntent) -> Unit,
    rename: (LibraryCard) -> Unit,
    delete: (LibraryCard) -> Unit,
    upload: (Boolean) -> Unit,
    onSearch: (String) -> Unit,
    showManage: Boolean,
) {
    val query = state.query
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title takes the remaining width and is cut to one ellipsized line. In select mode it
        // shows the selected count, otherwise the scope title, or an empty string when there is no
        // scope or title.
        Box(modifier = Modifier.weight(1f)) {
            Text(
                text = if (state.selecting) {
                    libraryString(R.string.creative_asset_selectedcount, state.selected.size)
                } else {
                    query.scope?.title.orEmpty()
                },
                color = Color.Black.copy(alpha = 0.9f),
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // The type filter is hidden during select mode.
        if (!state.selecting) {
            Box {
                ToolbarIcon(R.drawable.creative_asset_library_folder_filter, libraryString(R.string.creative_asset_filter)) {
                    openMenu("type")
                }
                // The menu counts as open exactly when the caller's key is "type".
                LibraryFolderMenu(expanded = sheet == "type", onDismiss = { openMenu(null) }) {
                    // Value 0 stands for "all" and is stored as an empty set; any other row
                    // replaces the set with that single value. With files disabled, types 3 and up
                    // are dropped.
                    listOf(
                        0 to R.string.creative_asset_filter_select_all,
                        2 to R.string.creative_asset_photo_type,
                        1 to R.string.creative_asset_video_type,
                        3 to R.string.creative_asset_gallery_mediatype_folder,
                        4 to R.string.creative_asset_lib_media_type_doc,
                    ).filterNot { !state.filesEnabled && it.first >= 3 }.forEach { (value, label) ->
                        val selected = if (value == 0) query.mediaTypes.isEmpty() else value in query.mediaTypes
                        // For example, choosing photo (2) while videos (1) are filtered gives
                        // setOf(2), not both. Choosing all gives an empty set, which marks only
                        // the all row as selected.
                        LibraryFolderMenuRow(text = libraryString(label), selected = selected) {
                            openMenu(null)
                            // The query is copied, so only mediaTypes changes and the scope and
                            // other filters stay.
                            dispatch(LibraryIntent.Query(query.copy(mediaTypes = if (value == 0) emptySet() else setOf(value))))
                        }
                    }
                }
            }
        }
        // The picker and the preview keep their own selection, so they have no select mode switch.
        if (!isSelecting && !isPreview) {
            // Each tap asks for the opposite of the current select mode. The label shows the
            // confirm text while selecting and the select mode text otherwise.
            Box(
                modifier = Modifier
                    .height(44.dp)
                    .throttledClickable { dispatch(LibraryIntent.SelectMode(!state.selecting)) }
                    .padding(horizontal = 10.dp),
                contentAlignment = Alignment.Center,
            ) {
                if (state.selecting) toolbarContent3() else toolbarContent1()
            }
        }
        // The more menu needs showManage and shows only on the regular screen outside every kind
        // of selection.
        if (showManage && !isSelecting && !isPreview && !state.selecting) {
            Box {
                // The same arrow drawable is turned 90 degrees to serve as the more icon.
                ToolbarIcon(R.drawable.creative_asset_arrow_more, libraryString(R.string.creative_asset_toolbar_more), 90f) {
                    openMenu("more")
                }
                LibraryFolderMenu(expanded = sheet == "more", onDismiss = { openMenu(null) }) {
                    // upload receives true from the first row and false from the second.
                    LibraryFolderMenuRow(text = libraryString(R.string.creative_asset_dialog_toast_more_multi)) { openMenu(null); upload(true) }
                    LibraryFolderMenuRow(text = libraryString(R.string.creative_asset_dialog_toast_more_single)) { openMenu(null); upload(false) }
                    // Only a folder scope can be renamed or deleted.
                    val scope = query.scope
                    if (scope?.folderId != null) {
                        // Rename and delete receive the whole scope card, not just its folder id.
                        LibraryFolderMenuRow(text = libraryString(R.string.creative_asset_edit)) { openMenu(null); rename(scope) }
                        LibraryFolderMenuRow(text = libraryString(R.string.creative_asset_delete), danger = true) { openMenu(null); delete(scope) }
                    }
                }
            }
        }
    }
}

/**
 * rotation turns the icon in place inside its box. The tint paints every icon 90% black, whatever
 * its own colours.
 */
@Composable
private fun ToolbarIcon(iconRes: Int, contentDescription: String, rotation: Float = 0f, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(44.dp)
            .throttledClickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = contentDescription,
            modifier = Modifier
                .size(24.dp)
                .rotate(rotation),
            colorFilter = ColorFilter.tint(Color.Black.copy(alpha = 0.9f)),
        )
    }
}
