/*
 * Adapts a per-element function into an index lookup; null results pass through unchanged.
 */
package com.bytedance.pippit.profileimpl.ui

class ProfileProductContentTypeAt(
    private val function: (Any) -> Any?,
    private val list: List<Any>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return function(list[p1])
    }
}
