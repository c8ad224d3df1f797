/*
 * Icon limits, defaulting to 200 by 200 with webp and awebp formats.
 */
package com.mimenix.libeffect.model

data class IconLimitModel(
    val width: Int = 200,
    val height: Int = 200,
    val staticFormat: String = "webp",
    val dynamicFormat: String = "awebp"
)
