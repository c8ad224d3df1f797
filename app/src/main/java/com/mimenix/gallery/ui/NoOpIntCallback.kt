/*
 * Singleton callback that accepts an Int and ignores it.
 */
package com.mimenix.gallery.ui

private object NoOpIntCallback : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
    }
}
