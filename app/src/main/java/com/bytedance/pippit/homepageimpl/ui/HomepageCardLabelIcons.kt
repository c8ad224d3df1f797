/*
 * Maps card label text to drawable resource ids and gives a fixed icon size. A label is trimmed,
 * then looked up in a primary table and after that in a secondary one. A label found in neither
 * gives null from resolveIconResId, while getIconResId substitutes a fallback id. That fallback id
 * is also the id of one primary-table entry.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

object HomepageCardLabelIcons {

    // Drawable resource id; falls back to a default icon for unknown labels.
    fun getIconResId(label: String): Int = resolveIconResId(label) ?: 2130839139

    fun resolveIconResId(label: String): Int? {
        // Only surrounding whitespace is removed; matching is exact, so any other difference in
        // the text misses.
        val normalized = label.trim()
        return lookupPrimaryIcon(normalized) ?: lookupSecondaryIcon(normalized)
    }

    /**
     * The size is the same 14 by 14 dp whatever the label is.
     */
    fun getIconSize(label: String): DpSize = DpSize(14.dp, 14.dp)

    /**
     * This table is checked first, so its entries take precedence; two of its labels share one id.
     */
    private fun lookupPrimaryIcon(normalized: String): Int? = when (normalized) {
        "\u5168\u7f51\u90fd\u5728\u770b" -> 2130839134
        "\u521b\u610f\u53d1\u6563" -> 2130839139
        "\u6296\u97f3\u540c\u6b3e" -> 2130839141
        "\u70ed\u70b9\u6355\u624b" -> 2130839143
        "\u70ed\u95e8\u5185\u5bb9" -> 2130839136
        "\u5c0f\u4e91\u96c0\u5206\u4eab" -> 2130839148
        "\u7cbe\u9009\u5185\u5bb9" -> 2130839136
        else -> null
    }

    /**
     * Consulted only when the primary table has no match; two of its labels also share one id.
     */
    private fun lookupSecondaryIcon(normalized: String): Int? = when (normalized) {
        "\u4e00\u8d77\u62cd\u77ed\u5267" -> 2130839163
        "AI\u56fe\u7247\u8bbe\u8ba1" -> 2130839155
        "\u6570\u5b57\u4eba\u8bb2\u89e3" -> 2130839156
        "\u667a\u80fd\u751f\u89c6\u9891" -> 2130839164
        "\u4e00\u955c\u5230\u5e95" -> 2130839160
        "\u6c89\u6d78\u5f0f\u77ed\u7247" -> 2130839158
        "\u77ed\u5267\u521b\u4f5c" -> 2130839163
        "\u7167\u7247\u4f1a\u8bf4\u8bdd" -> 2130839162
        "\u7167\u7247\u8ddf\u6211\u52a8" -> 2130839161
        else -> null
    }
}
