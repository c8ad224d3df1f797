/*
 * Draws a collapsible history card for a record that has a project: a header row and, when
 * expanded, a panel previewing up to five conversation threads. The header tap sends ToggleCanvas
 * with the project id through onIntent, and a long press calls onMoreClick. The card only reads
 * its preview state, so the expanded, loading, failed and loaded flags must be changed elsewhere
 * in response to those intents. Thread rows and the bottom link send OpenCanvas intents, and
 * CanvasPreviewThread and CanvasPreviewChevron supply the shared row and arrow pieces.
 */
package com.ralmedor.main.history.product

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mimenix.compose.clickableNoIndication
import com.mimenix.core.utils.getString

import kotlin.ranges.coerceAtLeast

/**
 * The modifier parameter is passed only to ProductHistoryRecordMenu, not to the outer Column, so
 * callers cannot size or place the whole card with it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ProductHistoryCanvasCard(
    item: ProductHistoryItemUiModel,
    preview: ProductHistoryCanvasPreview?,
    onIntent: (ProductHistoryIntent) -> Unit,
    onMoreClick: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // Nothing is drawn when the item has no project to preview
    val projectId = item.findProjectId() ?: return
    // A null preview is replaced by a newly built default, so the code below reads the flags
    // without null checks.
    val state = preview ?: ProductHistoryCanvasPreview()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 18.dp),
    ) {
        // The header is the toggle: a tap sends ToggleCanvas without force, and a long press runs
        // the same onMoreClick as the menu button.
        Row(
            modifier = Modifier.fillMaxWidth().combinedClickable(
                onLongClick = onMoreClick,
                onClick = { onIntent(ProductHistoryIntent.ToggleCanvas(projectId)) },
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ProductHistoryPendingPlaceholder(modifier = Modifier.size(48.dp))
            Column(
                modifier = Modifier.weight(1f).padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(5.dp),
            ) {
                // The count is shown only when total is non-null and the state is loaded and not
                // failed; otherwise the generic canvas title is used. coerceAtLeast(1) turns a
                // loaded total of 0 into 1, so total = 0 shows the count for 1, and total = 12
                // while still loading shows the title instead.
                val countText = state.total
                    ?.takeIf { state.isLoaded && !state.isFailed }
                    ?.let { stringResource(R.string.template_detail_thread_list_total_count, it.coerceAtLeast(1)) }
                    ?: stringResource(R.string.catalogue_product_canvas_title)
                Text(
                    text = countText,
                    color = Color(0xFF80828A),
                    fontSize = 12.sp,
                )
                Text(
                    text = item.title,
                    color = Color(0xFF161616),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                item.displayTime?.let {
                    Text(
                        text = it,
                        color = Color(0xFF80828A),
                        fontSize = 12.sp,
                        maxLines = 1,
                    )
                }
                // The chevron points one way when expanded (-90°) and the opposite way when
                // collapsed (90°), from the arrow's unrotated drawing.
                CanvasPreviewChevron(
                    rotation = if (state.isExpanded) -90f else 90f,
                )
                ProductHistoryRecordMenu(onMoreClick, modifier)
            }
        }
        // The preview panel is built only while expanded, so collapsing removes it from
        // composition entirely.
        if (state.isExpanded) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .background(Color(0xFFF7F7F8))
                    .padding(start = 24.dp, top = 12.dp, end = 16.dp, bottom = 10.dp),
                verticalArrangement = Arrangement.Top,
            ) {
                // The branch order sets precedence: loading beats failed, and failed beats loaded.
                // If none of the three flags is set, the panel holds only the "all conversations"
                // row below.
                if (state.isLoading) {
                    Box(
                        modifier = Modifier.fillMaxWidth().height(58.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        ProductHistoryLoadingIndicator(modifier = Modifier.size(26.dp))
                    }
                } else if (state.isFailed) {
                    // Tapping the failure text sends ToggleCanvas with force = true, unlike the
                    // plain toggle that the header sends.
                    Text(
                        modifier = Modifier.fillMaxWidth()
                            .clickableNoIndication { onIntent(ProductHistoryIntent.ToggleCanvas(projectId, force = true)) }
                            .padding(vertical = 18.dp),
                        text = stringResource(R.string.ratio_fail_try_again),
                        color = Color(0xFF80828A),
                        fontSize = 14.sp,
                    )
                } else if (state.isLoaded) {
                    // An empty thread list that has no more pages gets a single new-story row. It
                    // opens the canvas with no chat id, so the empty loaded state still offers a
                    // way in.
                    if (state.threads.isEmpty() && !state.hasMore) {
                        CanvasPreviewThread(
                            title = stringResource(R.string.video_template_new_story),
                            onClick = { onIntent(ProductHistoryIntent.OpenCanvas(item)) },
                        )
                    }
                    // At most five threads are listed, whatever the size of the list. A blank
                    // title falls back to the untitled label, and each row opens the canvas on its
                    // own thread id.
                    state.threads.take(5).forEach { thread ->
                        CanvasPreviewThread(
                            title = thread.title.ifBlank { getString(R.string.catalogue_project_untitled) },
                            onClick = { onIntent(ProductHistoryIntent.OpenCanvas(item, chatId = thread.id)) },
                        )
                    }
                }
                // This row appears in every expanded state, including loading and failure, and
                // opens the canvas with canvasTopLevel = true instead of a specific chat.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp)
                        .clickableNoIndication { onIntent(ProductHistoryIntent.OpenCanvas(item, canvasTopLevel = true)) },
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.catalogue_product_all_conversations),
                        color = Color(0xFF8E55FF),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier.padding(end = 8.dp),
                    )
                    CanvasPreviewChevron(
                        contentColor = Color(0xFF8E55FF),
                    )
                }
            }
        }
    }
}

/**
 * A full-width 58 dp tappable row: a tinted icon tile, a one-line title that ellipsizes, and a
 * trailing chevron. It matches the 58 dp loading box, so the panel height stays steady when
 * threads replace the spinner.
 */
@Composable
fun CanvasPreviewThread(
    title: String,
    onClick: () -> Unit,
) {
    // The title's weight(1f) gives it all the width left after the 32 dp tile and the chevron,
    // which keeps the chevron at the right edge.
    Row(
        modifier = Modifier.fillMaxWidth().height(58.dp).clickableNoIndication { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(Color(0xFFEEEEF0), RoundedCornerShape(9.dp)),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(R.drawable.video_canvas_create_default_chat),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(Color(0xFF6B6D76)),
            )
        }
        Text(
            text = title,
            modifier = Modifier.weight(1f).padding(start = 16.dp, end = 8.dp),
            color = Color(0xFF161616),
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        CanvasPreviewChevron()
    }
}

/**
 * A 14 dp tinted arrow drawn without rotation by default. The card header rotates it by ±90° to
 * show the expanded state, and the thread rows and the bottom link use it unrotated.
 */
@Composable
fun CanvasPreviewChevron(
    rotation: Float = 0f,
    contentColor: Color = Color(0xFF60636B),
) {
    Image(
        painter = painterResource(R.drawable.video_canvas_item_arrow),
        contentDescription = null,
        modifier = Modifier.size(14.dp).rotate(rotation),
        colorFilter = ColorFilter.tint(contentColor),
    )
}
