package com.bytedance.dreamina.storyimpl.recorder.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.mimenix.core.utils.getString

@Composable
fun RowScope.uploadFailedButtonTextContent() {
    // Color.Black is drawn at 90% alpha through copy, and the base colour is left unchanged. The
    // text comes from a raw resource id.
    Text(
        // string resource id
        text = getString(2130906398),
        color = Color.Black.copy(alpha = 0.9f),
        fontSize = 16.sp,
        fontWeight = FontWeight.W500
    )
}
