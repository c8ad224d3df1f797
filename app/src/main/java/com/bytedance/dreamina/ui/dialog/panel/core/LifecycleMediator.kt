/*
 * Mirrors destruction from two lifecycles into its own registry through observers added at
 * construction. The registry starts INITIALIZED and its getter is public, so callers may advance
 * it.
 */
package com.bytedance.dreamina.ui.dialog.panel.core

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * Lifecycle owner that is destroyed when either the host or the panel lifecycle is destroyed.
 */
class LifecycleMediator(
    host: Lifecycle,
    panel: Lifecycle,
) : LifecycleOwner {

    var registry = LifecycleRegistry(this)
        private set

    override val lifecycle: Lifecycle get() = registry

    init {
        val hostObserver = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Sends ON_DESTROY only from CREATED or later, which skips a registry still in
                // INITIALIZED.
                if (registry.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                }
            }
        }
        host.addObserver(hostObserver)
        panel.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Raising the registry to STARTED first lets this owner's observers see the create
                // and start events before ON_DESTROY.
                registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                // Afterward the host no longer holds this mediator's observer.
                host.removeObserver(hostObserver)
            }
        })
    }
}
