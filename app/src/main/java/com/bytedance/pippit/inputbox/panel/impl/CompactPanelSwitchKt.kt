/*
 * Draws a compact pill-shaped switch whose white thumb slides and whose track color fades between
 * two states, both animated over 200 ms. The caller owns the checked state. A tap reports the
 * toggled value through onCheckedChange, and the thumb only moves once the caller passes the new
 * checked value back in.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * Compact rounded switch with an animated thumb offset and track color.
 */
@Composable
fun CompactPanelSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    checkedTrackColor: Color = Color.Black,
    uncheckedTrackColor: Color = Color(0x14000000)
) {
    // The interaction source is remembered so it survives recomposition, and it is paired with
    // indication = null, so taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The 12.dp travel works out as 36 width minus 2×2 padding, which leaves 32, minus the 20
    // thumb width, which gives 12. This puts the checked thumb flush against the end edge.
    val thumbOffset by animateDpAsState(
        targetValue = if (checked) 12.dp else 0.dp,
        animationSpec = tween(durationMillis = 200)
    )
    val trackColor by animateColorAsState(
        targetValue = if (checked) checkedTrackColor else uncheckedTrackColor,
        animationSpec = tween(durationMillis = 200)
    )

    // The padding comes last in the chain, so it insets only the thumb while the track color and
    // the toggle area cover the full 36×18 size.
    Box(
        modifier = modifier
            .size(width = 36.dp, height = 18.dp)
            .clip(androidx.compose.foundation.shape.RoundedCornerShape(50))
            .background(trackColor)
            .toggleable(
                value = checked,
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Switch,
                onValueChange = onCheckedChange
            )
            .padding(2.dp)
    ) {
        // The thumb is 14.dp tall, which is 18 minus 2×2 padding, so it fills the inner height.
        // CenterStart anchors it at the start, and the offset slides it from there.
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .offset(x = thumbOffset)
                .size(width = 20.dp, height = 14.dp)
                .background(Color.White, RoundedCornerShape(50))
        )
    }
}
