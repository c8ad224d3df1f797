package com.bytedance.pippit.inputbox.model

import androidx.compose.ui.graphics.Color

/**
 * Badge text and colors.
 */
class BadgeConfig(
    /** Badge text. */
    text: String,
    /** Badge background color. */
    backgroundColor: Color = Color(0xFFC4F078),
    /** Badge foreground color. */
    foregroundColor: Color = Color(0xFF3C5C05)
) {
    /** Badge text. */
    var text: String = text
        private set

    /** Badge background color. */
    var backgroundColor: Color = backgroundColor
        private set

    /** Badge foreground color. */
    var foregroundColor: Color = foregroundColor
        private set

    companion object {
        /** Creates a badge, falling back to default colors when a color is missing or invalid. */
        fun create(
            text: String,
            backgroundColor: String?,
            foregroundColor: String?
        ): BadgeConfig {
            // A null or invalid string keeps that colour's own default; the background string
            // goes through parseColorOrDefault.
            val bg = backgroundColor?.let { parseColorOrDefault(it) }
                ?: Color(0xFFC4F078)
            val fg = foregroundColor?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() }
                ?: Color(0xFF3C5C05)
            return BadgeConfig(text, bg, fg)
        }

        /** Parses a color string, using the default background color when invalid. */
        private fun parseColorOrDefault(colorHex: String): Color {
            return try {
                Color(android.graphics.Color.parseColor(colorHex))
            } catch (e: Exception) {
                Color(0xFFC4F078)
            }
        }
    }

    init {
        this.text = text
        this.backgroundColor = backgroundColor
        this.foregroundColor = foregroundColor
    }

    /**
     * Colors compare by value, and hashCode folds text, background and foreground with factor 31
     * to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        if ( this === other) {
            return true
        }

        if (other !is BadgeConfig) {
            return false
        }
        val other_ = other as BadgeConfig

        if (text != other_.text) {
            return false
        }

        if (!backgroundColor.equals(other_.backgroundColor)) {
            return false
        }

        if (!foregroundColor.equals(other_.foregroundColor)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + foregroundColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "BadgeConfig(text=${text}, backgroundColor=${backgroundColor}, foregroundColor=${foregroundColor})"
    }


}
