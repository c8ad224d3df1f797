/*
 * Supplies a reusable search-row wrapper that places a fixed tinted search icon before
 * caller-provided content. Both are vertically centred inside 12 dp of horizontal padding.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object ComposableSingletonsSkillMenuSearchContentKt {
    @JvmField
    val skillMenuContent: @Composable (@Composable () -> Unit) -> Unit = { inner ->
        Row(
            modifier = Modifier.padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is decorative, so it has no content description, and a fixed color filter
            // tints it.
            Image(
                painter = painterResource(R.drawable.input_box_icon_send_search),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(Color(0x66000000))
            )
            // weight(1f) gives the inner content all the width left after the 20 dp icon, and the
            // 8 dp start padding separates the content from the icon.
            Box(modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp)) {
                // inner is called once inside this box, so its content is bounded by the weighted
                // width.
                inner()
            }
        }
    }
}
