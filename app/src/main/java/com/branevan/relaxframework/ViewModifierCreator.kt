/*
 * Creates ChainedViewModifier links with the given property, type and value router, whose prev is
 * the modifier this creator was built with.
 */
package com.branevan.relaxframework

open class ViewModifierCreator(modifier: RxModifier) : ModifierCreator(modifier) {
    override fun createModifier(property: CSSModifierProperty, type: RxModifierType, valueRouter: IValueRouter): RxModifier {
        return ChainedViewModifier(property, modifier, type, valueRouter);
    }
}
