/*
 * Declares a match test; `in` lets a condition on a supertype stand in for one on a subtype.
 */
package com.bytedance.dreamina.utils.struct.condition

interface Condition<in T> {
    fun matches(other: T): Boolean
}
