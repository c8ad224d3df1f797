/*
 * Renders a titled text block: a full-width column with a semibold dark heading above smaller,
 * lighter body text, 8 dp apart and inset 4 dp on each side.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun StoryOutlineTextSection(
    title: String,
    content: String
) {
    // With Start alignment both texts sit flush left, and spacedBy puts the 8 dp gap only between
    // the two children, not above or below them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The ARGB alpha 0xE6 is 230/255, which makes the title about 90% opaque black.
        Text(
            text = title,
            style = TextStyle(
                color = Color(0xE6000000),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 21.sp
            )
        )
        // The alpha 0x66 is 102/255, which is 40% black, and the 19.5 sp line height is 1.5 times
        // the 13 sp font size.
        Text(
            text = content,
            style = TextStyle(
                color = Color(0x66000000),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 19.5.sp
            )
        )
    }
}
