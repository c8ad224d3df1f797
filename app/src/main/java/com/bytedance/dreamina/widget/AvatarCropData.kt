/*
 * Carries a crop result: the square's pixel size and its corner positions as fractions of the
 * displayed image.
 */
package com.bytedance.dreamina.widget

data class AvatarCropData(
    val height: Int = 0,
    val width: Int = 0,
    val veTranslateLUX: Float = 0f,
    val veTranslateLUY: Float = 0f,
    val veTranslateRDX: Float = 0f,
    val veTranslateRDY: Float = 0f,
    val path: String = ""
)
