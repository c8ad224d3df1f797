/*
 * Renders a horizontal row of attachment tiles, with an optional dashed add tile at the end, and
 * works out the short caption shown on each tile. AttachmentListView builds each item's caption
 * with buildDisplayName, which numbers attachments within their type and appends video durations,
 * and then adds AddPlaceholder as the last entry. When the list is empty and a hint is given, the
 * add tile hosts SkillMaterialGuidePopup. That bubble is placed by a position provider, which
 * reports back where the arrow should sit. The bubble stays transparent until both that offset and
 * its own width are known.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.bytedance.pippit.inputbox.upload.MaterialType
import java.util.Locale

/**
 * Callbacks receive the tapped attachment, except onRemove, which gets only its id. The default
 * isRemovable shows delete buttons exactly when onEdit was supplied. Long press is wired only
 * where onEdit exists and isEditable accepts the item.
 */
@Composable
fun AttachmentListView(
    attachments: List<Attachment>,
    onRemove: (String) -> Unit,
    onAdd: () -> Unit,
    onPreview: (Attachment) -> Unit = {},
    onReplace: (Attachment) -> Unit = {},
    onRetry: (Attachment) -> Unit = {},
    onEdit: ((Attachment) -> Unit)? = null,
    isRemovable: (Attachment) -> Boolean = { onEdit != null },
    isEditable: (Attachment) -> Boolean = { false },
    showAddButton: Boolean = true,
    title: String? = null,
    hint: String? = null,
    showEmptyState: Boolean = false,
    maxCount: Int? = null,
    config: AttachmentListConfig = AttachmentListConfig(),
    modifier: Modifier = Modifier,
) {
    val hintText = hint?.trim().orEmpty()
    val itemCount = attachments.size
    // True only with zero attachments, a visible add button and a non-blank trimmed hint; the hint
    // then becomes the add tile's guide popup text.
    val showPlaceholderTitle = shouldShowEmptyState(itemCount, showAddButton, hintText)

    val emptyPlaceholderLabel = if (showPlaceholderTitle) {
        hintText
    } else {
        null
    }

    // Switched on by the caller's showEmptyState flag rather than by the hint. It restyles the add
    // tile and hides its title label.
    val isAddOnlyCenteredMode =
        showEmptyState &&
                itemCount == 0 &&
                showAddButton

    // Only the add tile reads effectiveConfig; attachment items and row spacing keep the original
    // config, so these overrides never change them.
    val effectiveConfig = if (isAddOnlyCenteredMode) {
        config.copy(
            itemCornerRadius = 20.dp,
            addButtonBorderAlpha = config.emptyAddButtonBorderAlpha,
            addButtonStrokeWidth = 1.dp,
        )
    } else {
        config
    }

    // In this mode the row gets 2dp on the start, top and end sides, while the bottom stays at
    // zero.
    val contentPadding = if (isAddOnlyCenteredMode) {
        PaddingValues(start = 2.dp, top = 2.dp, end = 2.dp)
    } else {
        PaddingValues(0.dp)
    }

    LazyRow(
        modifier = modifier,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(config.spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        items(attachments.size) { index ->
            val attachment = attachments[index]

            AttachmentItemView(
                attachment = attachment,
                label = buildDisplayName(attachment, attachments),
                onRemove = { onRemove(attachment.id) },
                onClick = { onPreview(attachment) },
                onReplace = { onReplace(attachment) },
                onRetry = { onRetry(attachment) },
                onLongPress = onEdit?.takeIf { isEditable(attachment) }?.let { edit -> { edit(attachment) } },
                config = AttachmentItemConfig(
                    size = config.itemSize,
                    cornerRadius = config.itemCornerRadius,
                    showDeleteButton = isRemovable(attachment),
                    showUploadProgressPercentage = config.showUploadProgressPercentage,
                )
            )
        }

        if(showAddButton){
            item {
                // Size comes from config, while corner radius, border colour, icon size and border
                // styling come from effectiveConfig. In centered mode the title is suppressed, and
                // guideText is non-null only when the empty hint applies.
                AddPlaceholder(
                    size = config.itemSize,
                    cornerRadius = effectiveConfig.itemCornerRadius,
                    textColor = Color.White,
                    borderColor = effectiveConfig.addButtonColor,
                    iconRes = R.drawable.icon_chat_add,
                    iconTint = Color.Unspecified,
                    iconSize = effectiveConfig.addButtonIconSize,
                    backgroundColor = Color.Transparent,
                    config = effectiveConfig,
                    label = if (isAddOnlyCenteredMode) null else title,
                    guideText = emptyPlaceholderLabel,
                    onClick = onAdd,
                )
            }
        }
    }
}

/**
 * 技能素材指引提示浮层
 *
 * 通过 Popup 展示带尖角的气泡提示，尖角位置由定位器回调的偏移量决定。
 *
 * @param text 提示文案
 */
@Composable
fun SkillMaterialGuidePopup(text: String) {
    val density = LocalDensity.current
    // Keyed on text, so a new message starts from a fresh zero-alpha animation.
    val appearAlpha = remember(text) {
        Animatable(0f)
    }
    // Null until the position provider runs; its callback writes the offset during popup
    // placement, which recomposes the content to draw the arrow.
    var arrowOffsetPx by remember { mutableStateOf<Float?>(null) }

    // Rebuilt only when density changes; the dp gaps are converted to pixels here because the
    // provider works in pixels.
    val popupPositionProvider = remember(density) {
        val anchorLeadingGapPx = with(density) { 6.dp.roundToPx() }
        val screenPaddingPx = with(density) { 8.dp.roundToPx() }
        val arrowCenterGapPx = with(density) { 4.dp.roundToPx() }
        // Matches the 10dp half-width used to draw the triangle in the Canvas below; change both
        // together.
        val arrowHalfWidthPx = with(density) { 10.dp.toPx() }
        SkillMaterialGuidePopupPositionProvider(
            anchorLeadingGapPx,
            screenPaddingPx,
            arrowCenterGapPx,
            arrowHalfWidthPx,
            { offsetPx: Float -> arrowOffsetPx = offsetPx },
        )
    }
    // Measured bubble width, reused as the arrow canvas width so the offset and the bubble share
    // one horizontal range.
    var arrowWidthPx by remember { mutableStateOf(0) }

    // Not focusable and never dismissed by outside taps or back, so the bubble lives as long as
    // this composable stays composed. With clipping off, it may extend past the window edges.
    Popup(
        popupPositionProvider = popupPositionProvider,
        properties = PopupProperties(
            focusable = false,
            dismissOnClickOutside = false,
            dismissOnBackPress = false,
            clippingEnabled = false,
        ),
    ) {
        val bubbleShape = RoundedCornerShape(16.dp)
        // 尖角位置和气泡宽度都测量完成后才显示
        val isVisible = arrowOffsetPx != null && arrowWidthPx > 0
        // Reruns when the text or visibility changes: it fades in once both measurements exist and
        // snaps back to transparent if either is missing.
        LaunchedEffect(text, isVisible) {
            if (isVisible) {
                appearAlpha.animateTo(1f)
            } else {
                appearAlpha.snapTo(0f)
            }
        }
        // Alpha is forced to zero while hidden, so frames laid out before the offset arrives show
        // nothing.
        Column(
            modifier = Modifier.alpha(if (isVisible) appearAlpha.value else 0f),
            horizontalAlignment = Alignment.Start
        ) {
            Box(modifier = Modifier
                .widthIn(min = 64.dp, max = 240.dp)
                .onSizeChanged {
                    // A zero width keeps the popup hidden.
                    arrowWidthPx = it.width
                }
                .shadow(
                    10.dp,
                    bubbleShape,
                    ambientColor = Color.Black.copy(alpha = 0.12f),
                    spotColor = Color.Black.copy(alpha = 0.12f)
                )
                .clip(bubbleShape)
                .background(Color(0xFF333333))
                .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                Text(
                    text = text,
                    color = Color.White,
                    fontSize = 13.sp,
                    lineHeight = 19.5.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Clip
                )
            }
            // Stacked directly beneath the bubble by the Column, 6dp tall and exactly as wide as
            // the bubble.
            Canvas(
                modifier = Modifier
                    .width(with(density) { arrowWidthPx.toDp() })
                    .height(6.dp),
            ) {
                // Nothing is drawn until the provider reports an offset.
                val offsetX = arrowOffsetPx ?: return@Canvas
                val halfWidth = 10.dp.toPx()
                // Downward triangle whose 20dp base runs along the canvas top, centred on offsetX,
                // with the apex on the bottom edge. For example, offsetX 100 and a 30px half-width
                // give a base from 70 to 130.
                val arrowPath = Path().apply {
                    moveTo(offsetX - halfWidth, 0f)
                    lineTo(offsetX + halfWidth, 0f)
                    lineTo(offsetX, size.height)
                    close()
                }
                drawPath(arrowPath, color = Color(0xFF333333))
            }
        }
    }
}

fun shouldShowEmptyState(itemCount: Int, showAddButton: Boolean, text: String?): Boolean {
    // Examples: (0, true, "  ") is false because the text is blank, (0, true, "Add") is true, and
    // any nonzero count is false.
    return itemCount == 0 && showAddButton && !text.isNullOrBlank()
}

/**
 * 将坐标换算为相对起点的偏移，并限制在两侧各留出 [padding] 的范围内。
 */
fun clampOffset(position: Float, start: Float, width: Float, padding: Float): Float {
    // The upper bound is raised to at least padding so coerceIn never gets an empty range when
    // width is under twice the padding. Example: position 300, start 100, width 150 and padding 8
    // give 200, clamped to 142; with width 10 the result is 8.
    return (position - start).coerceIn(padding, (width - padding).coerceAtLeast(padding))
}

/**
 * Whole seconds print without decimals, so 2000 gives "2". Otherwise the value gets one decimal in
 * Locale.ROOT, so the separator is a dot, and trailing zeros and the dot are then trimmed: 1500
 * gives "1.5", and 2040 formats as "2.0" and ends as "2".
 */
private fun formatDurationSeconds(durationMs: Long): String {
    val seconds = durationMs / 1000.0
    val isInteger = durationMs % 1000L == 0L
    return if (isInteger) {
        seconds.toLong().toString()
    } else {
        String.format(Locale.ROOT, "%.1f", seconds)
            .trimEnd('0')
            .trimEnd('.')
    }
}

// "图片N" 简写为 "图N"，其他名称原样返回
private fun normalizeImageName(label: String): String {
    // takeIf keeps the remainder only when the prefix was really removed. "图片03" gives "图3"; "图片"
    // and "图片x" fail toIntOrNull and come back unchanged.
    val stripped = label.removePrefix("图片").takeIf { it.length != label.length }
    return stripped?.toIntOrNull()?.let { "图$it" } ?: label
}

/**
 * Returns null when no caption applies: a character with a blank fileName, an unknown type, or an
 * id absent from the list.
 */
fun buildDisplayName(attachment: Attachment, attachments: List<Attachment>): String? {
    if (attachment.type == "character") {
        val characterName = attachment.fileName?.trim().orEmpty()
        return characterName.ifEmpty { null }
    }

    // Checked before the type switch, so a replicate-sourced attachment of any type gets this
    // fixed caption.
    if (attachment.sourceType == "replicate") {
        return "参考视频"
    }

    val prefix = when (attachment.type) {
        MaterialType.IMAGE.value -> {
            "图"
        }

        MaterialType.VIDEO.value -> {
            "视频"
        }

        MaterialType.AUDIO.value -> {
            "音频"
        }

        MaterialType.FILE.value -> {
            "文件"
        }

        else -> return null
    }

    // Numbering restarts per type, and with duplicate ids the first match wins. Example: in
    // [video, image a, image b], image b has index 1 and default label "图2".
    val index = attachments
        .filter { it.type == attachment.type }
        .indexOfFirst { it.id == attachment.id }
    if (index < 0) {
        return null
    }

    val defaultLabel = "$prefix${index + 1}"
    val labelText = attachment.label?.trim().orEmpty()
    // A non-blank custom label replaces the numbered default, except that a video labelled exactly
    // "视频" is still numbered. Custom labels of every type pass through normalizeImageName.
    var baseLabel = if (labelText.isEmpty() || (attachment.type == MaterialType.VIDEO.value && labelText == prefix)) {
        defaultLabel
    } else {
        normalizeImageName(labelText)
    }

    // Labels already containing '·', the separator the duration suffix uses, are returned as they
    // are, so no second suffix is added.
    if (attachment.type != MaterialType.VIDEO.value || baseLabel.contains('·')) {
        return baseLabel
    }

    val durationMs = attachment.durationMs
    // Zero is accepted, so a 0 ms first video becomes "视频1·0s"; only null or negative durations
    // are left off.
    if (durationMs == null || durationMs < 0) {
        return baseLabel
    }

    // Example: the first video with no label and 12500 ms gives "视频1·12.5s".
    return "$baseLabel·${formatDurationSeconds(durationMs)}s"
}

/**
 * The dashed border is drawn behind the content with the same corner radius as the clip. Its
 * alpha, stroke width, and dash and gap lengths in pixels come from config.
 */
@Composable
fun AddPlaceholder(
    size: Dp,
    cornerRadius: Dp,
    textColor: Color,
    borderColor: Color,
    iconRes: Int,
    iconTint: Color,
    iconSize: Dp,
    backgroundColor: Color,
    config: AttachmentListConfig,
    label: String?,
    guideText: String? = null,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .size(size)
            .clip(RoundedCornerShape(cornerRadius))
            .background(backgroundColor)
            .drawBehind {
                drawRoundRect(
                    color = borderColor.copy(alpha = config.addButtonBorderAlpha),
                    cornerRadius = CornerRadius(cornerRadius.toPx()),
                    style = Stroke(
                        width = config.addButtonStrokeWidth.toPx(),
                        pathEffect = PathEffect.dashPathEffect(
                            intervals = floatArrayOf(
                                config.addButtonDashWidthPx,
                                config.addButtonDashGapPx
                            )
                        )
                    )
                )
            }
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = "添加",
            modifier = Modifier.size(iconSize),
            tint = iconTint
        )

        // The label sits at the bottom over the centred icon, on a single line with an ellipsis.
        if(!label.isNullOrBlank()){
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 6.dp, vertical = 8.dp)
            ) {
                Text(
                    text = label,
                    color = textColor,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 13.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        // The popup is a child of this Box, so it is anchored to the add tile's bounds.
        if(!guideText.isNullOrBlank()){
            SkillMaterialGuidePopup(guideText)
        }
    }
}
