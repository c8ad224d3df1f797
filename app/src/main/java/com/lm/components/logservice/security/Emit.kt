/*
 * Holds one match: the inclusive start and end offsets plus the keyword. Equality and hashing use
 * all three fields, so identical matches compare equal.
 */
package com.lm.components.logservice.security

/**
 * 所匹配词典项的抽象
 */
internal class Emit(private var start: Int, private var end: Int, private var keyword: String) {

    fun getStart() = start

    fun getEnd() = end

    fun getKeyword() = keyword

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Emit) return false

        if (start != other.start) return false
        if (end != other.end) return false
        if (keyword != other.keyword) return false

        return true
    }

    override fun hashCode(): Int {
        var result = start
        // Combines the same three fields that equals compares, using a multiplier of 31.
        result = 31 * result + end
        result = 31 * result + keyword.hashCode()
        return result
    }

    override fun toString(): String {
        return "Emit(start=$start, end=$end, keyword=$keyword)"
    }
}
