/*
 * Gives a subtitle list item a faint rounded backdrop: black at 6% opacity, with 12 dp corners.
 */
package com.ralmedor.edit.ability.shotsubtitle.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun subtitleItemBackground(): Modifier {
    // Alpha 0.06 keeps the tint light over the parent.
    return Modifier.background(Color.Black.copy(alpha = 0.06f), RoundedCornerShape(12.dp))
}
