/*
 * Keeps a process-wide registry of panel routers keyed by their getKey value. Each router
 * registers itself while being constructed unless a hook intercepts, and other code looks one up
 * by key through findRouter. The backing ConcurrentHashMap is created lazily on first access, so
 * concurrent registration and lookup need no extra locking. A router gives out a new
 * DreaminaPanelBuilder bound to itself for each createBuilder call.
 */
package com.bytedance.dreamina.ui.dialog.panel

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

abstract class DreaminaPanelRouter {

    companion object {
        var patchRedirect: ChangeQuickRedirect? = null

        /**
         * lazy uses synchronized initialisation by default, so only one map is created even if
         * routers are built on several threads at once.
         */
        private val routers: Lazy<ConcurrentHashMap<String, DreaminaPanelRouter>> = lazy {
            ConcurrentHashMap()
        }

        private fun getRouters() : ConcurrentHashMap<String, DreaminaPanelRouter> {
            if (patchRedirect != null) {
                val localObj = PatchProxy.a(this, patchRedirect, false, 55478)
                if (localObj.a) {
                    return localObj.b as ConcurrentHashMap<String, DreaminaPanelRouter>
                }
            }
            return routers.value
        }

        fun findRouter(key: String): DreaminaPanelRouter? {
            if (patchRedirect != null) {
                val localObj = PatchProxy.a(key, this, patchRedirect, false, 55479)
                if (localObj.a) {
                    return localObj.b as DreaminaPanelRouter?
                }
            }
            // Returns null when no router has registered that key.
            return getRouters()[key]
        }

        fun register(router: DreaminaPanelRouter) {
            if (patchRedirect != null) {
                val localObj = PatchProxy.a(router, this, patchRedirect, false, 55481)
                if (localObj.a) {
                    return
                }
            }
            // put replaces any router already stored under the same key, so the most recently
            // constructed one wins.
            getRouters().put(router.getKey(), router)
        }
    }

    val counter = AtomicInteger(0)

    abstract fun getKey(): String

    abstract fun getPriority(): Int

    init {
        // getKey() is called from this superclass constructor, before subclass property
        // initialisers run, so an override must not rely on subclass state.
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 55484).a) {
            register(this)
        }
    }

    fun createBuilder(caller : String) : DreaminaPanelBuilder {
        if (patchRedirect != null) {
            val localObj = PatchProxy.a(caller, this, patchRedirect, false, 55482)
            if (localObj.a) {
                return localObj.b as DreaminaPanelBuilder
            }
        }
        return DreaminaPanelBuilder(caller, this)
    }
}
