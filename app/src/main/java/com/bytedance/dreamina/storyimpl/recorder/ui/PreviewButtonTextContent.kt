/*
 * Draws a one-line label in black, medium-weight 16sp text, taken from the sv_confirm string
 * resource through getString.
 */
package com.bytedance.dreamina.storyimpl.recorder.ui

import com.bytedance.dreamina.storyimpl.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.mimenix.core.utils.getString

/**
 * The RowScope receiver limits calls to a Row's content lambda, though the body uses no RowScope
 * member.
 */
@Composable
fun RowScope.previewButtonTextContent() {
    Text(
        text = getString(R.string.sv_confirm),
        color = Color.Black,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium
    )
}
