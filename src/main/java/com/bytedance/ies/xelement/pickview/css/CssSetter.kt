/*
 * Copies parsed style pairs onto a recipient. The overload is chosen by the recipient type: view
 * recipients take height and foreground, font recipients take size, color and weight, and border
 * recipients take width and color. Only keys present in the list are assigned, and the other
 * properties keep their current values.
 */
package com.bytedance.ies.xelement.pickview.css

object CssSetter {

    /**
     * The first matching pair wins, so later duplicates of a key are ignored.
     */
    private fun findFirst(list: List<Pair<String, String>>, key: String): String? {
        return list.firstOrNull { it.first == key }?.second
    }

    fun apply(list: List<Pair<String, String>>, font: CssViewRecipient) {
        findFirst(list, CSS_KEY_HEIGHT)?.let {
            font.height = it
        }

        findFirst(list, CSS_KEY_FOREGROUND)?.let {
            font.foreground = it
        }
    }

    fun apply(list: List<Pair<String, String>>, font: CssFontRecipient) {
        findFirst(list, CSS_KEY_FONT_SIZE)?.let {
            font.fontSize = it
        }

        findFirst(list, CSS_KEY_COLOR)?.let {
            font.fontColor = it
        }

        findFirst(list, CSS_KEY_FONT_WEIGHT)?.let {
            font.fontWeight = it
        }
    }

    fun apply(list: List<Pair<String, String>>, font: CssBorderRecipient) {
        findFirst(list, CSS_KEY_BORDER_WIDTH)?.let {
            font.borderWidth = it
        }

        findFirst(list, CSS_KEY_BORDER_COLOR)?.let {
            font.borderColor = it
        }
    }
}
