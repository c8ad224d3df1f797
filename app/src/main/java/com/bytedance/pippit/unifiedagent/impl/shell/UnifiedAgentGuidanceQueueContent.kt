/*
 * Renders the queue of pending guidance prompts as a rounded, scrollable panel, plus separate
 * helper and resume bars that use the same sizes and colors. Data flows from a snapshot's items
 * into a LazyColumn keyed by item id. Each item becomes a QueueRow, whose buttons call the
 * caller's callbacks with that item's id. The labels are resolved once by guidanceQueueStrings and
 * passed down, so the composables never read resources themselves. The only mutable state is each
 * row's overflow-menu flag; the colors, shape and action size are shared top-level values.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.PopupProperties
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.mimenix.core.utils.getString

/**
 * Only the top corners are rounded, so the list panel and the resume bar keep a square bottom
 * edge.
 */
internal val topCornerShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
private val surfaceColor = Color(0xFFF7F7F7)
internal val primaryTextColor = Color(0xE6000000)
private val secondaryTextColor = Color(0xFF8660F7)
private val titleColor = Color(0x85000000)
private val iconColor = Color(0x6B000000)
private val activeIconColor = Color(0xD1000000)
private val disabledColor = Color(0x52000000)
/**
 * The hex literal is a Long, and toInt keeps the same bit pattern, so this calls the Int overload
 * of Color and reads the value as packed ARGB.
 */
private val enabledTextColor = Color(0xC7000000.toInt())
internal val dividerColor = Color(0x1F000000)
/**
 * Side of the square touch box that QueueIconAction gives to each icon button; the icon drawn
 * inside it is smaller.
 */
internal val GuidanceQueueActionSize = 36.dp

/**
 * This is not composable: each getString runs when the function is called, so the returned labels
 * stay fixed until it is called again.
 */
internal fun guidanceQueueStrings(): UnifiedAgentGuidanceQueueStrings = UnifiedAgentGuidanceQueueStrings(
    adjustDirection = getString(R.string.Android_Unifiedagent_UnifiedAgentPromptQueueAdjustDirection),
    editMessage = getString(R.string.Android_Unifiedagent_UnifiedAgentDeletedCard_EditAction),
    pauseQueue = getString(R.string.Android_Unifiedagent_UnifiedAgentQueuePauseAction),
    resumeQueue = getString(R.string.Android_Unifiedagent_UnifiedAgentQueueResumeAction),
    retry = getString(R.string.Android_Unifiedagent_UnifiedAgentQueueRetryAction),
    deleteContentDescription = getString(R.string.Android_Unifiedagent_UnifiedAgentPromptQueueDeleteDraftDescription),
    moreContentDescription = getString(R.string.Android_Unifiedagent_UnifiedAgentQueueMoreContentDescription),
    dispatching = getString(R.string.Android_Unifiedagent_UIUDispatching),
    paused = getString(R.string.Android_Unifiedagent_UnifiedAgentQueuePausedTitle),
    helperText = getString(R.string.Android_Unifiedagent_UnifiedAgentPromptQueuePendingHint),
    sendAsNew = getString(R.string.Android_Unifiedagent_UnifiedAgentGuidanceSendAsNewAction),
    resultUnknown = getString(R.string.Android_Unifiedagent_UnifiedAgentQueueUnknownOutcome),
)

/**
 * Draws behind the content a white line across the top, 8dp below the top edge, and two side lines
 * that run from just under it to past the bottom. With density 2, the stroke is 2px, the top line
 * sits at y=16, and the sides run from y=18 to height+4.
 */
internal fun Modifier.withTopConnectedBorder(): Modifier = drawBehind {
    val strokePx = 1.dp.toPx()
    val topInsetPx = 8.dp.toPx()
    // The edges sit 1px outside the bounds on each side, so the side strokes straddle the
    // container's left and right edges.
    val leftPx = -1f
    val rightPx = size.width + 1f
    val top = topInsetPx
    // Bottom is one stroke below the height, and the side lines add one more stroke, so they
    // overshoot the bottom edge by two strokes.
    val bottom = size.height + strokePx

    drawLine(Color.White, Offset(leftPx, top), Offset(rightPx, top), strokePx)
    // The side lines start one stroke below the top line, so the corner pixels are not painted
    // twice.
    drawLine(Color.White, Offset(leftPx, top + strokePx), Offset(leftPx, bottom + strokePx), strokePx)
    drawLine(Color.White, Offset(rightPx, top + strokePx), Offset(rightPx, bottom + strokePx), strokePx)
}

/**
 * Draws a 40dp bar with the paused title on the left and a tappable resume label on the right. The
 * divider modifier comes before clip and background. Its line is therefore not cut by the rounded
 * shape and spans the width left after the outer inset.
 */
@Composable
internal fun ResumeQueueRow(
    strings: UnifiedAgentGuidanceQueueStrings,
    onResume: () -> Unit,
    showDivider: Boolean = false,
    horizontalInset: Dp = 16.dp,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .padding(horizontal = horizontalInset)
            .fillMaxWidth()
            .height(40.dp)
            .then(
                if (showDivider) {
                    // drawContent runs first, so the divider paints over the row's background and
                    // text rather than under them.
                    Modifier.drawWithContent {
                        drawContent()
                        drawLine(
                            color = dividerColor,
                            start = Offset(0f, size.height),
                            end = Offset(size.width, size.height),
                            strokeWidth = 1.dp.toPx(),
                        )
                    }
                } else {
                    Modifier
                },
            )
            .clip(topCornerShape)
            .background(surfaceColor)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight lets the title take all the leftover width, which pins the resume label to
        // the end.
        Text(
            text = strings.paused,
            modifier = Modifier.weight(1f),
            color = titleColor,
            fontSize = 13.sp,
        )
        // Only this label takes taps; the rest of the bar is not clickable.
        Text(
            text = strings.resumeQueue,
            color = primaryTextColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier
                .padding(start = 12.dp, top = 8.dp, end = 0.dp, bottom = 8.dp)
                .throttledClickable(
                    onClick = onResume,
                ),
        )
    }
}

/**
 * Draws a one-line hint with a help icon. The text defaults to strings.helperText, and the row is
 * clickable only when onClick is non-null. Unlike ResumeQueueRow it sets no background or clip, so
 * whatever is behind it shows through.
 */
@Composable
internal fun QueueHelperRow(
    strings: UnifiedAgentGuidanceQueueStrings,
    text: String = strings.helperText,
    onClick: (() -> Unit)? = null,
    showDivider: Boolean = false,
    horizontalInset: Dp = 16.dp,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .padding(horizontal = horizontalInset)
            .fillMaxWidth()
            .height(40.dp)
            .then(
                if (showDivider) {
                    Modifier.drawWithContent {
                        drawContent()
                        drawLine(
                            color = dividerColor,
                            start = Offset(0f, size.height),
                            end = Offset(size.width, size.height),
                            strokeWidth = 1.dp.toPx(),
                        )
                    }
                } else {
                    Modifier
                },
            )
            .then(
                if (onClick != null) {
                    Modifier.throttledClickable(
                        onClick = onClick,
                    )
                } else {
                    Modifier
                },
            )
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.icon_unified_agent_queue_help_circle),
            contentDescription = null,
            tint = secondaryTextColor,
            modifier = Modifier.size(16.dp),
        )
        Spacer(Modifier.width(6.dp))
        // Long hints are cut to one line with an ellipsis; the weight keeps the icon visible.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = titleColor,
            fontSize = 13.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * A disabled action is grey and also passes enabled = false to the click modifier, so it does not
 * react to taps.
 */
@Composable
internal fun QueueTextAction(
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    Text(
        text = text,
        modifier = Modifier
            .padding(horizontal = 6.dp, vertical = 8.dp)
            .throttledClickable(
                enabled = enabled,
                onClick = onClick,
            ),
        color = if (enabled) enabledTextColor else disabledColor,
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
    )
}

/**
 * The description is set on the Box semantics while the Icon has none, so accessibility services
 * announce one label for the whole touch box. The icon is centred inside the box.
 */
@Composable
internal fun QueueIconAction(
    iconId: Int,
    contentDescription: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .size(GuidanceQueueActionSize)
            .semantics {
                this.contentDescription = contentDescription
            }
            .throttledClickable(
                enabled = enabled,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(id = iconId),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = if (enabled) activeIconColor else disabledColor,
        )
    }
}

/**
 * A single-line, 16sp label used for the overflow-menu entries.
 */
@Composable
internal fun MenuText(text: String) {
    Text(
        text = text,
        color = primaryTextColor,
        fontSize = 16.sp,
        maxLines = 1,
    )
}

/**
 * Draws one 52dp queue entry: an icon, the prompt summary, one state-dependent text action, a
 * delete button and an overflow menu. Every callback except onTogglePause receives item.id.
 */
@Composable
internal fun QueueRow(
    item: UnifiedAgentGuidanceQueueItem,
    isPaused: Boolean,
    strings: UnifiedAgentGuidanceQueueStrings,
    onAdjustDirection: (String) -> Unit,
    onDelete: (String) -> Unit,
    onEdit: (String) -> Unit,
    onTogglePause: () -> Unit,
    onRetry: (String) -> Unit,
    canRetry: Boolean,
    canSendAsNew: Boolean,
    onSendAsNew: (String) -> Unit,
) {
    // Keyed on item.id, so the menu-open flag is dropped whenever this composition slot shows a
    // different item.
    var moreMenuExpanded by remember(item.id) { mutableStateOf(false) }
    // While an item is dispatching, its summary is greyed and the delete, more and
    // adjust-direction actions are disabled.
    val isDispatching = item.state == UnifiedAgentGuidanceItemState.DISPATCHING
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .padding(start = 16.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.icon_unified_agent_queue_item),
            contentDescription = null,
            tint = iconColor,
            modifier = Modifier.size(18.dp),
        )
        Text(
            text = item.promptSummary,
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp, end = 8.dp),
            color = if (isDispatching) disabledColor else primaryTextColor,
            fontSize = 15.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The first matching branch wins. An item with outcomeUnknown shows the unknown-result
        // action even if it is FAILED or its target ended. A FAILED item whose target ended offers
        // send-as-new, not retry.
        when {
            // The unknown-outcome label is tappable and reuses onRetry.
            item.outcomeUnknown -> QueueTextAction(strings.resultUnknown) {
                onRetry(item.id)
            }

            // Items whose target has ended, or that cannot be attached to a run, can only be sent as new.
            item.targetEnded || (!canRetry && item.state == UnifiedAgentGuidanceItemState.WAITING && item.targetRunId == null) -> {
                // Only canSendAsNew controls this action; neither canRetry nor isDispatching is
                // checked here.
                QueueTextAction(strings.sendAsNew, enabled = canSendAsNew) { onSendAsNew(item.id) }
            }

            item.state == UnifiedAgentGuidanceItemState.FAILED -> QueueTextAction(strings.retry) {
                onRetry(item.id)
            }

            else -> QueueTextAction(
                text = if (isDispatching) strings.dispatching else strings.adjustDirection,
                enabled = !isDispatching && canRetry,
                onClick = { onAdjustDirection(item.id) },
            )
        }
        QueueIconAction(
            iconId = R.drawable.icon_unified_agent_queue_trash,
            contentDescription = strings.deleteContentDescription,
            enabled = !isDispatching,
            onClick = { onDelete(item.id) },
        )
        // The Box gives the DropdownMenu an anchor, so the popup opens at the more button.
        Box(contentAlignment = Alignment.TopStart) {
            QueueIconAction(
                iconId = R.drawable.icon_unified_agent_queue_more,
                contentDescription = strings.moreContentDescription,
                enabled = !isDispatching,
                onClick = { moreMenuExpanded = true },
            )
            // The popup is not focusable, and a dismissal simply clears the flag, so closing the
            // menu has no other effect.
            DropdownMenu(
                expanded = moreMenuExpanded,
                onDismissRequest = { moreMenuExpanded = false },
                modifier = Modifier.widthIn(min = 168.dp),
                properties = PopupProperties(focusable = false),
                shape = RoundedCornerShape(18.dp),
                containerColor = Color.White,
                tonalElevation = 0.dp,
                shadowElevation = 8.dp,
            ) {
                // Edit is disabled while the outcome is unknown. Each entry closes the menu after
                // calling its callback.
                DropdownMenuItem(
                    leadingIcon = {
                        Icon(
                            painter = painterResource(id = R.drawable.icon_comment_edit),
                            contentDescription = null,
                            tint = Color(0xFF6F7178),
                            modifier = Modifier.size(20.dp),
                        )
                    },
                    text = { MenuText(strings.editMessage) },
                    enabled = !item.outcomeUnknown,
                    onClick = {
                        onEdit(item.id)
                        moreMenuExpanded = false
                    },
                )
                // The label follows isPaused, but the same onTogglePause callback is called either
                // way.
                DropdownMenuItem(
                    text = { MenuText(if (isPaused) strings.resumeQueue else strings.pauseQueue) },
                    onClick = {
                        onTogglePause()
                        moreMenuExpanded = false
                    },
                )
            }
        }
    }
}

/**
 * Shows the snapshot's items inside the imported theme as a clipped, rounded list with the top
 * border. The list is at most reservedHeight tall and scrolls inside that limit. The can-flags and
 * callbacks are passed unchanged to every row.
 */
@Composable
internal fun UnifiedAgentGuidanceQueueContent(
    snapshot: UnifiedAgentGuidanceQueueSnapshot,
    strings: UnifiedAgentGuidanceQueueStrings,
    onAdjustDirection: (String) -> Unit,
    onDelete: (String) -> Unit,
    onEdit: (String) -> Unit,
    onTogglePause: () -> Unit,
    onRetry: (String) -> Unit,
    horizontalInset: Dp,
    reservedHeight: Dp,
    canRetry: Boolean,
    canSendAsNew: Boolean,
    onSendAsNew: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty snapshot returns before the theme and container, so no panel, background or border
    // is drawn.
    if (snapshot.items.isEmpty()) return

    RalmedorTheme {
        LazyColumn(
            modifier = modifier
                .padding(horizontal = horizontalInset)
                .fillMaxWidth()
                .heightIn(max = reservedHeight)
                .clip(topCornerShape)
                .background(surfaceColor)
                .withTopConnectedBorder(),
        ) {
            // Keying by id keeps each row's remembered menu state with its item when items move.
            // LazyColumn throws if two items share an id, so ids must be unique within a snapshot.
            itemsIndexed(snapshot.items, key = { _, item -> item.id }) { _, item ->
                QueueRow(
                    item = item,
                    isPaused = false,
                    strings = strings,
                    onAdjustDirection = onAdjustDirection,
                    onDelete = onDelete,
                    onEdit = onEdit,
                    onTogglePause = onTogglePause,
                    onRetry = onRetry,
                    canRetry = canRetry,
                    canSendAsNew = canSendAsNew,
                    onSendAsNew = onSendAsNew,
                )
            }
        }
    }
}
