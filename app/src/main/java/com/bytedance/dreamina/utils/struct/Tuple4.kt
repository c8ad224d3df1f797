/*
 * Holds four values of any types as an immutable object, with equality, hashing and text form all
 * built from the four fields.
 */
package com.bytedance.dreamina.utils.struct

/**
 * 不可变的四元组
 */
class Tuple4<A, B, C, D>(val first: A, val second: B, val third: C, val fourth: D) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Type arguments are erased at runtime, so tuples with equal values but different declared
        // types count as equal.
        if (other !is Tuple4<*, *, *, *>) return false
        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false
        if (fourth != other.fourth) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, and each step multiplies by 31, so field order changes the hash.
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        result = 31 * result + (third?.hashCode() ?: 0)
        result = 31 * result + (fourth?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Tuple4(a=$first, b=$second, c=$third, d=$fourth)"
    }
}
