/*
 * Holds the main color, its hover variant and eight colors named for opacity steps from 4p to
 * 100p.
 */
package com.bytedance.dreamina.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.bytedance.hotfix.base.ChangeQuickRedirect

@Immutable
data class ColorMain(
    val default: Color,
    val hover: Color,

    val opacity4p: Color,
    val opacity8p: Color,
    val opacity12p: Color,
    val opacity20p: Color,
    val opacity40p: Color,
    val opacity60p: Color,
    val opacity80p: Color,
    val opacity100p: Color

) {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
