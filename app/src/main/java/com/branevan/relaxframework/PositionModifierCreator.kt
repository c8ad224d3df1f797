/*
 * Makes each new modifier a PositionModifierBuilder for the given property, type and value router,
 * passing this creator's modifier as its predecessor.
 */
package com.branevan.relaxframework

open class PositionModifierCreator(modifier: RxModifier) : ModifierCreator(modifier) {
    override fun createModifier(
        property: CSSModifierProperty,
        type: RxModifierType,
        valueRouter: IValueRouter
    ): RxModifier =
        PositionModifierBuilder(property, this.modifier, type, valueRouter)
}
