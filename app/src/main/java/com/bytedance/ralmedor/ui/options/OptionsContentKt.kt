/*
 * Draws a vertical strip of action buttons for a preview and moves the actions that do not fit
 * into a "more tools" menu. optionsContent picks the layout and splits the list: each visible
 * action goes to imageOption, and the rest go to moreToolsOption. moreToolsOption shows the "more"
 * label and opens either a Popup placed from an area rectangle or a DropdownMenu, with one
 * moreToolsMenuItem per action. Icons come from the action's iconUrl or, failing that, from
 * getActionIconRes, and labels use OutlinedText. Every enabled click reaches onOptionClick with an
 * empty string as the second argument, while a disabled action shows a toast instead.
 */
@file:JvmName("OptionsContentKt")

package com.bytedance.ralmedor.ui.options

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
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
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.bytedance.ralmedor.viewmodel.AgentImageInfo.Action
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.inputbox.commerce.ArtifactPreviewCommerceBadge
import com.bytedance.pippit.inputbox.commerce.InputBoxCommerceBadgeResolver
import com.mimenix.core.utils.getString
import com.mimenix.util.showToast
import kotlin.math.floor

/**
 * Compose 版本的 OptionsContent
 *
 * 纵向平铺展示选项，放不下的部分收进"更多工具"菜单。
 */
@Composable
fun optionsContent(
    options: List<Action>,
    useMaxCount: Boolean = false,
    index: Int = 0,  // 用于区分不同消息，切换时自动关闭展开菜单
    anchorView: (() -> View)? = null,  // 提供时改用 PreviewToolsLayout 排布
    onOptionClick: (Action, String) -> Unit,
) {
    // With an anchor view, layout is handed to MeasuredPreviewTools. The return skips the column
    // layout below.
    if (anchorView != null) {
        // The anchor-measured layout gets three slots: one button per action, a "more" label with
        // an empty click handler, and an overflow menu. The overflow slot receives the leftover
        // actions plus an IntRect, so moreToolsOption here always runs in its Popup branch.
        MeasuredPreviewTools(
            options,
            rememberPreviewToolsBounds(anchorView),
            { action ->
                imageOption(
                    action = action,
                    onClick = { onOptionClick(action, "") }
                )
            },
            { moreToolsLabel(onClick = {}) },
            { actions, area ->
                moreToolsOption(
                    options = actions,
                    index = index,
                    onOptionClick = onOptionClick,
                    area = area
                )
            }
        )
        return
    }

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 4.dp),
        contentAlignment = Alignment.TopEnd
    ) {
        // 按可用高度估算能纵向放下的选项数，最多 8 个
        val totalCount = if (useMaxCount) {
            // The count comes from the box's max height in dp, rounded down and kept at one or
            // more. Example: maxHeight 300 gives (300 + 12) / 75 = 4.16, so 4. maxHeight 50 gives
            // 0.82, floored to 0, then raised to 1.
            floor((maxHeight.value + 12f) / 75f).toInt().coerceAtLeast(1)
        } else {
            options.size
        }
        // Example without useMaxCount: 10 options give totalCount 10, displayCount 8 and
        // needMoreTools true. The column then shows the first 7 actions plus the "more" entry, and
        // the menu holds the last 3.
        val displayCount = totalCount.coerceAtMost(8)
        val needMoreTools = options.size > displayCount
        // "更多工具"入口本身占用一个位置
        val itemOptions = if (needMoreTools) {
            // When displayCount is 1 and more than one option exists, no action is shown directly
            // and only the "more" entry appears. The coercion keeps take from getting a negative
            // count, which it would reject.
            options.take((displayCount - 1).coerceAtLeast(0))
        } else {
            options
        }
        val toolsOptions = if (needMoreTools) {
            // Dropping exactly the number already shown makes the two lists disjoint and together
            // equal to the original order.
            options.drop(itemOptions.size)
        } else {
            emptyList()
        }

        Column(
            modifier = Modifier
                .wrapContentHeight()
                .padding(horizontal = 10.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            itemOptions.forEach { action ->
                imageOption(
                    action = action,
                    onClick = { onOptionClick(action, "") }
                )
            }
            // The "more" entry appears only when something overflowed. If options is empty the
            // column is empty.
            if (toolsOptions.isNotEmpty()) {
                moreToolsOption(
                    options = toolsOptions,
                    index = index,
                    onOptionClick = onOptionClick
                )
            }
        }
    }
}

@Composable
fun imageOption(
    action: Action,
    onClick: () -> Unit
) {
    // 归档动作使用单独的样式
    if (action.key == "add_to_asset") {
        // The archive action skips the icon, badge and throttle logic below. The key match here is
        // case-sensitive.
        ArchivePreviewOption(
            label = action.text,
            onClick = onClick
        )
        return
    }

    // A disabled action stays clickable but is drawn at 40% opacity.
    val alpha = if (action.disabled) 0.4f else 1f
    // The badge result can be null and is passed straight to ArtifactPreviewCommerceBadge at the
    // icon's top-right corner.
    val badge = InputBoxCommerceBadgeResolver.resolveBadgeFromNames(
        resourceType = action.resourceType,
        resourceId = action.resourceId,
        benefitType = action.benefitType
    )
    // Only pre_review gets a 600 ms throttle window; every other action passes 0.
    val clickDebounceTime = if (action.key == "pre_review") 600L else 0L

    Column(
        modifier = Modifier
            .alpha(alpha)
            .widthIn(min = 56.dp)
            .wrapContentHeight()
            .padding(vertical = 0.dp)
            .throttledClickable(
                throttleTime = clickDebounceTime,
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    if (!action.disabled) {
                        onClick()
                    } else {
                        // When the action gives no disabledText, a fixed fallback message is
                        // toasted.
                        showToast(action.disabledText ?: "当前功能暂不可用")
                    }
                }
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(44.dp)
                .align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.Center
        ) {
            // Parse actions ignore iconUrl and always use the local drawable. If there is no URL
            // and getActionIconRes returns null, the 44 dp box shows only the badge.
            if (action.iconUrl.isNotEmpty() && !isParseAction(action)) {
                FrescoDraweeViewImage(
                    imageUrl = action.iconUrl,
                    modifier = Modifier
                        .fillMaxSize()
                        .aspectRatio(1f)
                        .background(Color.Transparent)
                )
            } else {
                getActionIconRes(action)?.let { iconRes ->
                    Icon(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        tint = Color.Unspecified
                    )
                }
            }

            // 角标固定在图标右上角
            ArtifactPreviewCommerceBadge(
                badge = badge,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(y = (-2).dp)
                    .layout { measurable, constraints ->
                        val placeable = measurable.measure(constraints)
                        // The layout reports the badge's own measured size and places it at the
                        // origin, so it takes the incoming constraints unchanged. The negative y
                        // offset then lifts it 2 dp above the box's top edge.
                        layout(placeable.width, placeable.height) {
                            placeable.place(0, 0)
                        }
                    }
            )
        }

        // This call uses a gray stroke and a darker shadow than the OutlinedText defaults, which
        // moreToolsLabel uses.
        OutlinedText(
            text = action.text,
            modifier = Modifier.wrapContentSize(),
            textColor = Color.White,
            fontSize = 11.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            strokeColor = Color.Gray,
            lineHeight = 15.sp,
            shadowColor = Color.Black.copy(alpha = 0.6f),
            blurRadius = 8f
        )
    }
}

@Composable
fun moreToolsOption(
    options: List<Action>,
    index: Int,
    onOptionClick: (Action, String) -> Unit,
    area: IntRect? = null
) {
    // Keying remember on options resets expanded to false whenever a list that is not equal to the
    // previous one arrives.
    var expanded by remember(options) { mutableStateOf(false) }
    val hasPreReview = options.any { it.key == "pre_review" }
    // Only pre_review rows keep their badge text in moreToolsMenuItem, so a list containing
    // pre_review gets the wider menu.
    val menuWidth = (if (hasPreReview) 240 else 180).dp

    // 切换消息或锚点区域变化时收起菜单
    LaunchedEffect(index, area) {
        expanded = false
    }

    Box {
        moreToolsLabel(onClick = { expanded = true })
        // A non-null area selects the Popup path, which is used by MeasuredPreviewTools. The
        // column layout passes no area and gets the DropdownMenu anchored to this Box instead.
        if (area != null) {
            // An area with zero height shows nothing even while expanded stays true.
            if (expanded && area.height > 0) {
                // The popup is focusable, so an outside touch or back press reaches
                // onDismissRequest and collapses it.
                Popup(
                    popupPositionProvider = PreviewToolsPopupPosition(area),
                    onDismissRequest = { expanded = false },
                    properties = PopupProperties(focusable = true)
                ) {
                    Surface(
                        shape = RoundedCornerShape(28.dp),
                        color = Color.White,
                        tonalElevation = 0.dp,
                        shadowElevation = 0.dp
                    ) {
                        Column(modifier = Modifier.width(menuWidth)) {
                            options.forEach { action ->
                                moreToolsMenuItem(action = action) {
                                    // The menu is collapsed before the callback runs, so a
                                    // callback that recomposes or navigates starts from a closed
                                    // menu.
                                    expanded = false
                                    onOptionClick(action, "")
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // DropdownMenu receives expanded directly, so it handles its own visibility. The rows
            // and click order match the Popup branch.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier.width(menuWidth),
                shape = RoundedCornerShape(28.dp),
                containerColor = Color.White,
                tonalElevation = 0.dp,
                shadowElevation = 0.dp
            ) {
                options.forEach { action ->
                    moreToolsMenuItem(action = action) {
                        expanded = false
                        onOptionClick(action, "")
                    }
                }
            }
        }
    }
}

@Composable
fun moreToolsLabel(
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .widthIn(min = 56.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The "more" icon matches the 44 dp action icons so the column lines up. Unlike
        // imageOption, this label has no throttling and no disabled state.
        Icon(
            painter = painterResource(R.drawable.dreamina_image_preview_tools_more_icon),
            contentDescription = null,
            modifier = Modifier.size(44.dp),
            tint = Color.Unspecified
        )
        OutlinedText(
            text = getString(R.string.pippit_gen_img_text_tools),
            modifier = Modifier.wrapContentSize()
        )
    }
}

/**
 * 获取操作按钮的图标资源ID
 */
private fun getActionIconRes(action: Action): Int? {
    // The key is lowercased first, so matching ignores case. The last two branches compare against
    // lowercase constants too: for example, "SAVEASGIF" and "SaveAsGif" both reach the gif
    // drawable. Some keys share a drawable: image_panorama with generatesame, and both parse keys
    // with the three-dot icon.
    when (action.key.lowercase()) {
        "add_to_asset" -> return R.drawable.pippit_greenscreen_archive
        "pre_review" -> return R.drawable.pippit_greenscreen_pre_review
        "generatesame" -> return R.drawable.dreamina_gen_img_tool_generate_same
        "addtochat" -> return R.drawable.dreamina_gen_img_tool_add_to_chat
        "hd" -> return R.drawable.dreamina_gen_img_tool_hd
        "gif" -> return R.drawable.dreamina_gen_img_tool_gif
        "editmore" -> return R.drawable.dreamina_gen_img_edit_more
        "remove_background", "video_matting" -> return R.drawable.pippit_greenscreen_video_matting
        "image_panorama" -> return R.drawable.dreamina_gen_img_tool_generate_same
        "image_parse" -> return R.drawable.dreamina_me_project_short_play_work_three_dot
        "video_parse" -> return R.drawable.dreamina_me_project_short_play_work_three_dot
        "trim_video" -> return R.drawable.dreamina_gen_img_tool_video_edit
        "re_edit" -> return R.drawable.dreamina_gen_img_tool_regenerate
        "SaveAsGif".lowercase() -> return R.drawable.dreamina_text_edit_bar_to_gif
        "SaveAsLive".lowercase() -> return R.drawable.dreamina_text_edit_bar_to_live
    }
    // An unknown key yields null, and callers then draw no icon at all.
    return null
}

private fun isParseAction(action: Action): Boolean {
    // Case-insensitive, unlike the exact "add_to_asset" and "pre_review" checks in imageOption.
    return action.key.equals("image_parse", ignoreCase = true)
            || action.key.equals("video_parse", ignoreCase = true)
}

@Composable
fun moreToolsMenuItem(
    action: Action,
    onClick: () -> Unit
) {
    val alpha = if (action.disabled) 0.4f else 1f

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .alpha(alpha)
            .clickable {
                // Disabled rows stay tappable but only toast, so the menu remains open.
                if (action.disabled) {
                    showToast(action.disabledText ?: "当前功能暂不可用")
                } else {
                    onClick()
                }
            }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.size(28.dp),
            contentAlignment = Alignment.Center
        ) {
            // The archive check ignores case here, so an archive key in any case gets the archive
            // icon rather than a URL image.
            if (action.key.equals("add_to_asset", ignoreCase = true)) {
                ArchiveOverflowIcon()
            } else if (action.iconUrl.isNotEmpty() && !isParseAction(action)) {
                FrescoDraweeViewImage(
                    imageUrl = action.iconUrl,
                    modifier = Modifier.fillMaxSize()
                )
            } else {
                getActionIconRes(action)?.let { iconRes ->
                    Icon(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        tint = if (isParseAction(action)) Color(0xE5000000) else Color.Unspecified
                    )
                }
            }
        }

        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = action.text,
            modifier = Modifier.weight(1f),
            color = Color(0xE5000000),
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        // The resolver is called positionally here, with the same three fields as in imageOption.
        var badge = InputBoxCommerceBadgeResolver.resolveBadgeFromNames(action.resourceType, action.resourceId, action.benefitType)
        // 除预览外，只保留会员图标，不展示角标文案
        if (action.key != "pre_review") {
            // Example for a non-pre_review row: a badge without a member icon becomes null and
            // nothing is drawn. A badge with one is copied with its text removed, leaving the icon
            // only.
            badge = badge?.takeIf { it.showMemberIcon }?.copy(displayText = null)
        }
        // A pre_review badge is shown when it has a member icon or non-blank text. A badge with
        // neither is skipped, along with the spacing before it.
        if (badge != null && (badge.showMemberIcon || !badge.displayText.isNullOrBlank())) {
            Spacer(modifier = Modifier.width(8.dp))
            ArtifactPreviewCommerceBadge(badge = badge)
        }
    }
}

/**
 * OutlinedText - 使用 Text 的 shadow 实现描边效果
 * 原理：底层两层 Text 带 shadow 利用扩散作用，上层 Text 覆盖中心区域，形成描边效果
 */
@Composable
fun OutlinedText(
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color = Color.White,
    fontSize: TextUnit = 11.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    textAlign: TextAlign = TextAlign.Center,
    strokeColor: Color = Color.Black,
    lineHeight: TextUnit = 15.sp,
    shadowColor: Color = Color.Black.copy(alpha = 0.3f),
    blurRadius: Float = 8f,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Ellipsis
) {
    // Three texts are stacked in one centered Box, and the last one drawn is on top. All three
    // share size, weight, line height, maxLines and overflow, so they wrap and ellipsize the same
    // way and their glyphs overlap exactly.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The bottom layer draws the text in strokeColor with a shadow shifted 2 px down and
        // blurred by blurRadius, which gives the soft drop shadow.
        Text(
            text = text,
            color = strokeColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            textAlign = textAlign,
            lineHeight = lineHeight,
            overflow = overflow,
            maxLines = maxLines,
            style = TextStyle.Default.copy(
                shadow = Shadow(
                    color = shadowColor,
                    offset = Offset(0f, 2f),
                    blurRadius = blurRadius
                )
            )
        )
        // The middle layer uses an unshifted shadow with a 2 px blur, which gives a thin halo
        // around each glyph on all sides.
        Text(
            text = text,
            color = strokeColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            textAlign = textAlign,
            lineHeight = lineHeight,
            overflow = overflow,
            maxLines = maxLines,
            style = TextStyle.Default.copy(
                shadow = Shadow(
                    color = shadowColor,
                    offset = Offset(0f, 0f),
                    blurRadius = 2f
                )
            )
        )
        // The top layer has no shadow and covers the glyph centers in textColor, leaving only the
        // halo edges of the lower layers visible as the outline.
        Text(
            text = text,
            color = textColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            textAlign = textAlign,
            lineHeight = lineHeight,
            overflow = overflow,
            maxLines = maxLines
        )
    }
}
