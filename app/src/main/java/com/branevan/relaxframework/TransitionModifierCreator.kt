/*
 * Creates ChainedTransitionModifier links whose prev is the modifier this creator was built with.
 */
package com.branevan.relaxframework

open class TransitionModifierCreator(modifier: RxModifier) : ModifierCreator(modifier) {
    override fun createModifier(property: CSSModifierProperty, type: RxModifierType, valueRouter: IValueRouter): RxModifier {
        return ChainedTransitionModifier(property, modifier, type, valueRouter);
    }
}
