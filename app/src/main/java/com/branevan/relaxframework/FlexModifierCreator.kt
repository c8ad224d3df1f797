/*
 * Used by ChainedFlexModifier to make each new link. createModifier builds a ChainedFlexModifier
 * from the given property, type and router, with the creator's modifier as its predecessor.
 */
package com.branevan.relaxframework

public open class FlexModifierCreator(modifier: RxModifier): ModifierCreator(modifier) {
    public override fun createModifier(property: CSSModifierProperty, type: RxModifierType, valueRouter: IValueRouter): RxModifier {
        return ChainedFlexModifier(property, modifier, type, valueRouter)
    }
}
