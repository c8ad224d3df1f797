/*
 * Maps each toast position to a vertical offset in pixels, as a fixed share of screen height: 0.38
 * for CENTER and 0.18 for TOP. Each value is computed once, on first use.
 */
package com.bytedance.dreamina.ui.popup.core

import com.mimenix.core.utils.ScreenUtils
import com.mimenix.infrastructure.base.ModuleCommon

/**
 * Where a toast stands on the screen.
 */
enum class ToastPosition {
    CENTER,
    TOP
}

/**
 * For example, a 2000 px screen gives 760 for CENTER and 360 for TOP.
 */
private val centerOffsetY = lazy {
    (ScreenUtils.screenHeight(ModuleCommon.application) * 0.38).toInt()
}

private val topOffsetY = lazy {
    (ScreenUtils.screenHeight(ModuleCommon.application) * 0.18).toInt()
}

fun getCenterOffsetY() = centerOffsetY.value

fun getTopOffsetY() = topOffsetY.value

fun ToastPosition.toOffsetY(): Int {
    return when (this) {
        ToastPosition.CENTER -> getCenterOffsetY()
        ToastPosition.TOP -> getTopOffsetY()
    }
}
