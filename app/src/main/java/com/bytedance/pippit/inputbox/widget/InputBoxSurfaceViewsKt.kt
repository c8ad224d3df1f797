/*
 * Renders the input box in an expanded form, which is a spaced column of caller content, and a
 * collapsed form, which is a one-line summary above a row of toolbar controls. The collapsed
 * surface picks what to show in a fixed order: a recording title, then a rich-text summary, then
 * the hint. It takes toolbar items by fixed ids, after dropping those the visibility overrides
 * hide, and hands each one to a chip, mode pill, circle button or count badge composable. The
 * summary comes from RichTextParser chip positions through resolveRichSummary and resolveChipText,
 * then gets image-token normalization. FlowingLightTopEdge is separate: it animates a highlight
 * along a rounded top edge.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.richtext.RichTextParser
import com.bytedance.pippit.inputbox.toolbar.ToolbarConfig
import com.bytedance.pippit.inputbox.toolbar.ToolbarItem
import com.mimenix.core.utils.SizeUtil

private val badgeBackgroundColor = Color(0xFFE9ECEF)
private val badgeTextColor = Color.Black.copy(alpha = 0.9f)
/**
 * Captures the digits inside a bracketed image token; normalizeCollapsedImageSummaryToken rewrites
 * each match into a shorter unbracketed form carrying the same number.
 */
private val imageTokenRegex = Regex("【@图(\\d+)】")
private val defaultBorderColor = Color(0x0D1A3333)
private val accentColor = Color(0xFFFF3B30)
/**
 * The dot size and its two paddings are used only by the red dot in CollapsedModeToolbarItem.
 */
private val dotSize = 4.dp
private val dotTopPadding = 4.dp
private val dotBottomPadding = 4.dp
private val speechAsrBackgroundColor = Color.Black.copy(alpha = 0.04f)
private val defaultIconColor = Color.Black.copy(alpha = 0.9f)
private val disabledColor = Color.Black.copy(alpha = 0.32f)
/**
 * The corner radius is half the badge size, so the count badge is drawn as a 20dp circle.
 */
private val badgeSize = 20.dp
private val badgeCornerRadius = 10.dp

/**
 * Lays out the caller's content in a full-width column, centered horizontally, with
 * theme.sectionSpacingDp between children.
 */
@Composable
fun ExpandedInputSurface(
    theme: InputBoxTheme,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(theme.sectionSpacingDp.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        content()
    }
}

/**
 * Has two rows: a summary row with a thumbnail stack and one ellipsized line of text, and a
 * toolbar row with a weighted left group and a trailing confirm-or-speech button. Taps that no
 * child button consumes fall through to onInputSummaryClick.
 */
@Composable
fun CollapsedInputSurface(
    uiState: InputBoxUiState,
    theme: InputBoxTheme,
    richInputHint: String,
    toolbarConfig: ToolbarConfig,
    modelOption: ModelOption?,
    modelCount: Int = 1,
    itemEnabledOverrides: Map<String, Boolean>,
    itemClickableOverrides: Map<String, Boolean> = emptyMap(),
    itemLoadingOverrides: Map<String, Boolean>,
    itemVisibilityOverrides: Map<String, Boolean>,
    loading: Boolean = false,
    onInputSummaryClick: () -> Unit,
    onToolbarItemClick: (ToolbarItem) -> Unit,
    expanded: Boolean = false,
    modifier: Modifier = Modifier
) {
    val richInput = uiState.inputText.text
    val isInputBlank = richInput.isBlank()
    // Keyed on both the text and the attachments, so parsing runs again only when one of them
    // changes, for example when an attachment's cover arrives.
    val richInputSummary = remember(richInput, uiState.attachments) {
        resolveRichSummary(richInput, uiState.attachments)
    }
    val recordingSummary = audioSummaryText(uiState)
    val submitButtonState = resolveButtonState(uiState.isSubmitting, uiState.isMessageRunGenerating, uiState.canSendWhileGenerating)
    // Placeholder color is used only when there is no usable text and no recording summary. A
    // recording summary next to real text still counts as content.
    val showPlaceholder = (isInputBlank || richInputSummary.isBlank()) && recordingSummary == null
    // Priority example: blank text with a dubbing title shows the title; text "hi" shows its
    // summary "hi"; whitespace-only text with no title shows richInputHint.
    val displayContent = if (recordingSummary != null && isInputBlank) {
        recordingSummary
    } else if (!isInputBlank && richInputSummary.isNotBlank()) {
        richInputSummary
    } else {
        richInputHint
    }
    val hasSubmitContent = inputBoxSubmitButtonContentReady(uiState, submitButtonState)
    // The submit button needs ready content. It also needs either an audio model or a non-IDLE
    // state. Active speech recognition or an ongoing rewrite hides it. Example: an IDLE state with
    // text but no audio model hides it, so the speech item takes the trailing slot.
    val showSubmitButton = hasSubmitContent &&
        (audioPlaying(uiState) || submitButtonState != InputBoxSubmitButtonState.IDLE) &&
        !uiState.speechAsrState.isActive &&
        uiState.promptRewriteState != PromptRewriteState.REWRITING

    // 只保留可见且未被调用方显式隐藏的工具栏项
    val visibleItems = toolbarConfig.items
        .filter { itemVisibilityOverrides[it.id] ?: true }
    // Items are found by fixed id strings. firstOrNull means a second item with the same id is
    // ignored, and a missing id leaves its slot out entirely.
    val pippitItem = visibleItems.firstOrNull { it.id == "pippit" }
    val generationModeItem = visibleItems.firstOrNull { it.id == "generation_mode" }
    val agentModeItem = visibleItems.firstOrNull { it.id == "agent_mode" }
    val speechAsrItem = visibleItems.firstOrNull { it.id == "speech_asr" }
    val materialUploadItem = visibleItems.firstOrNull { it.id == "material_upload" }
    // Dropped to null whenever the submit button should not show, so the fallback below can take
    // its place.
    val confirmItem = visibleItems.firstOrNull { it.id == "confirm" }
        ?.takeIf { showSubmitButton }
    // The trailing slot holds the confirm item when it is submittable, otherwise the speech_asr
    // item, otherwise nothing.
    val confirmOrSpeechItem = confirmItem.orFallbackToolbarItem(speechAsrItem)
    // Only the first three attachments are shown as thumbnails.
    val collapsedAttachments = uiState.attachments.take(3)

    // While loading, the compact preview gets only the upload and trailing items. The model chip,
    // the mode items, modelOption and the clickable overrides are not passed, and nothing below
    // runs.
    if (loading) {
        PreviewCompactCollapsedInputSurface(
            collapsedAttachments,
            displayContent,
            showPlaceholder,
            theme,
            toolbarConfig,
            materialUploadItem,
            confirmOrSpeechItem,
            submitButtonState,
            itemEnabledOverrides,
            itemLoadingOverrides,
            onInputSummaryClick,
            onToolbarItemClick,
            modifier
        )
        return
    }

    // The 72dp height fits the 24dp summary row, the 12dp spacing and the 36dp controls. The click
    // has no indication, so a tap on the summary shows no ripple.
    val inputSummaryModifier = modifier
        .fillMaxWidth()
        .height(72.dp)
        .padding(horizontal = 0.dp)
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onInputSummaryClick
        )
    Column(
        modifier = inputSummaryModifier,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .padding(horizontal = 2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CollapsedMaterialThumbnailStack(collapsedAttachments)
            // The 6dp gap is added only when there are thumbnails, because the stack itself draws
            // nothing for an empty list.
            if (collapsedAttachments.isNotEmpty()) {
                Box(Modifier.width(6.dp))
            }
            Text(
                text = displayContent,
                modifier = Modifier
                    .weight(1f),
                color = if (showPlaceholder) theme.hintColor else theme.textColor,
                fontSize = 16.sp,
                lineHeight = 20.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 素材上传入口
                materialUploadItem?.let { item ->
                    CollapsedCircleToolbarItem(
                        item = item,
                        toolbarConfig = toolbarConfig,
                        enabled = itemEnabledOverrides[item.id] ?: item.enabled,
                        loading = itemLoadingOverrides[item.id] ?: false,
                        onClick = { onToolbarItemClick(materialUploadItem) }
                    )
                }
                // In every slot, an enabled override wins over the item's own enabled flag when it
                // is present.
                generationModeItem?.let { item ->
                    CollapsedModeToolbarItem(
                        item = item,
                        toolbarConfig = toolbarConfig,
                        enabled = itemEnabledOverrides[item.id] ?: item.enabled,
                        onClick = { onToolbarItemClick(item) }
                    )
                }
                pippitItem?.let { item ->
                    val enabled = itemEnabledOverrides[item.id] ?: item.enabled
                    // The chip can still take clicks while drawn as disabled, but only when the
                    // caller's clickable override for its id is exactly true.
                    val clickEnabled = enabled || itemClickableOverrides[item.id] == true
                    // 配置了次级 id 时，右侧区域以该 id 触发点击
                    val onSecondaryClick: (() -> Unit)? = item.secondaryId
                        ?.takeIf { it.isNotBlank() }
                        ?.let { secondaryId -> { onToolbarItemClick(item.copy(id = secondaryId)) } }
                    // If secondaryId is set, the secondary callback sends a copy of the item with
                    // that id. The copy goes to the same onToolbarItemClick, so the caller tells
                    // the two regions apart by id.
                    CollapsedModelToolbarItem(
                        item = item,
                        toolbarConfig = toolbarConfig,
                        modelOption = modelOption,
                        modelCount = modelCount,
                        enabled = enabled,
                        clickEnabled = clickEnabled,
                        onClick = { onToolbarItemClick(item) },
                        onSecondaryClick = onSecondaryClick
                    )
                }
                agentModeItem?.let { item ->
                    CollapsedModeToolbarItem(
                        item = item,
                        toolbarConfig = toolbarConfig,
                        enabled = itemEnabledOverrides[item.id] ?: item.enabled,
                        onClick = { onToolbarItemClick(item) }
                    )
                }
            }
            // Only the confirm item gets submit styling. The speech item always gets the IDLE
            // state and generating = false. Its loading state comes only from the override, while
            // confirm falls back to showing loading while SENDING.
            confirmOrSpeechItem?.let { item ->
                val isConfirm = item.id == "confirm"
                CollapsedCircleToolbarItem(
                    item = item,
                    toolbarConfig = toolbarConfig,
                    enabled = itemEnabledOverrides[item.id] ?: item.enabled,
                    loading = itemLoadingOverrides[item.id]
                        ?: (isConfirm && submitButtonState == InputBoxSubmitButtonState.SENDING),
                    onClick = { onToolbarItemClick(item) },
                    submitButtonState = if (isConfirm) submitButtonState else InputBoxSubmitButtonState.IDLE,
                    generating = isConfirm,
                    theme = theme
                )
            }
        }
    }
}

/**
 * Draws a pill with a chevron and either the model label or, for several models, a count badge.
 * Colors, sizes and an optional fixed width come from the toolbar visual override. With
 * onSecondaryClick present, the whole-pill click is replaced by two overlay hit areas.
 */
@Composable
private fun CollapsedModelToolbarItem(
    item: ToolbarItem,
    toolbarConfig: ToolbarConfig,
    modelOption: ModelOption?,
    modelCount: Int,
    enabled: Boolean,
    clickEnabled: Boolean,
    onClick: () -> Unit,
    onSecondaryClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    val visualOverride = toolbarConfig.visualOverride
    val shape = RoundedCornerShape((visualOverride?.cornerRadiusDp ?: 20f).dp)
    val contentColor = visualOverride?.contentColor ?: defaultIconColor
    // Disabled content keeps its hue at 36% alpha; the same rule is used by the mode pill.
    val finalColor = if (enabled) contentColor else contentColor.copy(alpha = 0.36f)
    // With more than one model, the label is swapped for a count badge and the gap widens from 4dp
    // to 10dp.
    val multiModel = modelCount > 1

    val buttonModifier = modifier
        .clip(shape)
        .then(
            if (visualOverride?.modelChipWidthDp != null) {
                Modifier.width(visualOverride.modelChipWidthDp!!.dp)
            } else {
                Modifier
            }
        )
        .background(visualOverride?.backgroundColor ?: defaultBorderColor, shape)
        .border(
            width = 1.dp,
            color = visualOverride?.borderColor ?: Color.Transparent,
            shape = shape
        )
        .then(
            if (onSecondaryClick == null) {
                Modifier
                    .throttledClickable(
                        enabled = clickEnabled,
                        onClick = onClick
                    )
            } else {
                Modifier
            }
        )
        .height(36.dp)

    Box(
        modifier = buttonModifier
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(if (multiModel) 10.dp else 4.dp),
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(horizontal = 12.dp)
        ) {
            // Always uses the chevron drawable, whatever item.iconRes holds; the item title serves
            // as its content description.
            Icon(
                painter = painterResource(id = R.drawable.input_box_ic_chevron_down),
                contentDescription = item.title,
                tint = finalColor,
                modifier = Modifier.size((visualOverride?.iconSizeDp ?: 18f).dp)
            )
            if (multiModel) {
                CollapsedModelCountBadge(
                    count = modelCount,
                    enabled = enabled
                )
            } else {
                Text(
                    text = resolveModelLabel(modelOption, item.title),
                    color = finalColor,
                    fontSize = (visualOverride?.textSizeSp ?: 13f).sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.23.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }

        // The overlay is declared after the content Row, so it sits on top and gets touches first.
        // Because it uses matchParentSize, it takes the pill's measured size without changing it.
        // Example: a 160dp pill gives 124dp to onClick and the right 36dp to onSecondaryClick.
        if (onSecondaryClick != null) {
            // 有次级操作时：左侧区域响应 onClick，右侧 36dp 区域响应 onSecondaryClick
            Row(
                modifier = Modifier.matchParentSize()
            ) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .throttledClickable(
                            enabled = clickEnabled,
                            onClick = onClick
                        )
                )
                Box(
                    modifier = Modifier
                        .width(36.dp)
                        .fillMaxHeight()
                        .throttledClickable(
                            enabled = clickEnabled,
                            onClick = onSecondaryClick
                        )
                )
            }
        }
    }
}

/**
 * Draws a 36dp pill with an optional icon and the item title. A red dot marks items whose showDot
 * is set. Clicks are throttled and turned off together with enabled.
 */
@Composable
private fun CollapsedModeToolbarItem(
    item: ToolbarItem,
    toolbarConfig: ToolbarConfig,
    enabled: Boolean,
    onClick: () -> Unit
) {
    val visualOverride = toolbarConfig.visualOverride
    val shape = RoundedCornerShape((visualOverride?.cornerRadiusDp ?: 20f).dp)
    val contentColor = visualOverride?.contentColor ?: defaultIconColor
    val finalColor = if (enabled) contentColor else contentColor.copy(alpha = 0.36f)

    Box {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            modifier = Modifier
                .clip(shape)
                .background(visualOverride?.backgroundColor ?: defaultBorderColor, shape)
                .border(
                    width = 1.dp,
                    color = visualOverride?.borderColor ?: Color.Transparent,
                    shape = shape
                )
                .throttledClickable(
                    enabled = enabled,
                    onClick = onClick
                )
                .height(36.dp)
                .padding(horizontal = 10.dp)
        ) {
            // An iconRes of 0 means the item has no icon, so only the title is drawn.
            if (item.iconRes != 0) {
                Icon(
                    painter = painterResource(id = item.iconRes),
                    contentDescription = item.title,
                    tint = finalColor,
                    modifier = Modifier.size((visualOverride?.iconSizeDp ?: 18f).dp)
                )
            }
            Text(
                text = item.title,
                color = finalColor,
                fontSize = (visualOverride?.textSizeSp ?: 13f).sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1
            )
        }
        // Declared after the pill so it draws on top at the top-end corner; a 4dp square with 2dp
        // corners renders as a circle.
        if (item.showDot) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = dotTopPadding, end = dotBottomPadding)
                    .size(dotSize)
                    .background(accentColor, RoundedCornerShape(2.dp))
            )
        }
    }
}

/**
 * Draws the square control used for upload, speech and submit. The generating flag turns on submit
 * styling, including the sending spinner and the stop square. Size and corner radius default to
 * 36dp and 20dp unless the visual override sets them.
 */
@Composable
fun CollapsedCircleToolbarItem(
    item: ToolbarItem,
    toolbarConfig: ToolbarConfig,
    enabled: Boolean,
    loading: Boolean,
    onClick: () -> Unit,
    submitButtonState: InputBoxSubmitButtonState = InputBoxSubmitButtonState.IDLE,
    generating: Boolean = false,
    theme: InputBoxTheme? = null
) {
    val visualOverride = toolbarConfig.visualOverride
    val shape = RoundedCornerShape((visualOverride?.cornerRadiusDp ?: 20f).dp)
    // A theme is consulted only for submit styling; when none is given, the dark theme supplies
    // the enabled container color.
    val effectiveTheme = if (generating) theme ?: InputBoxTheme.createDark() else null
    // Sending comes from either the loading flag or the SENDING state. It also turns clicks off,
    // so the button ignores taps until sending ends.
    val submitButtonSending = generating && (loading || submitButtonState == InputBoxSubmitButtonState.SENDING)
    val submitButtonGenerating = generating && submitButtonState == InputBoxSubmitButtonState.GENERATING

    // Submit background priority: an override submit color first, then the theme's text color when
    // enabled, then 12% black. Non-submit items use the override background or a per-id default.
    val containerColor = if (generating) {
        if (visualOverride?.submitBackgroundColor != null) {
            visualOverride.submitBackgroundColor!!
        } else if (enabled) {
            effectiveTheme?.textColor ?: Color.Black.copy(alpha = 0.12f)
        } else {
            Color.Black.copy(alpha = 0.12f)
        }
    } else if (item.id == "speech_asr") {
        visualOverride?.backgroundColor ?: speechAsrBackgroundColor
    } else {
        visualOverride?.backgroundColor ?: defaultBorderColor
    }
    // Submit content is white, or 60% white when disabled, unless overridden. For other items,
    // material_upload stays full black (or the override color) even when disabled.
    val contentColor = if (generating) {
        visualOverride?.submitContentColor ?: if (enabled) {
            Color.White
        } else {
            Color.White.copy(alpha = 0.6f)
        }
    } else {
        if (item.id == "material_upload") {
            visualOverride?.contentColor ?: Color.Black
        } else if (enabled) {
            visualOverride?.contentColor ?: defaultIconColor
        } else {
            defaultIconColor.copy(alpha = 0.36f)
        }
    }

    Box(
        modifier = Modifier
            .size((visualOverride?.controlSizeDp ?: 36f).dp)
            .clip(shape)
            .background(containerColor, shape)
            .border(
                width = 1.dp,
                color = if (generating || visualOverride == null) Color.Transparent else visualOverride.borderColor,
                shape = shape
            )
            .throttledClickable(
                enabled = enabled && !submitButtonSending,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // Branch order matters. Sending shows the spinner before a generating stop square, which
        // shows before the generic progress indicator, which shows before the icon. Example:
        // confirm in GENERATING with loading false shows the stop square. An item with iconRes 0
        // and neither special id leaves the box empty.
        when {
            submitButtonSending -> SubmitLoadingIcon()
            submitButtonGenerating -> {
                // 停止方块
                Box(
                    modifier = Modifier
                        .size(10.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(Color.White)
                )
            }
            loading -> {
                CircularProgressIndicator(
                    modifier = Modifier.size(18.dp),
                    color = contentColor,
                    strokeWidth = 2.dp
                )
            }
            item.iconRes != 0 ||
                item.id == "material_upload" ||
                item.id == "speech_asr" -> {
                // Upload and speech always use their built-in drawables, ignoring item.iconRes.
                val iconRes = if (item.id == "material_upload") {
                    R.drawable.ic_input_material_upload
                } else if (item.id == "speech_asr") {
                    R.drawable.ic_input_mic
                } else {
                    item.iconRes
                }

                // 语音图标固定 18dp，不受视觉覆盖的图标尺寸影响
                val iconSize = if (item.id != "speech_asr" && visualOverride != null) {
                    visualOverride.iconSizeDp
                } else {
                    18f
                }
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = item.title,
                    tint = contentColor,
                    modifier = Modifier.size(iconSize.dp)
                )
            }
        }
    }
}

/**
 * Spins the submit-loading drawable through a full turn every 900ms at constant speed. An
 * unspecified tint keeps the drawable's own colors.
 */
@Composable
fun SubmitLoadingIcon() {
    val transition = rememberInfiniteTransition(label = "collapsed_submit_loading")
    val rotation by transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 900, easing = LinearEasing)
        ),
        label = "collapsed_submit_loading_rotation"
    )
    Icon(
        painter = painterResource(id = R.drawable.input_box_ic_submit_loading),
        contentDescription = null,
        tint = Color.Unspecified,
        modifier = Modifier
            .size(18.dp)
            .graphicsLayer { rotationZ = rotation }
    )
}

/**
 * Overlaps 20dp thumbnails with an 8dp step, giving later ones a higher zIndex so they draw on
 * top. Width example: three attachments give 20 + 8 × 2 = 36dp. An empty list draws nothing at
 * all.
 */
@Composable
fun CollapsedMaterialThumbnailStack(
    attachments: List<Attachment>,
    modifier: Modifier = Modifier
) {
    if (attachments.isEmpty()) return

    Box(
        modifier = modifier
            .width(20.dp + (8.dp * (attachments.size - 1)))
            .height(20.dp)
    ) {
        attachments.forEachIndexed { index, attachment ->
            CollapsedMaterialThumbnail(
                attachment = attachment,
                modifier = Modifier
                    .offset(x = 8.dp * index)
                    .zIndex(index.toFloat())
            )
        }
    }
}

/**
 * Uses the remote preview URL, falling back to the cover URL; a blank string counts as missing.
 * Without either, only the grey tile shows. Loading and failed states add a dark veil, darker when
 * failed (0.32 versus 0.24 alpha).
 */
@Composable
private fun CollapsedMaterialThumbnail(
    attachment: Attachment,
    modifier: Modifier = Modifier
) {
    val thumbnailShape = RoundedCornerShape(6.dp)
    val coverUrl = attachment.remoteSource?.previewUrl?.takeIf { it.isNotBlank() }
        ?: attachment.coverUrl?.takeIf { it.isNotBlank() }

    Box(
        modifier = modifier
            .size(20.dp)
            .clip(thumbnailShape)
            .background(Color(0xFFE6E6E8), thumbnailShape)
            .border(
                width = 1.dp,
                color = Color.White,
                shape = thumbnailShape
            )
    ) {
        if (coverUrl != null) {
            FrescoDraweeViewImage(
                imageUrl = coverUrl,
                modifier = Modifier.fillMaxSize(),
                cornerRadius = SizeUtil.dpToPx(6f)
            )
        }
        val isLoading = attachment.state == AttachmentState.LOADING
        if (isLoading || attachment.state.isFailed()) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Color.Black.copy(
                            alpha = if (isLoading) 0.24f else 0.32f
                        )
                    )
            )
        }
    }
}

/**
 * Rewrites each bracketed image token into its short form. The number is kept but raised to at
 * least 1, and digits that do not parse as an Int fall back to 1. Example: a token with 0 becomes
 * the form with 1.
 */
private fun normalizeCollapsedImageSummaryToken(value: String): String {
    return value.replace(imageTokenRegex) { match ->
        val index = match.groupValues.getOrNull(1)?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        "@图$index"
    }
}

/**
 * Builds a display name from a path or URL by dropping the query and keeping the part after the
 * last forward or back slash. Examples: "dir/a.png?x=1" gives "a.png", while "dir/" gives an empty
 * tail and so falls back to the whole trimmed "dir/". Blank input gives a fixed default label.
 */
private fun fileNameFromPath(path: String): String {
    val normalized = path.trim()
    if (normalized.isBlank()) return "文件"
    return normalized.substringBefore('?')
        .substringAfterLast('/')
        .substringAfterLast('\\')
        .ifBlank { normalized }
}

/**
 * Walks the parsed chips in order with a cursor, copying plain text between chips and substituting
 * each chip's display text. Example: for content of length 10 with one chip at 3..6, it appends
 * 0..3, the chip text, then 6..10. Blank content or content with no chips is returned unchanged,
 * without token normalization.
 */
private fun resolveRichSummary(
    content: String,
    attachments: List<Attachment>
): String {
    if (content.isBlank()) return content
    // associateBy keeps the last attachment for any duplicated id.
    val attachmentMap = attachments.associateBy { it.id }
    val parser = RichTextParser(attachmentMap)
    val parsed = parser.parse(content)
    if (parsed.chips.isEmpty()) {
        return content
    }

    val builder = StringBuilder()
    var cursor = 0
    parsed.chips.forEach { position ->
        val chipStart = position.start.coerceIn(cursor, content.length)
        val chipEnd = position.end.coerceIn(chipStart, content.length)
        if (chipStart > cursor) {
            builder.append(content.substring(cursor, chipStart))
        }
        builder.append(resolveChipText(position, parser, attachments))
        cursor = chipEnd
    }
    if (cursor < content.length) {
        builder.append(content.substring(cursor))
    }
    return normalizeCollapsedImageSummaryToken(builder.toString())
}

/**
 * File references show their title without its prefix, otherwise a name derived from the id path,
 * otherwise the raw tag. Skills show their bracketed title when it is not blank, otherwise they
 * fall through like any other chip. Other chips use the parser's preview, normalized, or the raw
 * tag if the preview is blank.
 */
private fun resolveChipText(
    position: RichTextParser.ChipPosition,
    parser: RichTextParser,
    attachments: List<Attachment>
): String {
    val chip = position.chip
    if (chip.type == "file_reference") {
        val normalizedName = chip.title.trim().removePrefix("文件:").takeIf { it.isNotBlank() }
        val normalizedPath = chip.id.trim()
        val displayName = normalizedName
            ?: normalizedPath.takeIf { it.isNotBlank() }?.let(::fileNameFromPath)
        return if (displayName != null) {
            "【文件:$displayName】"
        } else {
            position.rawTag
        }
    }
    if (chip.type == "skill") {
        val skillName = chip.title.trim()
        if (skillName.isNotBlank()) {
            return "【$skillName】"
        }
    }

    val parsed = parser.resolveTagsPreview(position.rawTag, attachments)
    return parsed.takeIf { it.isNotBlank() }
        ?.let(::normalizeCollapsedImageSummaryToken)
        ?: position.rawTag
}

/**
 * Draws a circular count chip. The caller shows it only for counts above one, and the clamp caps
 * the text at 99 so at most two digits sit in the 20dp circle.
 */
@Composable
fun CollapsedModelCountBadge(
    count: Int,
    enabled: Boolean
) {
    Box(
        modifier = Modifier
            .size(badgeSize)
            .background(
                color = badgeBackgroundColor,
                shape = RoundedCornerShape(badgeCornerRadius)
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = count.coerceIn(2, 99).toString(),
            color = if (enabled) badgeTextColor else badgeTextColor.copy(alpha = 0.36f),
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 16.sp,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Over 1600ms, then restarting, a highlight up to 120dp long runs from the left edge, across the
 * top and down the right arc. It draws in drawBehind, so it only repaints and never recomposes
 * layout.
 */
@Composable
fun FlowingLightTopEdge(
    cornerRadius: Float,
    modifier: Modifier = Modifier
) {
    val infiniteTransition = rememberInfiniteTransition(label = "InputBoxFlowingLight")
    val progress by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1600, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "InputBoxFlowingLightProgress"
    )
    Box(
        modifier = modifier.drawBehind {
            // The radius is clamped to the height and to half the width so both arcs fit. A zero
            // radius or zero width skips drawing.
            val radius = cornerRadius.dp.toPx()
                .coerceAtMost(size.height)
                .coerceAtMost(size.width / 2f)
            if (radius <= 0f || size.width <= 0f) {
                return@drawBehind
            }

            // 顶边路径：左上圆角 → 顶边 → 右上圆角
            val path = Path().apply {
                moveTo(0f, radius)
                arcTo(
                    rect = androidx.compose.ui.geometry.Rect(0f, 0f, radius * 2f, radius * 2f),
                    startAngleDegrees = 180f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )
                lineTo(size.width - radius, 0f)
                arcTo(
                    rect = androidx.compose.ui.geometry.Rect(
                        left = size.width - radius * 2f,
                        top = 0f,
                        right = size.width,
                        bottom = radius * 2f
                    ),
                    startAngleDegrees = 270f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )
            }

            val pathMeasure = PathMeasure().apply {
                setPath(path, false)
            }
            val totalLength = pathMeasure.length
            if (totalLength <= 0f) {
                return@drawBehind
            }

            // Example: a 400px path at progress 0.5 puts the center at 200. At density 3, 120dp is
            // 360px, so the tail is 180 and the segment runs from 20 to 400 after clamping; near
            // either end the segment shortens.
            val currentDistance = totalLength * progress
            val tailLength = minOf(120.dp.toPx(), totalLength) / 2f
            val startDistance = (currentDistance - tailLength).coerceAtLeast(0f)
            val endDistance = (currentDistance + tailLength).coerceAtMost(totalLength)
            if (endDistance <= startDistance) {
                return@drawBehind
            }

            val highlightPath = Path()
            pathMeasure.getSegment(
                startDistance,
                endDistance,
                highlightPath,
                true
            )
            // The gradient runs in a straight line between the segment's endpoints, transparent at
            // both ends and full color in the middle, so the light fades toward its tips.
            val startOffset = pathMeasure.getPosition(startDistance)
            val endOffset = pathMeasure.getPosition(endDistance)
            val flowColor = Color(0xFF8660F7)
            drawPath(
                path = highlightPath,
                brush = Brush.linearGradient(
                    0f to flowColor.copy(alpha = 0f),
                    0.5f to flowColor,
                    1f to flowColor.copy(alpha = 0f),
                    start = startOffset,
                    end = endOffset
                ),
                style = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Round)
            )
        }
    )
}

/**
 * Returns the receiver when it is not null, otherwise the fallback, which may also be null.
 */
fun ToolbarItem?.orFallbackToolbarItem(other: ToolbarItem?): ToolbarItem? {
    return this ?: other
}

// A dubbing task needs no text, so its title stands in for the summary while the text is blank.
private fun audioSummaryText(uiState: InputBoxUiState): String? = uiState.buildDubbingTitle()

// A running or sending state keeps the button (it stops or queues); idle needs submittable content.
private fun inputBoxSubmitButtonContentReady(
    uiState: InputBoxUiState,
    submitButtonState: InputBoxSubmitButtonState
): Boolean = submitButtonState != InputBoxSubmitButtonState.IDLE || uiState.canSubmitContent()

// An audio model (Seed Audio) is in play, which keeps the submit button while idle.
private fun audioPlaying(uiState: InputBoxUiState): Boolean = uiState.resolveAudioModel() != null
