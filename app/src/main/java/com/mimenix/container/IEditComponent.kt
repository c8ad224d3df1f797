/*
 * Lifecycle component listing the classes the container may register it under.
 */
package com.mimenix.container

import kotlin.reflect.KClass

interface IEditComponent : ContainerLifecycle {
    fun getComponentClasses(): List<KClass<*>>
}
