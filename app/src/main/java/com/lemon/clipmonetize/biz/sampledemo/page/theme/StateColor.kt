/*
 * Groups four status colors; ColorScheme takes three of these.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.theme

import androidx.compose.ui.graphics.Color

data class StateColor(
    val negative: Color,
    val positive: Color,
    val warning: Color,
    val info: Color
)
