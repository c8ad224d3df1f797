/*
 * Transition modifier that sits in a chain, sorts by its own id from nextModifierId, and keeps a
 * creator bound to itself for linking further modifiers.
 */
package com.branevan.relaxframework

open class ChainedTransitionModifier(property: CSSModifierProperty = CSSModifierProperty.None, prev: RxModifier? = null, type: RxModifierType = RxModifierType.Static, valueRouter: IValueRouter? = null) : BaseTransitionModifier(property, prev, type, valueRouter) {
    private val modifierId: Int = nextModifierId()

    override fun getOrder(): Int
        = modifierId

    private val creator = TransitionModifierCreator(this)
}
