/*
 * Applies block to the list element at the given index; an out-of-range index throws.
 */
package com.bytedance.pippit.unifiedagent.impl.project

private class ItemAtIndexLambda2(
    private val block: (Any?) -> Any?,
    private val list: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(i: Int): Any? = block(list[i])
}
