/*
 * Singleton factory that returns a new ScrollState on every call.
 */
package com.mimenix.gallery.ui.main

import com.mimenix.gallery.ui.local.ScrollState

object ScrollStateFactory : Function0<ScrollState> {
    override fun invoke() = ScrollState()
}
