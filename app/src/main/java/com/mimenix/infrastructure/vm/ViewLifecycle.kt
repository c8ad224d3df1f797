/*
 * A LifecycleOwner driven by a view's window attachment: once registered as the view's
 * attach-state listener, it moves its own LifecycleRegistry to STARTED on attach and to DESTROYED
 * on detach, then calls the onAttached or onDetached hook. The registry is built in init through a
 * small factory and serves as the lifecycle from then on. The callbacks, the registry getter and
 * init first let a set changeQuickRedirect handle the call and skip the body.
 */
package com.mimenix.infrastructure.vm

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

abstract class ViewLifecycle : View.OnAttachStateChangeListener, LifecycleOwner {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private lateinit var registryLazy: Lazy<LifecycleRegistry>

    private lateinit var lifecycleInstance: Lifecycle

    override val lifecycle: Lifecycle
        get() = lifecycleInstance

    private val registry: LifecycleRegistry
        get() {
            var patchRedirect = changeQuickRedirect
            if (patchRedirect != null) {
                val result = PatchProxy.a(this, patchRedirect, false, 170292)
                if (result.a) {
                    return result.b as LifecycleRegistry
                }
            }
            return registryLazy.value
        }

    init {
        var patchRedirect = changeQuickRedirect
        if (!(patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 170291).a)) {
            @Suppress("LeakingThis")
            registryLazy = lazy(LifecycleRegistryFactory(this))
            // Reading registry here forces the lazy value at once, so lifecycle is set before any
            // attach callback casts it.
            lifecycleInstance = registry
        }
    }

    final override fun onViewAttachedToWindow(v: View) {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null && PatchProxy.a(v, this, patchRedirect, false, 170289).a) {
            return
        }
        (lifecycle as LifecycleRegistry).currentState = Lifecycle.State.STARTED
        onAttached()
    }

    final override fun onViewDetachedFromWindow(v: View) {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null && PatchProxy.a(v, this, patchRedirect, false, 170290).a) {
            return
        }
        // A view detached before it was ever attached is stepped through CREATED first, since
        // LifecycleRegistry rejects a move from INITIALIZED straight to DESTROYED.
        if ((lifecycle as LifecycleRegistry).currentState == Lifecycle.State.INITIALIZED) {
            (lifecycle as LifecycleRegistry).currentState = Lifecycle.State.CREATED
        }
        (lifecycle as LifecycleRegistry).currentState = Lifecycle.State.DESTROYED
        // onDetached runs after DESTROYED has been dispatched, so observers have already had their
        // destroy event.
        onDetached()
    }

    open fun onAttached() {}

    open fun onDetached() {}
}

/**
 * Supplies the LifecycleRegistry for the lazy in ViewLifecycle, built around the given owner
 * unless a redirect returns one.
 */
private class LifecycleRegistryFactory(
    private val owner: LifecycleOwner
) : () -> LifecycleRegistry {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(): LifecycleRegistry {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val result = PatchProxy.a(this, patchRedirect, false, 170288)
            if (result.a) {
                return result.b as LifecycleRegistry
            }
        }
        return LifecycleRegistry(owner)
    }

    init {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null && PatchProxy.a(owner, this, patchRedirect, false, 170287).a) {
        }
    }
}
