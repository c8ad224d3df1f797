package com.branevan.relaxreact

import com.bytedance.rts.foundation.a

class ComponentInstance(vnode: ComponentVNode, parent: ComponentInstance?, reconciler: Reconciler) {
    companion object {
        /** Instance whose render function is currently running */
        var current: ComponentInstance? = null
            private set

        var currentIndex = 0
    }

    private var parent: ComponentInstance? = null
    private var contextMapCreated = false
    lateinit var store: ComponentNonGenericStore

    var contextProviders: MutableMap<Int, ContextProvider>? = null
        private set

    var reconciler: Reconciler? = null
        private set

    var hooks: ComponentHooks? = null

    var isMounted: Boolean = false

    var componentFiber: ComponentFiber? = null

    var fiber: Fiber? = null

    var isActive: Boolean = true

    init {
        this.store = vnode.component
        this.parent = parent
        // Shares the parent's provider map by reference; a copy is made only when this instance
        // provides a context.
        this.contextProviders = parent?.contextProviders
        this.reconciler = reconciler
    }

    fun render(vnode: ComponentVNode): VNode {
        // Hooks called during render read current and currentIndex, so both must be set
        // before the render function runs.
        current = this
        currentIndex = 0

        val node = vnode.component.render(vnode.props)

        // Reset after render so no instance stays current once render returns.
        current = null
        currentIndex = 0

        return node
    }
    
    /**
     * Update the element (Snapshot instance) of all ancestor components
     * that share this component's fiber.
     */
    fun updateElement(el: SnapshotInstance) {
        var h: Fiber? = this.componentFiber
        var j: ComponentInstance? = this.parent
        
        // Walks up while each parent's fiber is the fiber just visited, and stops at the first
        // parent with a different fiber or at the root.
        while (j != null && j.fiber === h) {
            h = j.componentFiber
            h!!.snapshot = el
            j = j.parent
        }
    }

    /**
     * Register a context provider in this component's context map.
     * The first call replaces the inherited map reference with a new
     * independent map.
     */
    fun provideContext(contextId: Int, provider: ContextProvider) {
        // Until this runs, the map is shared with the parent, so writing into it would change the
        // parent's map and every other instance sharing it. With no inherited map, the copy starts
        // empty.
        if (!contextMapCreated) {
            val newMap: MutableMap<Int, ContextProvider> = a<Int, ContextProvider>()
            contextProviders?.a { p: ContextProvider, key: Int ->
                newMap.a(key, p)
            }
            contextProviders = newMap
            contextMapCreated = true
        }
        contextProviders!!.a(contextId, provider)
    }
}
