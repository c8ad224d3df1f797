/*
 * Holds four status colors; ColorScheme uses three separate instances.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.theme

import androidx.compose.ui.graphics.Color

data class StateColor(
    val negative: Color,
    val positive: Color,
    val warning: Color,
    val info: Color,
)
