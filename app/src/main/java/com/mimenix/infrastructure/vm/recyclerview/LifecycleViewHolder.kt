/*
 * A RecyclerView view holder that is its own LifecycleOwner, driven by its item view's window
 * attachment: init builds a LifecycleRegistry through a file-local factory and adds a listener
 * that sets STARTED on attach and CREATED on detach, then calls onAttached or onDetached. Because
 * detach only stops the lifecycle rather than destroying it, a recycled holder can be started
 * again each time its view is reattached. As in ViewLifecycle, a set changeQuickRedirect may take
 * over init, the getter and the factory.
 */
package com.mimenix.infrastructure.vm.recyclerview

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

abstract class LifecycleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LifecycleOwner {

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
                val result = PatchProxy.a(this, patchRedirect, false, 170327)
                if (result.a) {
                    return result.b as LifecycleRegistry
                }
            }
            return registryLazy.value
        }

    init {
        var patchRedirect = changeQuickRedirect
        if (!(patchRedirect != null && PatchProxy.a(itemView, this, patchRedirect, false, 170326).a)) {
            @Suppress("LeakingThis")
            registryLazy = lazy(LifecycleRegistryFactory(this))
            // Reading registry here builds it at once, so lifecycle is ready before the listener's
            // first callback casts it.
            lifecycleInstance = registry
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {

                // On the first attach, moving from INITIALIZED to STARTED dispatches ON_CREATE and
                // then ON_START to observers.
                override fun onViewAttachedToWindow(v: View) {
                    (lifecycle as LifecycleRegistry).currentState = Lifecycle.State.STARTED
                    this@LifecycleViewHolder.onAttached()
                }

                // CREATED dispatches ON_STOP but keeps observers registered, unlike the DESTROYED
                // state ViewLifecycle uses.
                override fun onViewDetachedFromWindow(v: View) {
                    (lifecycle as LifecycleRegistry).currentState = Lifecycle.State.CREATED
                    this@LifecycleViewHolder.onDetached()
                }
            })
        }
    }

    open fun onAttached() {}

    open fun onDetached() {}
}

/**
 * Same factory as in ViewLifecycle.kt, private to this file, building the registry for a
 * LifecycleViewHolder.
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
            val result = PatchProxy.a(this, patchRedirect, false, 170325)
            if (result.a) {
                return result.b as LifecycleRegistry
            }
        }
        return LifecycleRegistry(owner)
    }

    init {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null && PatchProxy.a(owner, this, patchRedirect, false, 170324).a) {
        }
    }
}
