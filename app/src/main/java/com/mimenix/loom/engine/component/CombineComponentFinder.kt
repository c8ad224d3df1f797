/*
 * Looks a component type up in two finders, falling back to the second only when the first returns
 * null, so the first wins on a type both know.
 */
package com.mimenix.loom.engine.component

import com.mimenix.loom.api.component.IComponent

class CombineComponentFinder(finder1: IComponentFinder, finder2: IComponentFinder) : IComponentFinder {

    private val first: IComponentFinder
    private val second: IComponentFinder

    init {
        this.first = finder1
        this.second = finder2
    }

    override fun find(type: String): IComponent? {
        return first.find(type) ?: second.find(type)
    }
}
