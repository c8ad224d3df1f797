/*
 * Shows a horizontally scrolling strip of suggestion chips that fades, scales and slides into
 * place when it appears. FloatingSugComponent splits the list: all isRandom items collapse into
 * one leading DiceItem, and every other item becomes a SuggestionItemCard. DiceItem keeps its own
 * rotation state and calls the caller back only after a full spin. Cards report taps at once
 * unless their item is already selected. Both chip types share a 32 dp height and the same border,
 * so they line up in one row.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.publish.Casino

/**
 * 浮动建议组件
 * 展示建议列表，支持横向滑动选择
 * 存在随机项时首项为Dice按钮，点击后触发旋转动画
 * 
 * @param suggestions 建议列表（可能包含随机项）
 * @param modifier 修饰符
 * @param visible 是否显示
 * @param onDiceClick Dice按钮点击回调（旋转动画完成后调用）
 * @param onSuggestionClick 建议项点击回调
 */
@Composable
fun FloatingSugComponent(
    suggestions: List<SuggestionItem>,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    onDiceClick: () -> Unit = {},
    onSuggestionClick: (SuggestionItem) -> Unit
) {
    // 动画控制
    val alpha by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(durationMillis = 300),
        label = "alpha_animation"
    )
    
    // Scale springs from 0.8 up to 1 with medium bouncy damping, so on entry the strip briefly
    // overshoots full size before settling.
    val scale by animateFloatAsState(
        targetValue = if (visible) 1f else 0.8f,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessLow
        ),
        label = "scale_animation"
    )
    
    // The value is applied as dp in the offset below, so on entry the strip starts 50 dp lower and
    // springs up to rest.
    val offsetY by animateFloatAsState(
        targetValue = if (visible) 0f else 50f,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessLow
        ),
        label = "offset_animation"
    )
    
    // The animated values are computed before this check, so their state lives on while hidden and
    // animates from the hidden targets when visible turns true again; the row itself exists only
    // while visible.
    if (visible) {
        Box(
            modifier = modifier
            .fillMaxWidth()
            .height(32.dp)
            .alpha(alpha)
            .scale(scale)
            .offset(y = offsetY.dp),
            contentAlignment = Alignment.Center
        ) {
            // Items are start-aligned with 4 dp gaps and scroll sideways when they overflow.
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp),
                contentPadding = PaddingValues(horizontal = 0.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start)
            ) {
                // 固定的Dice按钮（当存在随机建议时显示）
                val hasRandom = suggestions.any { it.isRandom }
                // Any number of random items gives exactly one dice entry; for example [random,
                // random, A] shows the dice, then A.
                if (hasRandom) {
                    item {
                        DiceItem(onClick = onDiceClick)
                    }
                }
                
                // 具体的建议项（排除随机项）
                val actualSuggestions = suggestions.filter { !it.isRandom }
                // Random items are filtered out, so none becomes a card; the other items keep
                // their input order.
                items(actualSuggestions) { suggestion ->
                    SuggestionItemCard(
                        suggestion = suggestion,
                        onClick = { 
                            // 如果已选中，则不触发回调
                            if (!suggestion.isSelected) {
                                // This repeats the card's own guard, where clickable is disabled
                                // for selected items; both read the same isSelected value.
                                onSuggestionClick(suggestion)
                            }
                        }
                    )
                }
            }
        }
    }
}

/**
 * Dice 固定项组件
 * 与SuggestionItemCard高度相同，点击后触发旋转动画
 * 旋转动画结束后，恢复角度为0度
 */
@Composable
private fun DiceItem(onClick: () -> Unit) {
    // Dice 按钮的旋转状态
    var isRotated by remember { mutableStateOf(false) }

    // 旋转角度动画
    val rotationAngle by animateFloatAsState(
        targetValue = if (isRotated) 360f else 0f,
        animationSpec = tween(
            durationMillis = 600,
            easing = LinearEasing
        ),
        finishedListener = { 
            // 动画结束后，恢复角度为0度
            if (isRotated) {
                // The listener runs when the spin reaches 360; clearing the flag sets the target
                // back to 0, so the icon unwinds over another 600 ms linear tween. When that ends,
                // isRotated is false and no callback runs, so each completed spin to 360 calls
                // onClick once.
                isRotated = false
                // 动画完成后调用回调函数
                onClick()
            }
        },
        label = "dice_rotation"
    )
    
    // Border and background cover the full 42 by 32 dp box, but clickable comes after the padding,
    // so it only covers the inner 18 by 20 dp area around the icon.
    Box(
        modifier = Modifier
            .border(
                width = 1.dp,
                brush = Brush.linearGradient(
                    colors = listOf(
                        Color(0x1AFFFFFF), Color(0x00FFFFFF), Color(0x00FFFFFF),  Color(0x1AFFFFFF)
                    )
                ),
                shape = RoundedCornerShape(36.dp)
            )
            .size(width = 42.dp, height = 32.dp)
            .background(
                color = Color(0x1FFFFFFF),
                shape = RoundedCornerShape(36.dp)
            )
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .clickable(
                onClick = {
                    if (!isRotated) {
                        // Taps during the forward spin are ignored; a tap while it unwinds sets
                        // the flag again and turns the animation back toward 360, which ends in
                        // another callback.
                        isRotated = true
                    }
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = IconPack.Publish.Casino,
            contentDescription = "随机灵感",
            modifier = Modifier
                .size(18.dp)
                .rotate(rotationAngle),
            tint = Color.White
        )
    }
}

/**
 * 单个建议项卡片
 * 已选中时背景高亮且不可点击
 */
@Composable
private fun SuggestionItemCard(
    suggestion: SuggestionItem,
    onClick: () -> Unit
) {
    // Width wraps the label; as in DiceItem, clickable sits after the padding, so the tap area
    // leaves out the 12 dp and 6 dp insets.
    Box(
        modifier = Modifier
            .border(
                width = 1.dp,
                brush = Brush.linearGradient(
                    colors = listOf(
                        Color(0x1AFFFFFF),
                        Color(0x00FFFFFF),
                        Color(0x00FFFFFF),
                        Color(0x1AFFFFFF)
                    )
                ),
                shape = RoundedCornerShape(36.dp)
            )
            .wrapContentWidth()
            .height(32.dp)
            .background(
                color = if(suggestion.isSelected) Color(0x4DFFFFFF) else Color(0x1FFFFFFF),
                shape = RoundedCornerShape(36.dp)
            )
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .clickable(
                enabled = !suggestion.isSelected, // 禁用已选项的点击
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // A null toolName becomes an empty label, giving a chip only as wide as its padding.
        Text(
                                text = suggestion.suggestion.toolName ?: "",
                                color = Color.White,
            fontSize = 13.sp,
            fontWeight = FontWeight.Light,
            lineHeight = 17.sp,
            maxLines = 1
        )
    }
}
