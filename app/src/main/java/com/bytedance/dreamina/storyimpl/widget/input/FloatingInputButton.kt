package com.bytedance.dreamina.storyimpl.widget.input

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A toolbar button of the floating input: icon and label, dimmed while disabled. */
@Composable
fun FloatingInputButton(iconRes: Int, text: String, enabled: Boolean) {
    Row(
        modifier = Modifier.fillMaxHeight().padding(horizontal = 10.dp).alpha(if (enabled) 1f else 0.4f),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Icon(painter = painterResource(iconRes), contentDescription = text, tint = Color.White, modifier = Modifier.size(16.dp))
        Text(text = text, color = Color.White, fontSize = 13.sp)
    }
}
