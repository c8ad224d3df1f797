/*
 * Draws a row of equal-width, pill-shaped VIP level tabs with a translucent highlight that slides
 * to the selected tab. A local index state, seeded from currentLevel, drives both the highlight
 * offset and the text colors. A tap updates that index right away, gives haptic feedback and then
 * reports the chosen level to the caller.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui.base

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.preciseClick
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipLevel

import org.jetbrains.compose.resources.stringResource

/**
 * VIP 订阅等级选择器
 *
 * 这是一个基于胶囊样式的选项卡，带有平滑的滑动指示器动画。支持多个VIP等级选择。
 *
 * @param items 可选择的VIP等级列表
 * @param modifier 修饰符
 * @param currentLevel 当前选中的VIP等级
 * @param onLevelSelected 选择变化回调
 */
@Composable
fun VipLevelTabSelector(
    items: List<VipLevel>,
    modifier: Modifier = Modifier,
    currentLevel: VipLevel,
    onLevelSelected: (VipLevel) -> Unit
) {
    // 内部状态管理选中索引
    var internalSelectedIndex by remember(currentLevel) {
        // The state is re-created whenever currentLevel changes, so the parent's value wins over
        // local taps. If currentLevel is not in items, indexOfFirst returns -1, which is clamped
        // to 0 so the first tab is highlighted.
        mutableStateOf(items.indexOfFirst { it == currentLevel }.coerceAtLeast(0))
    }

    val hapticFeedback = LocalHapticFeedback.current
    val selectedTextColor = Color.White
    val unselectedTextColor = Color(0x99FFFFFF)
    val pillBgColor = Color(0x1FFFFFFF) // #FFFFFF1F
    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .height(44.dp),
    ) {
        // maxWidth is measured inside the 16dp horizontal padding. For example, a 360dp width
        // gives 328dp, and with 3 items each tab is about 109.3dp wide.
        val itemWidth = maxWidth / items.size

        // The target is the selected tab's left edge, such as 2 × 109.3 ≈ 218.7dp for index 2. The
        // offset animates from the previous position instead of jumping.
        val indicatorOffset by animateDpAsState(
            targetValue = itemWidth * internalSelectedIndex,
            label = "indicator_offset",
        )
        // The indicator is the first child, so it is drawn beneath the text Row. Its width of
        // itemWidth matches each weight(1f) cell in the Row, which keeps the pill aligned with its
        // label.
        val pillShape = RoundedCornerShape(100.dp)
        // 滑动背景指示器（根据选中的index滑动）
        Box(
            modifier = Modifier
                .offset(x = indicatorOffset)
                .width(itemWidth)
                .fillMaxHeight()
                .clip(pillShape)
                .background(pillBgColor)
                .border(width = 1.dp, color = Color(184549375.toInt()), shape = pillShape),
        )

        // 选项文字 Row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(), verticalAlignment = Alignment.CenterVertically
        ) {
            items.forEachIndexed { index, level ->
                val onClick = {
                    if (index != internalSelectedIndex) {
                        // Tapping the tab that is already selected falls through the guard, so it
                        // causes no feedback and no callback. For any other tab, the local index
                        // changes first so the highlight starts moving before the parent reacts.
                        internalSelectedIndex = index
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                        // The caller may pass this level back as currentLevel. That re-keys the
                        // remembered state to the same index.
                        onLevelSelected(level)
                    }
                }
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .preciseClick(onClick = onClick),
                    contentAlignment = Alignment.Center
                ) {
                    // The label is white only when this index matches the local selection. All
                    // other labels use the dimmer color.
                    Text(
                        text = stringResource(VipLevel.toStringRes(level)),
                        color = if (index == internalSelectedIndex) selectedTextColor else unselectedTextColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
}
