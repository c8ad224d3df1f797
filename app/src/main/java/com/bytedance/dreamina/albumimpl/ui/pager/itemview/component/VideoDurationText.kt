package com.bytedance.dreamina.albumimpl.ui.pager.itemview.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.albumimpl.util.TimeFormatter

/**
 * The length of a video over its cover, such as "01:15".
 */
@Composable
fun VideoDurationText(
    modifier: Modifier = Modifier,
    borderModifier: Modifier = Modifier,
    timeTextPadding: Modifier = Modifier,
    videoDurationBorderWidth: Int = 0,
    durationMs: Long?,
) {
    Box(
        modifier = modifier
            .then(borderModifier)
            .widthIn(min = videoDurationBorderWidth.dp)
            .background(Color(0x66000000), RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = TimeFormatter.formatDuration(durationMs),
            modifier = timeTextPadding,
            color = Color.White,
            fontSize = 12.sp,
        )
    }
}
