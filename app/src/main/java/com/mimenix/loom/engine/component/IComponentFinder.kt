/*
 * Declares the read-only lookup of a component by its type string.
 */
package com.mimenix.loom.engine.component

import com.mimenix.loom.api.component.IComponent

/**
 * 轻量级接口，只提供查找能力
 */
interface IComponentFinder {
    fun find(type: String): IComponent?
}
