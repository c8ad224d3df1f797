/*
 * Function object that runs the wrapped callback, or nothing when it is null.
 */
package com.mimenix.container.session

internal class DestroyCallback(private val callback: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
