/*
 * Shared no-op callback that discards any result it receives.
 */
package com.ralmedor.edit.component

object IgnoreResultCallback : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        //ignore
    }
}
