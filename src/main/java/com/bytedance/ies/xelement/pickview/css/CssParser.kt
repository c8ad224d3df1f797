/*
 * Splits an inline style string into trimmed key/value pairs and keeps only the keys listed in
 * knownCssProperties, in their original order.
 */
package com.bytedance.ies.xelement.pickview.css

object CssParser {

    val knownCssProperties: List<String> by lazy {
        listOf(CSS_KEY_HEIGHT,

                CSS_KEY_FONT_SIZE,
                CSS_KEY_COLOR,
                CSS_KEY_FONT_WEIGHT,

                CSS_KEY_BORDER_WIDTH,
                CSS_KEY_BORDER_COLOR,

                CSS_KEY_FOREGROUND)
    }

    fun parse(cssString: String): List<Pair<String, String>> {
        return cssString.split(";").map {
            val pair = it.split(":")
            when {
                // "color: #fff" becomes ("color", "#fff"). Empty segments, or any with extra
                // colons such as "a:b:c", are dropped.
                pair.size == 2 -> Pair(pair[0].trim(), pair[1].trim())
                else -> null
            }
        }.filterNotNull().filter {
            // Keys are matched exactly, so case must match.
            knownCssProperties.contains(it.first)
        }
    }
}
