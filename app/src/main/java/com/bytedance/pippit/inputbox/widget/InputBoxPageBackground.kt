/*
 * Lists the three page backgrounds an input box page can use.
 */
package com.bytedance.pippit.inputbox.widget

sealed class InputBoxPageBackground {
    object DarkOverlay : InputBoxPageBackground()
    object Transparent : InputBoxPageBackground()
    object LightGradient : InputBoxPageBackground()
}
