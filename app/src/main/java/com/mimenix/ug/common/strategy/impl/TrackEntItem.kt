/*
 * Immutable value pairing a string-to-string parameter map with an integer exp, where two items
 * are equal exactly when both fields match.
 */
package com.mimenix.ug.common.strategy.impl

data class TrackEntItem(val params: Map<String /* param key */, String /* param value */>, val exp: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackEntItem) return false

        if (params != other.params) return false
        if (exp != other.exp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = params.hashCode()
        // Combines both fields with the usual multiplier of 31, so items that equals treats as
        // equal also get the same hash.
        result = 31 * result + exp
        return result
    }
}
