/*
 * Draws a square audio placeholder tile as wide as the enclosing BoxWithConstraints, with a
 * rounded background, a hairline border and a centred audio mark. Every size is a value designed
 * for a 32dp tile, multiplied by a scale factor, so the tile keeps its proportions at any width.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

val artworkContent: @Composable BoxWithConstraintsScope.() -> Unit = {
    // Scale factor relative to a 32dp design size
    val unit = maxWidth / 32.dp
    Box(
        modifier = Modifier
            .size(maxWidth)
            .background(
                color = colorResource(R.color.material_library_artwork_background),
                shape = RoundedCornerShape(8.dp * unit),
            )
            .border(
                width = 0.5.dp * unit,
                color = colorResource(R.color.material_library_artwork_border_color),
                shape = RoundedCornerShape(8.dp * unit),
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Worked example: at a 64dp width the unit is 2, which gives 16dp corners, a 1dp border
        // and a mark about 40.46dp across. At 32dp the design values apply unchanged.
        Image(
            painter = painterResource(R.drawable.material_library_audio_mark_horizontal),
            contentDescription = null,
            modifier = Modifier.size(20.23.dp * unit),
        )
    }
}
