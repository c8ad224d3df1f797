/*
 * Draws the 44dp header bar for an opened library folder, with one layout while items are being
 * selected and another for browsing. It only reads LibraryState and never changes it. Every action
 * leaves through callbacks: dispatch sends LibraryIntent values, setMenu records which dropdown is
 * open, and rename, delete and upload handle folder actions. The caller owns the open-menu key and
 * passes it back as section, so the string keys compared here must match the ones given to
 * setMenu. FolderHeaderIcon supplies the same sized, tinted tap target for every icon button.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.compose.throttledClickable

/**
 * The folder shown is state.query.scope, a LibraryCard that supplies the title and the item count,
 * and is also the card handed to rename and delete.
 */
@Composable
fun LibraryFolderToolbar(
    state: LibraryState,
    section: String?,
    setMenu: (String?) -> Unit,
    dispatch: (LibraryIntent) -> Unit,
    rename: (LibraryCard) -> Unit,
    delete: (LibraryCard) -> Unit,
    upload: (Boolean) -> Unit,
) {
    // With a null scope the function returns before any layout is emitted, so no empty 44dp bar is
    // left in its place.
    val scope = state.query.scope ?: return
    // Turning off font padding lets the 22sp line height set the text height without extra space
    // from the font.
    val textStyle = TextStyle(
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    )
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .padding(horizontal = 6.dp),
    ) {
        // The two branches never mix: selection mode shows only the count and one trailing action,
        // while browsing shows back, title, filter and more.
        if (state.selecting) {
            // The 60dp side padding keeps the centered count from running under the trailing text
            // action at CenterEnd.
            Text(
                text = libraryString(R.string.creative_asset_selectedcount, state.selected.size),
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 60.dp),
                color = Color.Black.copy(alpha = 0.9f),
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 22.sp,
                maxLines = 1,
                style = textStyle,
            )
            // Clearing the menu key before leaving select mode means no dropdown is still marked
            // open when the browsing layout comes back.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .height(44.dp)
                    .throttledClickable {
                        setMenu(null)
                        dispatch(LibraryIntent.SelectMode(false))
                    }
                    .padding(horizontal = 10.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = libraryString(R.string.creative_asset_selectall),
                    color = Color.Black.copy(alpha = 0.9f),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                )
            }
        } else {
            // The 88dp side padding matches two 44dp icons (2 × 44 = 88) on the right, and the
            // same padding on the left, so the centered title never sits under the back or action
            // buttons.
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 88.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = scope.title,
                    color = Color.Black.copy(alpha = 0.9f),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 22.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle,
                )
                // A null count becomes an empty string rather than removing the Text, so the
                // subtitle line stays in the column and the title does not shift vertically.
                Text(
                    text = scope.count?.let { libraryString(R.string.creative_asset_item_tatal_number, it) }.orEmpty(),
                    color = Color.Black.copy(alpha = 0.4f),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Light,
                    letterSpacing = 0.229.sp,
                    lineHeight = 13.sp,
                    style = textStyle,
                )
            }
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart),
            ) {
                FolderHeaderIcon(
                    iconRes = R.drawable.creative_asset_vector_arrow_left,
                    contentDescription = libraryString(R.string.creative_asset_back),
                    onClick = { dispatch(LibraryIntent.Back) },
                )
            }
            Row(
                modifier = Modifier
                    .align(Alignment.CenterEnd),
            ) {
                Box(modifier = Modifier) {
                    FolderHeaderIcon(
                        iconRes = R.drawable.creative_asset_library_folder_filter,
                        contentDescription = libraryString(R.string.creative_asset_filter),
                        onClick = { setMenu("folder-type") },
                    )
                    // Each menu is open only when section equals its own key, so calling setMenu
                    // with the other key closes this one; at most one dropdown is open at a time.
                    LibraryFolderMenu(
                        expanded = section == "folder-type",
                        onDismiss = { setMenu(null) },
                    ) {
                        // The numbers are the values kept in query.mediaTypes, except 0, which is
                        // a pseudo entry meaning no filter. For example, with mediaTypes = {2},
                        // only the row with value 2 is marked selected and the row for 0 is not;
                        // with an empty set, only the row for 0 is selected.
                        listOf(
                            0 to R.string.creative_asset_filter_select_all,
                            2 to R.string.creative_asset_photo_type,
                            1 to R.string.creative_asset_video_type,
                            3 to R.string.creative_asset_gallery_mediatype_folder,
                            4 to R.string.creative_asset_lib_media_type_doc,
                        ).forEach { (value, label) ->
                            LibraryFolderMenuRow(
                                text = libraryString(label),
                                selected = if (value == 0) state.query.mediaTypes.isEmpty() else value in state.query.mediaTypes,
                            ) {
                                setMenu(null)
                                // Choosing a row replaces the whole set with a single value, or
                                // with an empty set for 0, so the filter behaves as single choice.
                                // copy keeps scope and every other query field unchanged.
                                dispatch(LibraryIntent.Query(state.query.copy(mediaTypes = if (value == 0) emptySet() else setOf(value))))
                            }
                        }
                    }
                }
                Box(modifier = Modifier) {
                    FolderHeaderIcon(
                        iconRes = R.drawable.creative_asset_arrow_more,
                        contentDescription = libraryString(R.string.creative_asset_toolbar_more),
                        rotation = 90f,
                        onClick = { setMenu("detail-folder") },
                    )
                    LibraryFolderMenu(
                        expanded = section == "detail-folder",
                        onDismiss = { setMenu(null) },
                    ) {
                        // Every row calls setMenu(null) before its action, so the dropdown is not
                        // left marked open behind select mode, the upload flow or a rename or
                        // delete dialog.
                        LibraryFolderMenuRow(
                            text = libraryString(R.string.creative_asset_select),
                            iconRes = R.drawable.creative_asset_vector_chooses,
                        ) { setMenu(null); dispatch(LibraryIntent.SelectMode(true)) }
                        // The two upload rows differ only in the Boolean they pass: true for this
                        // row and false for the next.
                        LibraryFolderMenuRow(
                            text = libraryString(R.string.creative_asset_dialog_toast_more_multi),
                            iconRes = R.drawable.creative_asset_vector_more,
                        ) { setMenu(null); upload(true) }
                        LibraryFolderMenuRow(
                            text = libraryString(R.string.creative_asset_dialog_toast_more_single),
                            iconRes = R.drawable.creative_asset_more_icon,
                        ) { setMenu(null); upload(false) }
                        // Rename and delete act on the folder being viewed (scope), not on any
                        // selected cards.
                        LibraryFolderMenuRow(
                            text = libraryString(R.string.creative_asset_edit),
                            iconRes = R.drawable.creative_asset_vector_modify,
                        ) { setMenu(null); rename(scope) }
                        LibraryFolderMenuRow(
                            text = libraryString(R.string.creative_asset_delete),
                            iconRes = R.drawable.creative_asset_vector_delete,
                            danger = true,
                        ) { setMenu(null); delete(scope) }
                    }
                }
            }
        }
    }
}

/**
 * Wraps a 24dp icon in a 44dp clickable box, so the tap area is larger than the drawing. The icon
 * is tinted black at 0.9 alpha to match the title text. rotation is applied to the image only; the
 * more icon passes 90f.
 */
@Composable
private fun FolderHeaderIcon(
    @DrawableRes iconRes: Int,
    contentDescription: String,
    rotation: Float = 0f,
    onClick: () -> Unit,
) {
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
