/*
 * Maps an index to the function's result for that list element.
 */
package com.bytedance.pippit.profileimpl.ui

class ItemsContentLambda(
    private val function: (Any?) -> Any?,
    private val list: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = function(list[index])
}
