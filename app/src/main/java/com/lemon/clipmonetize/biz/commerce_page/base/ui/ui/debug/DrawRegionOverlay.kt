/*
 * Provides a bounds-drawing flag, false by default, that descendants read through composition.
 */
package com.lemon.clipmonetize.biz.commerce_page.base.ui.ui.debug

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf

/**
 * 绘制Region的Debug模式开关
 * */
internal val drawRegionOverlayLocal = compositionLocalOf {
    mutableStateOf(false)
}
