/*
 * Renders a flat, pre-ordered list of tree rows as an indented folder and file browser in a lazy
 * column. All icons are drawn with Canvas primitives rather than image resources. Each row is
 * indented by its depth and laid out as either a folder or a file; only non-folder rows get a
 * timestamp and a more button. The caller owns the action-menu state: actionMenuItem names the
 * item whose menu is open, and a row passes that item down only when its stableId matches, so
 * every other row's menu receives null. The menu callbacks take no argument, so the caller must
 * act on whichever item it stored as actionMenuItem.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.utils.throttledClickable

/**
 * Expansion is not handled here: rows must already hold only the visible nodes in display order,
 * and clicking a row only reports the item through onItemClick. Any change to what is shown comes
 * from the caller rebuilding rows.
 */
@Composable
fun UnifiedAgentFolderTree(
    rows: List<UnifiedAgentAssetTreeRow>,
    actionMenuItem: UnifiedAgentAssetItem?,
    onItemClick: (UnifiedAgentAssetItem) -> Unit,
    onMoreClick: (UnifiedAgentAssetItem) -> Unit,
    onPreviewActionMenuItem: () -> Unit,
    onAddActionMenuItemToChat: () -> Unit,
    onDownloadActionMenuItem: () -> Unit,
    onDismissActionMenu: () -> Unit,
    listState: LazyListState,
    modifier: Modifier = Modifier
) {
    // The bottom padding of 28dp is larger than the 12dp top padding, which leaves extra room
    // after the last row. The 4dp spacing is applied only between rows.
    LazyColumn(
        modifier = modifier.background(Color(0xFFFAFAFB)),
        state = listState,
        contentPadding = PaddingValues(start = 18.dp, top = 12.dp, end = 18.dp, bottom = 28.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Rows are keyed by stableId, so item state follows an item when rows are inserted or
        // removed above it. Compose's lazy lists reject duplicate keys, so every stableId in rows
        // must be unique.
        items(
            count = rows.size,
            key = { index -> rows[index].item.stableId }
        ) { index ->
            val row = rows[index]
            // The row and more-button lambdas capture row.item, so each click reports its own
            // item. The four menu callbacks are passed through unchanged.
            UnifiedAgentFolderTreeRow(
                row = row,
                actionMenuItem = actionMenuItem,
                onRowClick = { onItemClick(row.item) },
                onMoreClick = { onMoreClick(row.item) },
                onActionMenuPreview = onPreviewActionMenuItem,
                onActionMenuAddToChat = onAddActionMenuItemToChat,
                onActionMenuDownload = onDownloadActionMenuItem,
                onActionMenuDismiss = onDismissActionMenu
            )
        }
    }
}

@Composable
private fun UnifiedAgentFolderTreeRow(
    row: UnifiedAgentAssetTreeRow,
    actionMenuItem: UnifiedAgentAssetItem?,
    onRowClick: () -> Unit,
    onMoreClick: () -> Unit,
    onActionMenuPreview: () -> Unit,
    onActionMenuAddToChat: () -> Unit,
    onActionMenuDownload: () -> Unit,
    onActionMenuDismiss: () -> Unit
) {
    val item = row.item

    // The start padding grows by 18dp for each depth level, and negative depths are clamped to 0.
    // For example, depth 2 indents by 36dp, while depth -1 indents by 0dp. The whole 52dp-high row
    // is the click target, which is separate from the more button inside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .padding(start = (row.depth * 18).coerceAtLeast(0).dp)
            .throttledClickable(onClick = onRowClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // For folders, the chevron occupies a 20dp slot; it shows as an empty spacer when the
        // folder has no children.
        if (item.itemType == UnifiedAgentAssetItemType.FOLDER) {
            UnifiedAgentChevron(
                expanded = row.isExpanded,
                hasChildren = row.hasChildren,
                modifier = Modifier.size(20.dp)
            )
            UnifiedAgentFolderIcon(modifier = Modifier.padding(start = 4.dp))
        } else {
            // This spacer fills the same 20dp slot as the chevron, so file icons line up with
            // folder icons at the same depth.
            Spacer(modifier = Modifier.size(20.dp))
            UnifiedAgentFileIcon(
                item = item,
                modifier = Modifier.padding(start = 4.dp)
            )
        }

        val isFolder = item.itemType == UnifiedAgentAssetItemType.FOLDER
        // weight(1f) gives the name all width not used by the icons and trailing controls, which
        // keeps the timestamp and button at the end. Folder names are one sp larger and medium
        // weight. Long names wrap to two lines and are then ellipsized.
        Text(
            text = item.displayName,
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp, end = 8.dp),
            color = Color(0xE6000000),
            fontSize = if (isFolder) 16.sp else 15.sp,
            lineHeight = 20.sp,
            fontWeight = if (isFolder) FontWeight.Medium else FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        if (item.itemType != UnifiedAgentAssetItemType.FOLDER) {
            // A blank timestamp is omitted entirely instead of reserving empty space, so the more
            // button moves next to the name.
            if (item.updatedAtText.isNotBlank()) {
                Text(
                    text = item.updatedAtText,
                    color = Color(0x66000000),
                    fontSize = 13.sp,
                    lineHeight = 17.sp,
                    maxLines = 1
                )
            }

            // The more button appears only for files and other non-folder items. takeIf passes the
            // open-menu item only to the row whose stableId matches it; every other row receives
            // null.
            UnifiedAgentMoreButton(
                onClick = onMoreClick,
                item = actionMenuItem?.takeIf { it.stableId == item.stableId },
                onPreview = onActionMenuPreview,
                onAddToChat = onActionMenuAddToChat,
                onDownload = onActionMenuDownload,
                onDismiss = onActionMenuDismiss,
                modifier = Modifier.padding(start = 8.dp)
            )
        }
    }
}

@Composable
private fun UnifiedAgentChevron(
    expanded: Boolean,
    hasChildren: Boolean,
    modifier: Modifier = Modifier
) {
    // A folder without children still takes the modifier's size through the spacer, so its folder
    // icon stays aligned with folders that have a chevron.
    if (!hasChildren) {
        Spacer(modifier = modifier)
        return
    }

    Canvas(modifier = modifier) {
        val center = Offset(size.width / 2f, size.height / 2f)
        val color = Color(0xFF9AA3AF)
        // Offsets are in dp from the centre. When expanded, the two strokes form a downward V:
        // from (-4,-2) to (0,+2), then from (0,+2) to (+4,-2). When collapsed, they form a
        // right-pointing arrow: from (-2,-4) to (+2,0), then from (+2,0) to (-2,+4).
        if (expanded) {
            drawLine(
                color = color,
                start = Offset(center.x - 4.dp.toPx(), center.y - 2.dp.toPx()),
                end = Offset(center.x, center.y + 2.dp.toPx()),
                strokeWidth = 2.dp.toPx(),
                cap = StrokeCap.Round
            )
            drawLine(
                color = color,
                start = Offset(center.x, center.y + 2.dp.toPx()),
                end = Offset(center.x + 4.dp.toPx(), center.y - 2.dp.toPx()),
                strokeWidth = 2.dp.toPx(),
                cap = StrokeCap.Round
            )
        } else {
            drawLine(
                color = color,
                start = Offset(center.x - 2.dp.toPx(), center.y - 4.dp.toPx()),
                end = Offset(center.x + 2.dp.toPx(), center.y),
                strokeWidth = 2.dp.toPx(),
                cap = StrokeCap.Round
            )
            drawLine(
                color = color,
                start = Offset(center.x + 2.dp.toPx(), center.y),
                end = Offset(center.x - 2.dp.toPx(), center.y + 4.dp.toPx()),
                strokeWidth = 2.dp.toPx(),
                cap = StrokeCap.Round
            )
        }
    }
}

@Composable
private fun UnifiedAgentFolderIcon(modifier: Modifier = Modifier) {
    // The darker body is drawn first, spanning (2,7) to (22,21) dp in the 24dp box. The lighter
    // tab spans y from 5 to 10.5dp, so it is drawn on top and overlaps the body's upper edge.
    Canvas(modifier = modifier.size(24.dp)) {
        drawRoundRect(
            color = Color(0xFFFFC72C),
            topLeft = Offset(2.dp.toPx(), 7.dp.toPx()),
            size = Size(20.dp.toPx(), 14.dp.toPx()),
            cornerRadius = CornerRadius(3.5f.dp.toPx())
        )
        drawRoundRect(
            color = Color(0xFFFFD866),
            topLeft = Offset(3.dp.toPx(), 5.dp.toPx()),
            size = Size(9.dp.toPx(), 5.5f.dp.toPx()),
            cornerRadius = CornerRadius(2.5f.dp.toPx())
        )
    }
}

@Composable
private fun UnifiedAgentFileIcon(
    item: UnifiedAgentAssetItem,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier.size(24.dp), contentAlignment = Alignment.Center) {
        // A 20dp canvas is centred in a 24dp box, so file icons take the same 24dp slot as the
        // folder icon. Shape coordinates are fractions of the canvas size, so the glyphs would
        // scale if the size changed.
        Canvas(modifier = Modifier.size(20.dp)) {
            val color = item.fileIconColor()
            val stroke = 1.7f.dp.toPx()
            // Stroke style draws outlines instead of fills. The round rects below pass no topLeft
            // or size, so they outline the whole canvas as a frame.
            val imageStroke = Stroke(width = stroke)
            when (item.itemType) {
                // The image glyph is a frame with a small sun circle at (72%,30%) and a mountain
                // peak. The peak runs from (16%,72%) up to (42%,50%) and back down to (68%,72%).
                UnifiedAgentAssetItemType.IMAGE -> {
                    drawRoundRect(
                        color = color,
                        cornerRadius = CornerRadius(3.dp.toPx()),
                        style = imageStroke
                    )
                    drawCircle(
                        color = color,
                        radius = 1.7f.dp.toPx(),
                        center = Offset(size.width * 0.72f, size.height * 0.30f),
                        style = Stroke(width = stroke)
                    )
                    drawLine(
                        color = color,
                        start = Offset(size.width * 0.16f, size.height * 0.72f),
                        end = Offset(size.width * 0.42f, size.height * 0.50f),
                        strokeWidth = stroke,
                        cap = StrokeCap.Round
                    )
                    drawLine(
                        color = color,
                        start = Offset(size.width * 0.42f, size.height * 0.50f),
                        end = Offset(size.width * 0.68f, size.height * 0.72f),
                        strokeWidth = stroke,
                        cap = StrokeCap.Round
                    )
                }

                // The video glyph is a frame containing a play triangle. Its vertical edge is at
                // x=42% from 34% to 66% height, and its tip is at (68%,50%).
                UnifiedAgentAssetItemType.VIDEO -> {
                    drawRoundRect(
                        color = color,
                        cornerRadius = CornerRadius(3.dp.toPx()),
                        style = imageStroke
                    )
                    drawLine(
                        color = color,
                        start = Offset(size.width * 0.42f, size.height * 0.34f),
                        end = Offset(size.width * 0.42f, size.height * 0.66f),
                        strokeWidth = stroke,
                        cap = StrokeCap.Round
                    )
                    drawLine(
                        color = color,
                        start = Offset(size.width * 0.42f, size.height * 0.34f),
                        end = Offset(size.width * 0.68f, size.height * 0.50f),
                        strokeWidth = stroke,
                        cap = StrokeCap.Round
                    )
                    drawLine(
                        color = color,
                        start = Offset(size.width * 0.68f, size.height * 0.50f),
                        end = Offset(size.width * 0.42f, size.height * 0.66f),
                        strokeWidth = stroke,
                        cap = StrokeCap.Round
                    )
                }

                // The audio glyph has no frame. It is a note stem at x=56% from 18% to 68% height,
                // a flag rising to (78%,26%), and a 2.5dp-radius head centred at (42%,72%).
                UnifiedAgentAssetItemType.AUDIO -> {
                    drawLine(
                        color = color,
                        start = Offset(size.width * 0.56f, size.height * 0.18f),
                        end = Offset(size.width * 0.56f, size.height * 0.68f),
                        strokeWidth = stroke,
                        cap = StrokeCap.Round
                    )
                    drawLine(
                        color = color,
                        start = Offset(size.width * 0.56f, size.height * 0.18f),
                        end = Offset(size.width * 0.78f, size.height * 0.26f),
                        strokeWidth = stroke,
                        cap = StrokeCap.Round
                    )
                    drawCircle(
                        color = color,
                        radius = 2.5f.dp.toPx(),
                        center = Offset(size.width * 0.42f, size.height * 0.72f),
                        style = Stroke(width = stroke)
                    )
                }

                else -> {
                    // DOCUMENT and every other non-image, non-video, non-audio type share this
                    // glyph: a frame with two text lines, the second shorter (ending at 60%
                    // instead of 72%). The types differ only in the colour chosen by
                    // fileIconColor.
                    drawRoundRect(
                        color = color,
                        cornerRadius = CornerRadius(2.dp.toPx()),
                        style = imageStroke
                    )
                    drawLine(
                        color = color,
                        start = Offset(size.width * 0.30f, size.height * 0.40f),
                        end = Offset(size.width * 0.72f, size.height * 0.40f),
                        strokeWidth = stroke,
                        cap = StrokeCap.Round
                    )
                    drawLine(
                        color = color,
                        start = Offset(size.width * 0.30f, size.height * 0.60f),
                        end = Offset(size.width * 0.60f, size.height * 0.60f),
                        strokeWidth = stroke,
                        cap = StrokeCap.Round
                    )
                }
            }
        }
    }
}

/**
 * Maps item types to icon colours. A single colour is used for every stroke of a glyph, and any
 * type not listed here falls back to grey.
 */
private fun UnifiedAgentAssetItem.fileIconColor(): Color {
    return when (itemType) {
        UnifiedAgentAssetItemType.IMAGE -> Color(0xFF38A169)
        UnifiedAgentAssetItemType.VIDEO -> Color(0xFF6C5CE7)
        UnifiedAgentAssetItemType.AUDIO -> Color(0xFFFF7D32)
        UnifiedAgentAssetItemType.DOCUMENT -> Color(0xFF4A8BFF)
        else -> Color(0xFFA3ADBA)
    }
}

/**
 * The 36dp box is the touch target, and the three dots are drawn in a smaller 20dp canvas. The
 * dots sit at 30%, 50% and 70% of the canvas width on its vertical centre line.
 */
@Composable
internal fun UnifiedAgentMoreButton(
    onClick: () -> Unit,
    item: UnifiedAgentAssetItem?,
    onPreview: () -> Unit,
    onAddToChat: () -> Unit,
    onDownload: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .size(36.dp)
            .throttledClickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Canvas(modifier = Modifier.size(20.dp)) {
            val dotColor = Color(0x99000000)
            val dotRadius = 1.7f.dp.toPx()
            val y = size.height / 2f
            drawCircle(color = dotColor, radius = dotRadius, center = Offset(size.width * 0.30f, y))
            drawCircle(color = dotColor, radius = dotRadius, center = Offset(size.width * 0.50f, y))
            drawCircle(color = dotColor, radius = dotRadius, center = Offset(size.width * 0.70f, y))
        }
        // The menu sits inside the button's Box so that it is placed relative to the button. The
        // row passes the item only when this button's menu is open, and null otherwise.
        UnifiedAgentAssetActionMenu(
            item = item,
            onPreviewClick = onPreview,
            onAddToChatClick = onAddToChat,
            onDownloadClick = onDownload,
            onDismiss = onDismiss
        )
    }
}
