/*
 * Component-typed VNode carrying a component store and its props; matching requires the same store
 * by identity, and shouldUpdate consults the store's optional equality check.
 */
package com.branevan.relaxreact

class ComponentVNode : VNode {
    var component: ComponentNonGenericStore
    val props: Any?

    constructor(
        component: ComponentNonGenericStore,
        props: Any?,
        key: Long?,
        keyStr: String?
    ) : super(
        VNodeType.Component,
        key,
        keyStr
    ) {
        this.component = component
        this.props = props
    }

    /** The form the jsx helpers build, keyed by a string. */
    constructor(type: ComponentNonGenericStore, props: Any?, slot: VNodeChild?, key: String?) : this(type, props, null as Long?, key)

    override fun acceptsComponent(component: ComponentNonGenericStore): Boolean {
        return this.component === component
    }

    override fun matches(vnode: VNode): Boolean {
        return super.matches(vnode) && vnode.acceptsComponent(component)
    }

    /**
     * Returns the inverse of arePropsEqual, so equal props skip the update; with no check
     * supplied, every update proceeds.
     */
    fun shouldUpdate(nextProps: Any?): Boolean {
        this.component.arePropsEqual?.let {
            return !it(this.props, nextProps)
        }
        return true
    }
}
