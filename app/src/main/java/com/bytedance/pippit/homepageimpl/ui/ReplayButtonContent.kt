package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

@Composable
fun RowScope.ReplayButtonContent() {
    // maxLines = 1 keeps the label on a single line.
    Text(text = "Replay", fontSize = 12.sp, maxLines = 1)
}
