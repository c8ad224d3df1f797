package com.bytedance.dreamina.ui.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.ui.widget.button.HeaderButtonStyle

/** The translucent rounded backing of a header button. */
fun Modifier.headerButton(cornerRadius: Dp = 20.dp): Modifier =
    this.background(Color(0x66000000), RoundedCornerShape(cornerRadius))

/** A round header button: its content centred on the header backing, clickable as a whole. */
@Composable
fun HeaderButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: HeaderButtonStyle = HeaderButtonStyle.DEFAULT,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier.headerButton().clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}
