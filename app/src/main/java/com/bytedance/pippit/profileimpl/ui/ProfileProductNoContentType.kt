/*
 * Function object that ignores its argument and always returns null.
 */
package com.bytedance.pippit.profileimpl.ui

object ProfileProductNoContentType : (Any) -> Nothing? {
    override fun invoke(p1: Any): Nothing? = null
}
