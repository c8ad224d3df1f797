/*
 * Adapts a per-element function into a non-null lookup by list index.
 */
package com.bytedance.pippit.profileimpl.ui

class ProfileProductIndexKeyAt(
    private val function: (Any) -> Any,
    private val list: List<Any>,
) : (Int) -> Any {
    override fun invoke(p1: Int): Any {
        return function(list[p1])
    }
}
