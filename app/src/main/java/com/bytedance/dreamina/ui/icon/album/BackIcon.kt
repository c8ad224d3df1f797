package com.bytedance.dreamina.ui.icon.album

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The album's back arrow, drawn in the given colour. */
@Composable
fun BackIcon(modifier: Modifier = Modifier, color: Color = Color.Black) {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = null,
        modifier = modifier,
        tint = color,
    )
}
