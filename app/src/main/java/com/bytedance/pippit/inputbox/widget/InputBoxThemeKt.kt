/*
 * Declares a single package-level Color constant for the input box widgets.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.graphics.Color

val InputBoxLightGrayColor = Color(0xFFF2F2F2)
