/*
 * Digital human selection, defaulting to none and no auto fallback.
 */
package com.bytedance.pippit.inputbox.widget

data class InputBoxDigitalHumanState(
    val selectedHuman: InputBoxDigitalHuman? = null,
    val shouldFallbackToAuto: Boolean = false,
)
