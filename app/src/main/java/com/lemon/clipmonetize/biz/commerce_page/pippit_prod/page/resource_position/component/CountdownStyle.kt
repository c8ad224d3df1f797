/*
 * Holds optional styling for a countdown and is decoded with kotlinx.serialization. Every field
 * defaults to null, so keys missing from the input decode as null. The hand-written equals,
 * hashCode and toString cover the same five fields.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.resource_position.component

import kotlinx.serialization.Serializable

@Serializable
data class CountdownStyle (
    val color: String? = null,
    val fontSize: Int? = null,
    val fontWeight: String? = null,
    val marginLeft: Int? = null,
    val marginRight: Int? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CountdownStyle) return false

        if (color != other.color) return false
        if (fontSize != other.fontSize) return false
        if (fontWeight != other.fontWeight) return false
        if (marginLeft != other.marginLeft) return false
        return marginRight == other.marginRight
    }

    override fun hashCode(): Int {
        var result = color?.hashCode() ?: 0
        // A non-null Int adds its own value and a null adds 0, so an all-null style hashes to 0,
        // and fontSize 12 alone gives 12 times 31 cubed, which is 357492.
        result = 31 * result + (fontSize ?: 0)
        result = 31 * result + (fontWeight?.hashCode() ?: 0)
        result = 31 * result + (marginLeft ?: 0)
        result = 31 * result + (marginRight ?: 0)
        return result
    }

    override fun toString(): String {
        return "CountdownStyle(color=$color, fontSize=$fontSize, fontWeight=$fontWeight, marginLeft=$marginLeft, marginRight=$marginRight)"
    }

}
