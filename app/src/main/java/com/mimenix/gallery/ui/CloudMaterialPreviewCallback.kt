/*
 * Wraps a no-argument lambda, forwarding each invoke to it unchanged.
 */
package com.mimenix.gallery.ui

private class CloudMaterialPreviewCallback(private val callback: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
