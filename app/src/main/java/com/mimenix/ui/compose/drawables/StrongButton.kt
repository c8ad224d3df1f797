/*
 * Draws a rounded text button whose text and background colours come from one of three
 * StrongButtonStyles states: disabled, pressed or normal. The pressed flag is read from the same
 * MutableInteractionSource that the clickable writes to, so a press recomposes the button with the
 * pressed colours.
 */
package com.mimenix.ui.compose.drawables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

@Composable
fun StrongButton(
    modifier: Modifier = Modifier,
    text: String,
    styles: StrongButtonStyles = StrongButtonStyles(),
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Disabled takes precedence over pressed, so the disable colours show whenever enabled is
    // false.
    val textColor = if (!enabled) styles.disableStyle.textColor else if (isPressed) styles.pressedStyle.textColor else styles.normalStyle.textColor
    val backgroundColor = if (!enabled) styles.disableStyle.backgroundColor else if (isPressed) styles.pressedStyle.backgroundColor else styles.normalStyle.backgroundColor
    // Clip comes before background, so the fill follows the rounded corners. The caller's modifier
    // comes next, so padding passed in enlarges the coloured area, and the clickable region lies
    // inside that padding.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(styles.roundedCornerRadius))
            .background(color = backgroundColor)
            .then(modifier)
            .clickable(interactionSource = interactionSource, indication = null, enabled = enabled) {
                onClick?.invoke()
            }
    ) {
       Text(
           modifier = Modifier.align(Alignment.Center),
           text = text,
           color = textColor,
           fontSize = styles.fontSize
       )
    }
}
