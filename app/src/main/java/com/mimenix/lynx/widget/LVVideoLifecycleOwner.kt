/*
 * Supplies a lifecycle that stays in the RESUMED state, used by LVVideo when neither a matching
 * fragment nor an existing owner is found.
 */
package com.mimenix.lynx.widget

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class LVVideoLifecycleOwner : LifecycleOwner {

    private lateinit var registry: LifecycleRegistry

    init {
        registry = LifecycleRegistry(this).also {
            it.currentState = Lifecycle.State.RESUMED
        }
    }

    override val lifecycle: Lifecycle
        get() = registry
}
