/*
 * Extends the component finder with registration, so components can be added by type as well as
 * looked up.
 */
package com.mimenix.loom.engine.component

import com.mimenix.loom.api.component.IComponent

/**
 * 可变接口，支持注册和查找
 */
interface IComponentRegistry : IComponentFinder {
    fun register(type: String, component: IComponent)
    fun registerAll(components: Map<String, IComponent>)
}
