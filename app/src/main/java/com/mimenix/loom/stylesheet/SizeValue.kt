/*
 * Models a layout size as automatic, fit-to-content, an absolute pixel count, or a percentage.
 */
package com.mimenix.loom.stylesheet

sealed class SizeValue {

    object Auto : SizeValue()

    object FitContent : SizeValue()

    data class Pixels(
        val value: Double,
    ) : SizeValue()

    data class Percentage(
        val value: Double,
    ) : SizeValue()
}
