/*
 * Wraps a (Boolean, Int) callback as a Boolean-only function, always passing 0 as the Int.
 */
package com.mimenix.gallery.ui

class SelectViewClickCallback(private val callback: (Boolean, Int) -> Unit) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        callback(it, 0)
    }
}
