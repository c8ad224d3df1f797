/*
 * Singleton no-argument callback whose invoke body is empty.
 */
package com.mimenix.gallery.ui

private object MaterialEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
