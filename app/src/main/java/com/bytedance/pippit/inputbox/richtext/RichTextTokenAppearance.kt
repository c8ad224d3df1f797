/*
 * Holds the colors for each rich-text chip kind as two fixed palettes: a light default and a
 * white-on-dark inverted one. The chip builder reads these colors per chip type. It also compares
 * a palette against the inverted one to decide chip sizing.
 */
package com.bytedance.pippit.inputbox.richtext

import androidx.core.graphics.toColorInt

data class RichTextTokenAppearance(
    val skillBackgroundColor: Int,
    val skillTextColor: Int,
    val topicBackgroundColor: Int,
    val topicTextColor: Int,
    val materialBackgroundColor: Int,
    val materialBorderColor: Int,
    val materialIconBorderColor: Int,
    val materialTextColor: Int,
    val characterBackgroundColor: Int,
    val characterIconBorderColor: Int,
    val characterTextColor: Int
) {
    companion object {
        /**
         * A new instance is built on every read. Callers still compare palettes by value, because
         * data-class equality checks all eleven colors. So `appearance == invertedAppearance`
         * works across separate reads.
         */
        val defaultAppearance: RichTextTokenAppearance
            get() = RichTextTokenAppearance(
                skillBackgroundColor = "#0A000000".toColorInt(),
                skillTextColor = "#99000000".toColorInt(),
                topicBackgroundColor = 0x0D000000,
                topicTextColor = "#99000000".toColorInt(), // 60% black
                materialBackgroundColor = "#1F000000".toColorInt(),
                materialBorderColor = "#1FFFFFFF".toColorInt(),
                materialIconBorderColor = "#0F000000".toColorInt(),
                materialTextColor = 0,
                characterBackgroundColor = "#1F000000".toColorInt(),
                characterIconBorderColor = 0x0A000000,
                characterTextColor = 0
            )

        /**
         * Passing this palette, or any palette whose eleven colors all equal it, switches skill
         * chips to their larger text, padding and radius. The builder makes that choice by
         * comparing palettes by value.
         */
        val invertedAppearance: RichTextTokenAppearance
            get() = RichTextTokenAppearance(
                skillBackgroundColor = "#1AFFFFFF".toColorInt(),
                skillTextColor = "#E6FFFFFF".toColorInt(),
                topicBackgroundColor = "#1AFFFFFF".toColorInt(), // White 10%
                topicTextColor = "#E6FFFFFF".toColorInt(), // White 90%
                materialBackgroundColor = "#1FFFFFFF".toColorInt(), // White 12%
                materialBorderColor = "#33FFFFFF".toColorInt(), // White 20%
                materialIconBorderColor = "#33FFFFFF".toColorInt(), // White 20%
                materialTextColor = "#E6FFFFFF".toColorInt(), // White 90%
                characterBackgroundColor = "#1FFFFFFF".toColorInt(),
                characterIconBorderColor = "#33FFFFFF".toColorInt(),
                characterTextColor = "#E6FFFFFF".toColorInt()
            )
    }
}
