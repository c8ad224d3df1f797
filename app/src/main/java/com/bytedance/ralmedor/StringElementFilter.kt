/*
 * Predicate that is true only for String values, false for null.
 */
package com.bytedance.ralmedor

private object StringElementFilter : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = value is String
}
