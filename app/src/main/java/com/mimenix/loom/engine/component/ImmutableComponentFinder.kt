/*
 * Answers component lookups from a map fixed at construction, and an unknown type yields null.
 */
package com.mimenix.loom.engine.component

import com.mimenix.loom.api.component.IComponent

/**
 * With the default empty map, every lookup returns null.
 */
class ImmutableComponentFinder(components: Map<String, IComponent> = emptyMap()) : IComponentFinder {
    private val components: Map<String, IComponent>

    init {
        this.components = components
    }

    override fun find(type: String): IComponent? {
        return components[type]
    }
}
