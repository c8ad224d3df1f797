package com.mimenix.loom.component

import com.mimenix.loom.api.component.IComponent
import com.mimenix.loom.engine.component.IComponentRegistry
import com.mimenix.loom.log.logWarning

/**
 * Default implementation of IComponentRegistry that stores components internally.
 * This class is responsible for the actual management of the component map.
 */
class DefaultComponentRegistry : IComponentRegistry {

    // Internal storage for our components.
    private val components = mutableMapOf<String, IComponent>()

    override fun register(type: String, component: IComponent) {
        // A duplicate type is not rejected: the warning is logged and the later component replaces
        // the earlier one, so registration order decides which wins.
        if (components.containsKey(type)) {
            logWarning("Warning: Component renderer for type '$type' is being overwritten.")
        }
        components[type] = component
    }

    /**
     * Bulk register a set of components into this registry.
     * This uses the existing register(type, component) to preserve overwrite warnings.
     */
    override fun registerAll(components: Map<String, IComponent>) {
        for ((type, component) in components) {
            register(type, component)
        }
    }

    /**
     * The type must match a registered key exactly; an unknown type gives null, with no fallback
     * component.
     */
    override fun find(type: String): IComponent? {
        return components[type]
    }
}
