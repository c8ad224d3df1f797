package com.bytedance.dreamina.albumimpl.ui.pager.itemview.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The selection mark in the top-right corner of a media tile: an empty ring, or a filled circle
 * with the selection index when [showSelectionIndex] is set. A tap on the mark calls [onSelect].
 */
@Composable
fun MultiSelectView(
    modifier: Modifier = Modifier,
    isMultiSelected: Boolean,
    selectionCountStr: String,
    showSelectionIndex: Boolean,
    onSelect: () -> Unit,
) {
    Box(modifier = modifier) {
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(6.dp)
                .size(22.dp)
                .albumTapOnlyClickable(onSelect)
                .background(if (isMultiSelected) Color(0xFF00C2A8) else Color(0x33000000), CircleShape)
                .border(1.5.dp, Color.White, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            if (isMultiSelected && showSelectionIndex) {
                Text(text = selectionCountStr, color = Color.White, fontSize = 12.sp)
            }
        }
    }
}
