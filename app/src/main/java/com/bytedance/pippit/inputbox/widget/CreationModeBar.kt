/*
 * Draws a rounded bar of creation modes that shows only the selected mode when collapsed, or every
 * mode from uniqueModes followed by a divider when expanded, with a chevron that toggles between
 * the two. Selection and expansion are passed in by the caller, and every change goes back out
 * through onModeSelected and onExpandedChanged. After layout, the bar's bounds in the window are
 * stored in state and handed to a popup position provider, which places an optional guide bubble
 * with a downward arrow. isModeAvailable decides whether anything is drawn, and the getters expose
 * the private sizes below.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.bytedance.pippit.inputbox.model.CreationModeConfig
import com.bytedance.pippit.inputbox.model.CreationModeKey
import com.bytedance.pippit.inputbox.model.CreationModeOption
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.common.getChevronLeft

private val barHeight = 32.dp
private val itemSpacing = 4.dp
private val edgePadding = 4.dp
/**
 * 32dp bar plus 4dp edge padding gives 36dp.
 */
private val totalHeight = barHeight + edgePadding

@Composable
fun CreationModeBar(
    config: CreationModeConfig,
    appearance: CreationModeBarAppearance = CreationModeBarAppearance.default(),
    allowWhenSingle: Boolean = false,
    selectedMode: CreationModeKey?,
    disabledModes: Set<CreationModeKey>,
    isExpanded: Boolean,
    guideText: String?,
    onModeSelected: (CreationModeKey) -> Unit,
    onExpandedChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // When the check fails the composable emits nothing, so no state is remembered and no popup
    // can appear.
    if (!isModeAvailable(config = config, selectedMode = selectedMode, allowWhenSingle = allowWhenSingle)) {
        return
    }
    val selectedOption: CreationModeOption = config.findOption(selectedMode) ?: return
    val hasMultipleModes = config.hasMultipleModes()
    // isExpanded has no effect with a single mode, so that case always shows just the selected
    // option.
    val showAllModes = hasMultipleModes && isExpanded
    val visibleModes = when {
        showAllModes -> config.uniqueModes()
        else -> listOf(selectedOption)
    }
    // Stays null until the first layout pass, so the guide popup cannot appear on the very first
    // frame.
    var anchorBounds by remember { mutableStateOf<Rect?>(null) }
    val density = LocalDensity.current
    // The 8dp gap is converted to whole pixels for the position provider; at density 2.625, 8dp
    // becomes 21px.
    val popupGapPx = with(density) { 8.dp.roundToPx() }
    Box(
        modifier = modifier
            .height(barHeight)
    ) {
        Row(
            modifier = Modifier
                .height(barHeight)
                .onGloballyPositioned { coordinates ->
                    anchorBounds = coordinates.boundsInWindow()
                }
                .clip(RoundedCornerShape(15.dp))
                .background(appearance.backgroundColor)
                .padding(start = 12.dp, end = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // A Spacer goes only between items, so three visible modes get two 18dp gaps and
            // nothing after the last one.
            visibleModes.forEachIndexed { index, mode ->
                val selected = mode.key == selectedOption.key
                val enabled = mode.key !in disabledModes
                Text(
                    text = mode.displayName(),
                    modifier = Modifier.throttledClickable(enabled = enabled) {
                        onModeSelected(mode.key)
                    },
                    color = when {
                        !enabled -> appearance.disabledTextColor
                        selected -> appearance.selectedTextColor
                        else -> appearance.unselectedTextColor
                    },
                    fontSize = 13.sp,
                    lineHeight = 18.2.sp,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                if (index != visibleModes.lastIndex) {
                    Spacer(
                        modifier = Modifier.width(18.dp),
                    )
                }
            }

            if (hasMultipleModes) {
                // The gap before the trailing controls is 14dp when expanded and 4dp when
                // collapsed.
                Spacer(modifier = Modifier.width(if (showAllModes) 14.dp else 4.dp))
            }

            // When expanded, the 14dp gap, the 1dp divider and the 8dp spacer put 23dp between the
            // last mode and the chevron.
            if (showAllModes) {
                Spacer(
                    modifier = Modifier
                        .width(1.dp)
                        .height(14.dp)
                        .background(appearance.dividerColor),
                )
                Spacer(modifier = Modifier.width(8.dp))
            }

            if (hasMultipleModes) {
                // The 14dp box gives a slightly larger tap target than the 12dp icon inside it.
                Box(
                    modifier = Modifier
                        .size(14.dp)
                        .throttledClickable {
                            // Only reports the flip; the bar changes only once the caller passes
                            // the new isExpanded back in.
                            onExpandedChanged(!isExpanded)
                        },
                ) {
                    Icon(
                        imageVector = IconPack.Common.getChevronLeft(),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(12.dp)
                            .rotate(if (isExpanded) 0f else 180f),
                        tint = appearance.iconColor,
                    )
                }
            }
        }

        // Reading the delegated state into a local val lets the null check smart-cast it for the
        // provider.
        val resolvedAnchorBounds = anchorBounds
        // A null or blank guideText shows no popup at all, so the caller controls the bubble only
        // through this value.
        if (!guideText.isNullOrBlank() && resolvedAnchorBounds != null) {
            Popup(
                popupPositionProvider = CreationModeGuidePopupPositionProvider(
                    barBoundsInWindow = resolvedAnchorBounds,
                    gapPx = popupGapPx,
                ),
                properties = PopupProperties(
                    focusable = false,
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false,
                    clippingEnabled = false,
                ),
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Same dark colour as the arrow below, so the bubble and arrow read as one
                    // shape.
                    Box(
                        modifier = Modifier
                            .background(Color(0xFF333333), shape = RoundedCornerShape(12.dp))
                            .padding(12.dp),
                    ) {
                        Text(
                            text = guideText ?: "",
                            color = Color.White,
                            fontSize = 13.sp,
                            lineHeight = 20.sp,
                            fontWeight = FontWeight.Normal,
                            maxLines = 1,
                        )
                    }
                    // Downward-pointing arrow below the guide bubble
                    Canvas(
                        modifier = Modifier.size(width = 14.dp, height = 5.dp),
                    ) {
                        // A triangle whose top edge spans the full 14dp width and whose tip sits
                        // 5dp down at the 7dp centre, so it points down.
                        val path = Path().apply {
                            moveTo(0f, 0f)
                            lineTo(size.width, 0f)
                            lineTo(size.width / 2f, size.height)
                            close()
                        }
                        drawPath(path, Color(0xFF333333))
                    }
                }
            }
        }
    }
}

/**
 * Returns true only when config is non-null, selectedMode maps to an option, and the config has
 * several modes or allowWhenSingle is set. With one mode and allowWhenSingle false it returns
 * false.
 */
fun isModeAvailable(
    config: CreationModeConfig?,
    selectedMode: CreationModeKey?,
    allowWhenSingle: Boolean,
): Boolean {
    val currentConfig = config ?: return false
    if (currentConfig.findOption(selectedMode) == null) return false
    return currentConfig.hasMultipleModes() || allowWhenSingle
}

/**
 * These getters give read access to the private layout sizes defined at the top of the file.
 */
fun getItemSpacing(): Dp = itemSpacing

fun getEdgePadding(): Dp = edgePadding

fun getTotalHeight(): Dp = totalHeight
