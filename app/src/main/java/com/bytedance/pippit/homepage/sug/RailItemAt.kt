/*
 * Maps an index to the transform's result for the held list's element at that position.
 */
package com.bytedance.pippit.homepage.sug

import kotlin.jvm.functions.Function1

private class RailItemAt(
    private val transform: Function1<Any, Any?>,
    private val items: List<Any>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return transform(items[index])
    }
}
