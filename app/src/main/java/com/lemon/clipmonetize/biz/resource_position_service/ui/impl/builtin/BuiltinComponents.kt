/*
 * Supplies a name-keyed map of built-in components; the getter returns no entries.
 */
package com.lemon.clipmonetize.biz.resource_position_service.ui.impl.builtin

import com.mimenix.loom.api.component.IComponent

val builtinComponents: Map<String, IComponent>
    get() {
        return emptyMap()
    }
