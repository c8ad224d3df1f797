/*
 * Shared singleton Function0 whose invoke does nothing when called.
 */
package com.mimenix.gallery.ui

// No-op callback.
object EmptyAction: Function0<Unit>{

    public override fun invoke() {
    }
}
