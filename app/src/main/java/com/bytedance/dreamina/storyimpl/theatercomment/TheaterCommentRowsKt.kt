/*
 * Renders the rows of a theater comment list in Compose: root comments, replies and the "expand
 * replies" row. Root and reply rows both go through renderItemRow, which differ only in avatar
 * size and paddings. renderItemRow stacks the avatar, the name line with badges, the body text, an
 * optional viewer badge and an action line with timestamp, reply or retry, and like. A tap flashes
 * a highlight and calls onReply, and a long press opens a bottom action dialog. The body's
 * expand/collapse suffix is styled by buildBodyString and gets a touch target placed over it by
 * computeActionOffset once the text is laid out.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.bytedance.dreamina.storyimpl.theatercomment.data.TheaterCommentTimestamp
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentItem
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentUser
import com.bytedance.dreamina.storyimpl.util.StoryUtils
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.mimenix.core.utils.getString
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Public, unlike the other palette values; used for body and action sheet text and, with reduced
 * alpha, for muted captions, icons and the collapse suffix.
 */
val colorText = Color(0xFF161823)

/**
 * Same RGB as colorText with alpha 0x99 (153/255, about 0.6); used only by the expand-replies
 * spinner.
 */
private val colorProgress = Color(0x99161823)

private val colorName = Color(0xFF737682)

private val colorTimestamp = Color(0xFFB0B2BA)

private val colorAvatarBackground = Color(0xFFF0F1F3)

private val colorAvatarText = Color(0xFF8A8D99)

private val colorBadge = Color(0xFF8660F7)

/**
 * Same RGB as colorText at alpha 0x0D (13/255, about 5%); row background while a comment is being
 * deleted or during tap feedback.
 */
private val colorFeedbackBackground = Color(0x0D161823)

private val actionSpacing = 12.dp

/**
 * Minimum width of the like button and the width of the blank placeholder shown for local items,
 * so the meta line ends at the same x either way.
 */
private val actionWidth = 44.dp

/**
 * Side of the square touch target over the body's expand/collapse suffix; converted to pixels in
 * renderBody.
 */
private val iconTouchSize = 44.dp

private val nameTextSize = 13.sp

private val bodyTextSize = 15.sp

private val timestampTextSize = 13.sp

private val captionTextSize = 13.sp

private val likeTextSize = 13.sp

private val regularFontWeight = FontWeight.W400

private val mediumFontWeight = FontWeight.W500

@Composable
fun renderRootRow(
    row: TheaterCommentRow.Root,
    isDeleting: Boolean,
    onAvatarClick: (TheaterCommentUser) -> Unit,
    onReply: (String) -> Unit,
    onLike: (String) -> Unit,
    onDelete: (String) -> Unit,
    onReport: (TheaterCommentItem) -> Unit,
    onRetry: (String) -> Unit,
    onExpandContent: (String) -> Unit
) {
    // Positional arguments map to avatarSize = 32, leftPadding = 16, topPadding = 12,
    // bottomPadding = 10, all in dp.
    renderItemRow(
        row.item,
        32,
        16,
        12,
        10,
        row.canDelete,
        row.contentLayout,
        isDeleting,
        onAvatarClick,
        onReply,
        onLike,
        onDelete,
        onReport,
        onRetry,
        onExpandContent
    )
}

@Composable
fun renderReplyRow(
    row: TheaterCommentRow.Reply,
    isDeleting: Boolean,
    onAvatarClick: (TheaterCommentUser) -> Unit,
    onReply: (String) -> Unit,
    onLike: (String) -> Unit,
    onDelete: (String) -> Unit,
    onReport: (TheaterCommentItem) -> Unit,
    onRetry: (String) -> Unit,
    onExpandContent: (String) -> Unit
) {
    // Same avatar size as a root row but indented to 64 dp at the start, with 8 dp above and
    // below.
    renderItemRow(
        row.item,
        32,
        64,
        8,
        8,
        row.canDelete,
        row.contentLayout,
        isDeleting,
        onAvatarClick,
        onReply,
        onLike,
        onDelete,
        onReport,
        onRetry,
        onExpandContent
    )
}

@Composable
fun renderExpandRow(
    row: TheaterCommentRow.ExpandReplies,
    onExpandReplies: (String) -> Unit
) {
    // The click calls onExpandReplies with the root id and is not gated on isLoading, so taps
    // while the spinner shows still reach the callback unless throttledClickable drops them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 54.dp,
                top = 4.dp,
                end = 16.dp,
                bottom = 4.dp
            )
            .height(28.dp)
            .throttledClickable(onClick = { onExpandReplies(row.rootId) }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 24 x 1 dp horizontal rule that leads into the label.
        Box(
            modifier = Modifier
                .width(24.dp)
                .height(1.dp)
                .background(Color(0xFFE6E7EB))
        )
        Spacer(modifier = Modifier.width(10.dp))
        // While loading, the 24 dp spinner replaces both the label and the arrow icon; the row
        // keeps its fixed 28 dp height.
        if (row.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = colorProgress,
                strokeWidth = 2.dp
            )
        } else {
            Text(
                text = getString(2130906474),
                color = colorText.copy(alpha = 0.6f),
                fontSize = captionTextSize,
                fontWeight = mediumFontWeight
            )
            Spacer(modifier = Modifier.width(6.dp))
            Image(
                painter = painterResource(2130841504),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                colorFilter = ColorFilter.tint(colorText.copy(alpha = 0.6f))
            )
        }
    }
}

@Composable
private fun renderActionDialog(
    canDelete: Boolean,
    canReport: Boolean,
    onDismiss: () -> Unit,
    onReply: () -> Unit,
    onDelete: () -> Unit,
    onReport: () -> Unit
) {
    // usePlatformDefaultWidth = false lets the content fill the whole window, so the dimmed
    // backdrop covers the screen.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // A tap anywhere on the 20% black backdrop dismisses; the sheet is aligned to the bottom.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.2f))
                .throttledClickable(onClick = { onDismiss() }),
            contentAlignment = Alignment.BottomCenter
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 12.dp)
            ) {
                // Swallows taps so they don't reach the dismissing backdrop.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color.White)
                        .throttledClickable(onClick = {})
                ) {
                    // Reply is always listed, delete only when canDelete (in red), and report only
                    // when canReport, with a literal label instead of a string resource.
                    CommentActionSheetItem(getString(2130906481), colorText, onReply)
                    if (canDelete) {
                        CommentActionSheetItem(getString(2130906470), Color(0xFFE5484D), onDelete)
                    }
                    if (canReport) {
                        CommentActionSheetItem("\u4e3e\u62a5", colorText, onReport)
                    }
                }
                // The cancel item sits in its own rounded card below the action card and just
                // dismisses.
                Spacer(modifier = Modifier.height(8.dp))
                CommentActionSheetItem(
                    text = getString(2130903532),
                    color = colorText,
                    onClick = onDismiss,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color.White)
                )
            }
        }
    }
}

/**
 * The default modifier supplies fillMaxWidth; a caller that passes its own modifier must set the
 * width itself, as the cancel item does. Height and click handling are always appended after it.
 */
@Composable
private fun CommentActionSheetItem(
    text: String,
    color: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier.fillMaxWidth()
) {
    Box(
        modifier = modifier
            .height(56.dp)
            .throttledClickable(onClick = { onClick() }),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = color,
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun renderItemRow(
    item: TheaterCommentItem,
    avatarSize: Int,
    leftPadding: Int,
    topPadding: Int,
    bottomPadding: Int,
    canDelete: Boolean,
    contentLayout: TheaterCommentContentLayout,
    isDeleting: Boolean,
    onAvatarClick: (TheaterCommentUser) -> Unit,
    onReply: (String) -> Unit,
    onLike: (String) -> Unit,
    onDelete: (String) -> Unit,
    onReport: (TheaterCommentItem) -> Unit,
    onRetry: (String) -> Unit,
    onExpandContent: (String) -> Unit
) {
    // Keyed on commentId and canDelete, so an open dialog resets to closed when the row shows
    // another comment or delete permission changes.
    var menuOpen by remember(item.commentId, canDelete) { mutableStateOf(false) }
    // Keyed on commentId so a highlight does not carry over to a different comment in the same
    // slot.
    var feedbackVisible by remember(item.commentId) { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    var feedbackJob by remember(item.commentId) { mutableStateOf<Job?>(null) }
    // Pending or local items ignore row taps, long presses, likes and the reply text; the retry
    // control and the avatar remain clickable.
    val interactive = !item.isPending && !item.isLocal

    // Briefly highlights the row after a tap or long press.
    fun showTransientFeedback() {
        // Cancelling the previous job makes rapid taps restart the 250 ms window, instead of an
        // earlier job clearing the flag early.
        feedbackJob?.cancel()
        feedbackJob = coroutineScope.launch {
            feedbackVisible = true
            delay(250L)
            feedbackVisible = false
        }
    }

    // The dialog is only composed while menuOpen; each action closes the menu before calling the
    // outer callback.
    if (menuOpen) {
        renderActionDialog(
            canDelete = canDelete,
            canReport = !item.isCreatedByViewer,
            onDismiss = { menuOpen = false },
            onReply = {
                menuOpen = false
                onReply(item.commentId)
            },
            onDelete = {
                menuOpen = false
                onDelete(item.commentId)
            },
            onReport = {
                menuOpen = false
                onReport(item)
            }
        )
    }
    // Used with indication = null, so there is no ripple; the feedbackVisible background is the
    // only press feedback.
    val interactionSource = remember { MutableInteractionSource() }
    // The padding is applied after combinedClickable, so the whole padded area, not just the
    // content, responds to taps and long presses. The row is tinted while deleting or while the
    // tap feedback is visible.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (!isDeleting && !feedbackVisible) Color.Transparent else colorFeedbackBackground)
            .combinedClickable(
                interactionSource = interactionSource,
                indication = null,
                onLongClick = {
                    if (interactive) {
                        showTransientFeedback()
                        menuOpen = true
                    }
                },
                onClick = {
                    if (interactive) {
                        showTransientFeedback()
                        onReply(item.commentId)
                    }
                }
            )
            .padding(start = leftPadding.dp, top = topPadding.dp, end = 16.dp, bottom = bottomPadding.dp)
    ) {
        renderAvatar(item, avatarSize, onAvatarClick)
        // The gap follows item.isTopLevel, not whether the row came through renderRootRow or
        // renderReplyRow.
        Spacer(modifier = Modifier.width(if (item.isTopLevel) {
            10.dp
        } else {
            8.dp
        }))
        Column(modifier = Modifier.weight(1f)) {
            renderNameLine(item)
            Spacer(modifier = Modifier.height(if (item.isTopLevel) {
                4.dp
            } else {
                6.dp
            }))
            renderBody(item, contentLayout, onExpandContent)
            // The viewer's own comments get an extra non-author style badge under the body,
            // separate from any badge on the name line.
            if (item.isCreatedByViewer) {
                Spacer(modifier = Modifier.height(5.dp))
                renderBadge(getString(2130906475), isAuthor = false)
            }
            Spacer(modifier = Modifier.height(8.dp))
            renderActionLine(
                item = item,
                interactive = interactive,
                onReply = onReply,
                onRetry = onRetry,
                onLike = onLike
            )
        }
    }
}

@Composable
private fun renderAvatar(
    item: TheaterCommentItem,
    size: Int,
    onAvatarClick: (TheaterCommentUser) -> Unit
) {
    // Avatar taps call onAvatarClick with the user regardless of the interactive flag.
    Box(
        modifier = Modifier
            .size(size.dp)
            .clip(CircleShape)
            .background(colorAvatarBackground)
            .throttledClickable(onClick = { onAvatarClick(item.user) }),
        contentAlignment = Alignment.Center
    ) {
        // A null or empty URL falls back to the nickname's first character, or to an empty string
        // when the nickname is empty.
        item.user.avatarUrl?.takeIf { it.isNotEmpty() }?.let { avatarUrl ->
            FrescoDraweeViewImage(
                avatarUrl,
                modifier = Modifier
                    .size(size.dp)
                    .clip(CircleShape)
            )
        } ?: Text(
            text = item.user.nickname.firstOrNull()?.toString() ?: "",
            color = colorAvatarText,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

@Composable
private fun renderNameLine(item: TheaterCommentItem) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = item.user.nickname,
            color = colorName,
            fontSize = nameTextSize,
            fontWeight = regularFontWeight,
            maxLines = 1
        )
        // The author badge takes precedence; the current-user badge shows only for non-authors, so
        // at most one badge is shown.
        if (item.user.isAuthor) {
            Spacer(modifier = Modifier.width(4.dp))
            renderBadge(getString(2130906467), isAuthor = true)
        } else if (item.user.isCurrentUser) {
            Spacer(modifier = Modifier.width(4.dp))
            renderBadge(getString(2130906480), isAuthor = false, isCurrentUser = true)
        }
    }
}

@Composable
private fun renderBody(
    item: TheaterCommentItem,
    contentLayout: TheaterCommentContentLayout,
    onExpandContent: (String) -> Unit
) {
    // The expanded state only counts when the content overflows; a non-overflowing item flagged
    // expanded shows fullText with no suffix.
    val expanded = item.isContentExpanded && contentLayout.isOverflowing
    // The expanded text is fullText plus two spaces plus the collapse label. The collapsed text is
    // the precomputed collapsedText, expected to contain the expand label; if it doesn't,
    // buildBodyString renders it plain and computeActionOffset returns null.
    val text = if (expanded) {
        contentLayout.fullText + "  " + getString(2130906468)
    } else if (contentLayout.isOverflowing) {
        contentLayout.collapsedText
    } else {
        contentLayout.fullText
    }
    val suffix = if (expanded) {
        getString(2130906468)
    } else if (contentLayout.isOverflowing) {
        getString(2130906473)
    } else {
        null
    }
    val density = LocalDensity.current
    val actionSizePx = with(density) { iconTouchSize.roundToPx() }
    // Reset to null whenever the text, suffix or target size changes, so the touch target falls
    // back to bottom-end until the next layout reports a position.
    var actionOffset by remember(text, suffix, actionSizePx) { mutableStateOf<IntOffset?>(null) }
    Box {
        // Uses the heights precomputed in contentLayout; a value of 0 or less applies no minimum
        // height.
        val minHeightPx = if (expanded) {
            contentLayout.expandedHeightPx
        } else {
            contentLayout.collapsedHeightPx
        }
        // Collapsed text is capped at 5 lines. The onTextLayout lambda is remembered with its
        // inputs so a new lambda is not built on every recomposition, and each layout writes the
        // suffix position into actionOffset.
        Text(
            text = buildBodyString(text, suffix),
            modifier = if (minHeightPx > 0) {
                Modifier.heightIn(min = with(density) { minHeightPx.toDp() })
            } else {
                Modifier
            },
            color = colorText,
            fontSize = bodyTextSize,
            fontWeight = regularFontWeight,
            lineHeight = 21.sp,
            maxLines = if (expanded) Int.MAX_VALUE else 5,
            onTextLayout = remember(text, suffix, expanded, actionSizePx) {
                { layoutResult: TextLayoutResult ->
                    actionOffset = computeActionOffset(layoutResult, text, suffix, !expanded, actionSizePx)
                }
            }
        )
        if (contentLayout.isOverflowing) {
            // Touch target placed over the expand/collapse suffix once its position is known.
            val actionModifier = actionOffset?.let { offset -> Modifier.offset { offset } }
            // Before the first layout, the 44 dp target sits at the bottom-end corner; afterwards
            // it is placed with the lambda offset so the position is read during placement.
            Box(
                modifier = (actionModifier ?: Modifier.align(Alignment.BottomEnd))
                    .size(iconTouchSize)
                    .throttledClickable(onClick = { onExpandContent(item.commentId) })
            )
        }
    }
}

@Composable
private fun renderBadge(
    text: String,
    isAuthor: Boolean,
    isCurrentUser: Boolean = false
) {
    // Three styles. Author: fixed 28 dp wide, solid purple, white text. Current user: 18 dp wide
    // and 14 dp tall on light gray. Others: as wide as the text plus 4 dp padding on each side, on
    // a 12% purple tint.
    val badgeWidth: Dp? = if (isAuthor) {
        28.dp
    } else if (isCurrentUser) {
        18.dp
    } else {
        null
    }
    Box(
        modifier = Modifier
            .height(if (isCurrentUser) 14.dp else 15.dp)
            .then(if (badgeWidth != null) Modifier.width(badgeWidth) else Modifier)
            .clip(RoundedCornerShape(2.dp))
            .background(
                if (isAuthor) {
                    colorBadge
                } else if (isCurrentUser) {
                    Color(0xFFF3F3F4)
                } else {
                    colorBadge.copy(alpha = 0.12f)
                }
            )
            .padding(horizontal = if (badgeWidth == null) 4.dp else 0.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = if (isAuthor) {
                Color.White
            } else if (isCurrentUser) {
                colorText.copy(alpha = 0.6f)
            } else {
                colorBadge
            },
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

@Composable
private fun renderActionLine(
    item: TheaterCommentItem,
    interactive: Boolean,
    onReply: (String) -> Unit,
    onRetry: (String) -> Unit,
    onLike: (String) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The meta line takes all the width left after the spacing and the like area.
        renderMetaLine(
            item = item,
            interactive = interactive,
            onReply = onReply,
            onRetry = onRetry,
            modifier = Modifier.weight(1f)
        )
        Spacer(modifier = Modifier.width(actionSpacing))
        // Local items get a blank space of actionWidth instead of a like button, so their
        // timestamp column lines up with rows that have one.
        if (item.isLocal) {
            Spacer(modifier = Modifier.width(actionWidth))
        } else {
            renderLikeButton(item, interactive, onLike)
        }
    }
}

@Composable
private fun renderMetaLine(
    item: TheaterCommentItem,
    interactive: Boolean,
    onReply: (String) -> Unit,
    onRetry: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Local and not pending shows retry; non-local shows reply; a pending local item shows only
    // the timestamp.
    val showRetry = item.isLocal && !item.isPending
    val showReply = !item.isLocal
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The time is formatted against item.referenceNowMillis, not read from the clock here.
        Text(
            text = TheaterCommentTimestamp.formatRelativeTime(item.createdAtMillis, item.referenceNowMillis),
            color = colorTimestamp,
            fontSize = timestampTextSize,
            fontWeight = regularFontWeight
        )
        // The 16 dp gap is added only when a control follows the timestamp.
        if (showRetry || showReply) {
            Spacer(modifier = Modifier.width(16.dp))
        }
        if (showRetry) {
            Row(
                modifier = Modifier.throttledClickable(onClick = { onRetry(item.commentId) }),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(2130841507),
                    contentDescription = null,
                    modifier = Modifier.size(13.dp),
                    colorFilter = ColorFilter.tint(colorText.copy(alpha = 0.6f))
                )
                Spacer(modifier = Modifier.width(2.dp))
                Text(
                    text = getString(2130906483),
                    color = colorText.copy(alpha = 0.6f),
                    fontSize = captionTextSize,
                    fontWeight = mediumFontWeight
                )
            }
        } else if (showReply) {
            Text(
                text = getString(2130906481),
                modifier = if (interactive) {
                    Modifier.throttledClickable(onClick = { onReply(item.commentId) })
                } else {
                    Modifier
                },
                color = colorName,
                fontSize = captionTextSize,
                fontWeight = mediumFontWeight
            )
        }
    }
}

@Composable
private fun renderLikeButton(
    item: TheaterCommentItem,
    interactive: Boolean,
    onLike: (String) -> Unit
) {
    val view = LocalView.current
    Row(
        modifier = Modifier
            .height(28.dp)
            .widthIn(min = actionWidth)
            .throttledClickable(onClick = {
                if (interactive) {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    onLike(item.commentId)
                }
            }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon resource switches on isLiked; the count's color below switches the same way.
        Image(
            painter = painterResource(if (item.isLiked) 2130839762 else 2130839763),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        // The count is hidden at zero or below; otherwise it is formatted by StoryUtils with a
        // leading space as the gap after the icon.
        if (item.likeCount > 0L) {
            Text(
                text = " " + StoryUtils.formatCount(item.likeCount, ""),
                color = Color(if (item.isLiked) 0xFFFE2C55 else 0xFF8A8D99),
                fontSize = likeTextSize,
                fontWeight = regularFontWeight
            )
        }
    }
}

// Styles the text before the suffix normally, an ellipsis run (collapsed state only) in the body
// color and the suffix itself in a muted color.
private fun buildBodyString(text: String, suffix: String?): AnnotatedString {
    return buildAnnotatedString {
        if (suffix.isNullOrEmpty()) {
            append(text)
        } else {
            // lastIndexOf matches the suffix at the end even if the same word appears earlier in
            // the body.
            val suffixIndex = text.lastIndexOf(suffix)
            if (suffixIndex < 0) {
                append(text)
            } else {
                // The ellipsis run is only styled when the suffix is the expand label, searching
                // backward from the suffix. For example, in "Hello wor... S" with suffix "S" at
                // index 13, "..." is found at 9. "Hello wor" stays plain, "... " gets the body
                // color at medium weight, and "S" is muted.
                val ellipsisIndex = if (suffix == getString(2130906473)) {
                    text.lastIndexOf("...", suffixIndex)
                } else {
                    -1
                }
                if (ellipsisIndex >= 0) {
                    append(text.substring(0, ellipsisIndex))
                    withStyle(SpanStyle(color = colorText, fontSize = bodyTextSize, fontWeight = mediumFontWeight)) {
                        append(text.substring(ellipsisIndex, suffixIndex))
                    }
                } else {
                    append(text.substring(0, suffixIndex))
                }
                // Everything from the suffix to the end is drawn at 34% alpha in the smaller
                // caption size.
                withStyle(
                    SpanStyle(
                        color = colorText.copy(alpha = 0.34f),
                        fontSize = captionTextSize,
                        fontWeight = mediumFontWeight
                    )
                ) {
                    append(text.substring(suffixIndex))
                }
            }
        }
    }
}

// Returns the offset that centers a square of sizePx over the laid-out suffix
// (including the preceding ellipsis when collapsed), or null if it can't be located.
private fun computeActionOffset(
    layout: TextLayoutResult,
    text: String,
    suffix: String?,
    collapsed: Boolean,
    sizePx: Int
): IntOffset? {
    // Returns null when there is no suffix or the target size is not positive.
    if (suffix.isNullOrEmpty() || sizePx <= 0) {
        return null
    }
    val suffixIndex = text.lastIndexOf(suffix)
    if (suffixIndex < 0) {
        return null
    }
    // When collapsed, the box starts at the preceding ellipsis if one exists, so the target covers
    // "... " plus the label.
    var index = if (collapsed) {
        text.lastIndexOf("...", suffixIndex).takeIf { it >= 0 } ?: suffixIndex
    } else {
        suffixIndex
    }
    // The end is capped at the text length so the loop cannot index past the string.
    val end = (suffixIndex + suffix.length).coerceAtMost(text.length)
    var left = Float.POSITIVE_INFINITY
    var top = Float.POSITIVE_INFINITY
    var right = Float.NEGATIVE_INFINITY
    var bottom = Float.NEGATIVE_INFINITY
    // Builds the union of the per-character bounding boxes, skipping zero-width or zero-height
    // boxes such as those of line breaks.
    while (index < end) {
        val rect = layout.getBoundingBox(index)
        if (!(rect.width <= 0f) && !(rect.height <= 0f)) {
            left = minOf(left, rect.left)
            top = minOf(top, rect.top)
            right = maxOf(right, rect.right)
            bottom = maxOf(bottom, rect.bottom)
        }
        index++
    }
    // If no character produced a usable box, the bounds stay infinite and the function returns
    // null.
    if (left.isFinite() && top.isFinite() && right.isFinite() && bottom.isFinite()) {
        val size = sizePx.toFloat()
        // Centers the square on the union box. Example: left 100, right 140, top 60, bottom 90,
        // size 132 gives x = (240 - 132) / 2 = 54 and y = (150 - 132) / 2 = 9. The target's center
        // (120, 75) then matches the suffix's center.
        return IntOffset(
            ((left + right - size) / 2.0f).roundToInt(),
            ((top + bottom - size) / 2.0f).roundToInt()
        )
    }
    return null
}
