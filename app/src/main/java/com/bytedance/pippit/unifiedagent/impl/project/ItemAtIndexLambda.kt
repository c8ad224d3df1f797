/*
 * Maps an index to block applied to that list element; out-of-range indexes throw.
 */
package com.bytedance.pippit.unifiedagent.impl.project

private class ItemAtIndexLambda(
    private val block: (Any?) -> Any?,
    private val list: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(i: Int): Any? = block(list[i])
}
