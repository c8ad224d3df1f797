/*
 * Shared Compose helpers: selectFontWeight picks Medium on iOS and Bold elsewhere, and
 * applyBackground turns an ActivityAdBackground into a Modifier according to its type string.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.backgroundFromCss
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.ActivityAdBackground
import com.lemon.lv.clipmonetize.platform.KMPAppContext

fun FontWeight.Companion.selectFontWeight(): FontWeight {
    return if (KMPAppContext.getAppContext().isIos()) { Medium } else { Bold }
}

@Composable
fun Modifier.applyBackground(bg: ActivityAdBackground): Modifier {
    // Only "color" and "gradientColor" draw from bg.getBackground(), passed as the second or third
    // argument of backgroundFromCss; "image" and any unknown type give a transparent background.
    return when (bg.type) {
        "color" -> backgroundFromCss(null, bg.getBackground())
        "gradientColor" -> backgroundFromCss(null, null, bg.getBackground())
        "image" -> background(Color.Transparent)
        else -> background(Color.Transparent)
    }
}
