package com.bytedance.dreamina.storyimpl.shortdrama.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The close mark inside the sheet's header button. */
@Composable
fun HeaderButtonContent() {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = null,
        tint = Color(0xE6000000),
        modifier = Modifier.size(20.dp),
    )
}

/** One titled text block of the outline body, styled like the role section's title. */
@Composable
fun storyOutlineTextSection(title: String, text: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            text = title,
            style = TextStyle(color = Color(0xE6000000), fontSize = 16.sp, fontWeight = FontWeight.Bold),
        )
        Text(
            text = text,
            style = TextStyle(color = Color(0x99000000), fontSize = 14.sp, lineHeight = 22.sp),
        )
    }
}
