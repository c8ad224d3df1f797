/*
 * Draws a full-width header with a white title centered over its whole width and a leading icon
 * button that calls onBackPressed when tapped.
 */
package com.ralmedor.edit.digitalman.ui.filter

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.editor.getSubtitleClose

@Composable
fun TopActionBar(
    title: String,
    icon: ImageVector = IconPack.Editor.getSubtitleClose(),
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit
) {
    // Modifiers chain after the caller's modifier; the 4dp top padding lies outside the 48dp
    // height, so the bar takes 52dp.
    Box(modifier = modifier.padding(top = 4.dp).height(48.dp).fillMaxWidth()) {
        // Box stacks its children, so a long title can overlap the icon button, which is drawn on
        // top of it.
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = title,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
        IconButton(
            onClick = onBackPressed, modifier = Modifier.align(Alignment.CenterStart)
                .padding(start = 6.dp)
        ) {
            // Color.Unspecified turns off tinting, so the vector keeps its own colors.
            Icon(imageVector = icon, contentDescription = "关闭", tint = Color.Unspecified)
        }
    }
}
