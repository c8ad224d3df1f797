/*
 * Ignores its argument and returns null for every input.
 */
package com.bytedance.pippit.profileimpl.ui

object ItemsKeyLambda : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = null
}
