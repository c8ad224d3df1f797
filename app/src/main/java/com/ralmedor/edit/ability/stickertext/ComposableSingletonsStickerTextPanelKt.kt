/*
 * Holds one shared composable lambda that draws the editor Done icon with no tint, so its original
 * colors show, stored once in an object rather than rebuilt per use.
 */
package com.ralmedor.edit.ability.stickertext

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.editor.Done

internal object ComposableSingletonsStickerTextPanelKt {
    @JvmField
    val `lambda-1`: @Composable () -> Unit = {
        Icon(
            IconPack.Editor.Done, "Done",
            tint = Color.Unspecified
        )
    }
}
