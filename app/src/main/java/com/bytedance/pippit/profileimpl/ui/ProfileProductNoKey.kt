/*
 * Ignores whatever element it is given and always returns null.
 */
package com.bytedance.pippit.profileimpl.ui

object ProfileProductNoKey : (Any) -> Nothing? {
    override fun invoke(p1: Any): Nothing? = null
}
