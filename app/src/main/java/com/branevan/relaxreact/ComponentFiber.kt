/*
 * Fiber for a component that links both ways with its ComponentInstance: the constructor stores
 * the instance and sets the instance's componentFiber to this fiber.
 */
package com.branevan.relaxreact

class ComponentFiber(el: SnapshotInstance, vnode: ComponentVNode, instance: ComponentInstance) : Fiber(FiberType.Component, el, vnode) {
    lateinit var component: ComponentInstance
    
    init {
        component = instance
        instance.componentFiber = this
    }
    
    val componentVNode: ComponentVNode
        get() {
            return vnode as ComponentVNode
        }
}
