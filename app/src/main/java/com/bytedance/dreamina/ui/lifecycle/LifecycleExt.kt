/*
 * Reports whether a lifecycle owner's current state has reached at least the given state.
 */
package com.bytedance.dreamina.ui.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

public fun LifecycleOwner.isLifecycleAtLeast(state: Lifecycle.State): Boolean {
    return lifecycle.currentState.isAtLeast(state)
}
