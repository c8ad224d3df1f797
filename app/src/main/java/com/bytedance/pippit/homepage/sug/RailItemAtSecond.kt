/*
 * Turns an index into the transform's result for that list element; an out-of-range index throws
 * IndexOutOfBoundsException.
 */
package com.bytedance.pippit.homepage.sug

import kotlin.jvm.functions.Function1

private class RailItemAtSecond(
    private val transform: Function1<Any, Any?>,
    private val items: List<Any>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return transform(items[index])
    }
}
