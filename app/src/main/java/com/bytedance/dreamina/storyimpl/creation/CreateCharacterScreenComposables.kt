/*
 * Supplies fixed composable lambdas for the character creation screen: a grey placeholder label
 * and a white text line for a button row.
 */
package com.bytedance.dreamina.storyimpl.creation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal object CreateCharacterScreenComposables {

    /**
     * The colour 0x66000000 is black with alpha 0x66, about 40% opacity.
     */
    val labelComposable: @Composable () -> Unit = {
        Text(
            "输入角色名",
            color = Color(0x66000000),
            fontSize = 17.sp
        )
    }

    /**
     * The RowScope receiver matches the content slot of a Material3 Button.
     */
    val buttonContentComposable: @Composable RowScope.() -> Unit = {
        Text(
            text = "删除",
            color = Color.White,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 19.5.sp
        )
    }

}
