/*
 * A no-op finish callback, passed to the preload media load.
 */
package com.mimenix.gallery.local

object `MediaDataLoader$preLoad$1$1` : () -> Unit {
    override fun invoke() {
    }
}
