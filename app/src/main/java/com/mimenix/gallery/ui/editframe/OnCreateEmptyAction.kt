/*
 * A shared no-argument callback whose invocation does nothing at all.
 */
package com.mimenix.gallery.ui.editframe

internal object OnCreateEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
