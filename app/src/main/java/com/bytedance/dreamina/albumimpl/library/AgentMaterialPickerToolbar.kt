/*
 * Draws a 44dp toolbar row with two category sub-tabs on the left and a filter button on the right
 * that opens a popup menu of media-type options. The tabs and the menu both read the current query
 * from state and dispatch a LibraryIntent.Query carrying a copy of that query with one field
 * changed. Tab clicks and the filter-button click also report a string tag through onEvent before
 * acting. Whether the menu is showing is kept in local remembered state: the filter button sets
 * it, and dismissing the popup or picking an option clears it.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

import com.bytedance.dreamina.ui.compose.throttledClickable

/**
 * onEvent defaults to a no-op, so callers that do not record click tags can leave it out.
 */
@Composable
fun AgentMaterialPickerToolbar(
    state: LibraryState,
    dispatch: (LibraryIntent) -> Unit,
    onEvent: (String) -> Unit = {}
) {
    // The menu flag starts false and lives only in this composition, not in LibraryState, so it
    // resets if the toolbar leaves the composition.
    val filterMenuState = remember { mutableStateOf(false) }
    // Click lambdas below copy this snapshot of the query, so each dispatch changes one field and
    // keeps all the others as they were when the toolbar was composed.
    val query = state.query

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 左侧:AI / 已上传 子 tab
        Row(
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each pair maps a category value to its label, with the AI tab listed first; for
            // example, query.category == 2 highlights the first tab, and a category matching
            // neither value highlights no tab.
            val subTabs = listOf(
                2 to R.string.key_dreamina_album_tab_ai_material,
                1 to R.string.key_dreamina_album_tab_uploaded_material
            )
            subTabs.forEach { (category, labelResId) ->
                val selected = category == query.category
                Box(
                    modifier = Modifier
                        .height(44.dp)
                        .drawBehind {
                            // The 2dp stroke is centred 1dp above the bottom edge, so the
                            // underline fills exactly the last 2dp of the box and is not clipped.
                            if (selected) {
                                drawLine(
                                    color = Color.Black.copy(alpha = 0.9f),
                                    start = Offset(0f, size.height - 1.dp.toPx()),
                                    end = Offset(size.width, size.height - 1.dp.toPx()),
                                    strokeWidth = 2.dp.toPx()
                                )
                            }
                        }
                        .throttledClickable {
                            // The tag depends only on the category: 2 gives "click_ai_subtab" and
                            // any other value gives "click_uploaded_subtab"; it is sent before the
                            // query is dispatched.
                            onEvent(
                                if (category == 2) {
                                    "click_ai_subtab"
                                } else {
                                    "click_uploaded_subtab"
                                }
                            )
                            // The query is dispatched even when the tapped tab is already
                            // selected; copy keeps mediaTypes and every other field unchanged.
                            dispatch(LibraryIntent.Query(query.copy(category = category)))
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(labelResId),
                        color = Color.Black.copy(alpha = if (selected) 0.9f else 0.4f),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 19.5.sp,
                        letterSpacing = 0.1.sp
                    )
                }
            }
        }

        // The weighted spacer takes up all the leftover width, which pushes the filter button to
        // the right end of the row.
        Spacer(Modifier.weight(1f))

        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .throttledClickable {
                        onEvent("click_filter_btn")
                        // This handler only opens the menu; closing is done by the popup's dismiss
                        // callback or by choosing an option.
                        filterMenuState.value = true
                    },
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_dreamina_album_filter),
                    contentDescription = stringResource(R.string.key_dreamina_album_desc_filter),
                    modifier = Modifier.size(20.dp)
                )
            }

            if (filterMenuState.value) {
                // The provider is remembered, so it is created once for as long as the menu stays
                // in composition, and it reads nothing from the surrounding scope.
                val popupPositionProvider = remember {
                    object : PopupPositionProvider {
                        // Right-aligns the popup with the anchor and places it below, kept inside the window
                        override fun calculatePosition(
                            anchorBounds: IntRect,
                            windowSize: IntSize,
                            layoutDirection: LayoutDirection,
                            popupContentSize: IntSize
                        ): IntOffset {
                            // The popup's right edge lines up with the anchor's right edge: an
                            // anchor right of 1000 with a popup width of 400 gives x = 600, and a
                            // popup wider than 1000 is clamped to x = 0. layoutDirection is
                            // ignored.
                            val x = (anchorBounds.right - popupContentSize.width)
                                .coerceAtLeast(0)
                            // The popup starts at the anchor's bottom but is raised so that it
                            // fits in the window: with a window height of 2000, a popup height of
                            // 500 and an anchor bottom of 1800, y becomes 1500 and overlaps the
                            // anchor, and a popup taller than the window gets y = 0.
                            val y = anchorBounds.bottom.coerceAtMost(
                                (windowSize.height - popupContentSize.height).coerceAtLeast(0)
                            )
                            return IntOffset(x, y)
                        }
                    }
                }
                // Because the popup is focusable, back presses and outside taps go to
                // onDismissRequest, which clears the flag and removes the popup.
                Popup(
                    popupPositionProvider = popupPositionProvider,
                    onDismissRequest = { filterMenuState.value = false },
                    properties = PopupProperties(
                        focusable = true
                    )
                ) {
                    Box(
                        modifier = Modifier,
                        contentAlignment = Alignment.TopStart
                    ) {
                        // matchParentSize gives the view the size the Column measures, so the
                        // surface is drawn behind the options without changing the popup's size.
                        AndroidView(
                            factory = { ctx ->
                                AgentPickerMenuSurface(ctx)
                            },
                            modifier = Modifier.matchParentSize()
                        )
                        // The outer 10dp padding surrounds a fixed 180dp width that already
                        // includes the inner 6dp and 8dp padding, so the popup is 200dp wide.
                        Column(
                            modifier = Modifier
                                .padding(10.dp)
                                .width(180.dp)
                                .padding(horizontal = 6.dp, vertical = 8.dp)
                        ) {
                            // Value 0 stands for all and is stored as an empty set; every other
                            // value is kept as a member of query.mediaTypes.
                            val filterOptions = listOf(
                                0 to R.string.key_dreamina_album_filter_all,
                                2 to R.string.key_dreamina_album_filter_photo,
                                1 to R.string.key_dreamina_album_filter_video,
                                3 to R.string.key_dreamina_album_filter_audio,
                                4 to R.string.key_dreamina_album_filter_cut_video
                            )
                            filterOptions.forEach { (filterValue, labelResId) ->
                                val selected = if (filterValue == 0) {
                                    query.mediaTypes.isEmpty()
                                } else {
                                    query.mediaTypes.contains(filterValue)
                                }
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(44.dp)
                                        .throttledClickable {
                                            // The menu is closed before the query is dispatched,
                                            // and the same query is dispatched again when the
                                            // already-selected option is tapped.
                                            filterMenuState.value = false
                                            dispatch(
                                                LibraryIntent.Query(
                                                    query.copy(
                                                        mediaTypes = if (filterValue == 0) {
                                                            emptySet()
                                                        } else {
                                                            setOf(filterValue)
                                                        }
                                                    )
                                                )
                                            )
                                        }
                                        .padding(horizontal = 16.dp),
                                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = stringResource(labelResId),
                                        modifier = Modifier.weight(1f),
                                        color = Color.Black.copy(alpha = 0.9f),
                                        fontSize = 15.sp,
                                        fontWeight = FontWeight.Medium,
                                        lineHeight = 19.5.sp
                                    )
                                    // The check icon appears only on selected rows and has a null
                                    // contentDescription, so accessibility services skip it.
                                    if (selected) {
                                        Image(
                                            painter = painterResource(R.drawable.ic_dreamina_album_filter_selected),
                                            contentDescription = null,
                                            modifier = Modifier.size(20.dp),
                                            colorFilter = ColorFilter.tint(Color.Black)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
