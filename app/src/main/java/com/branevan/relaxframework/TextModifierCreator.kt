/*
 * Makes the creator produce TextModifierChain links, each taking the creator's modifier as prev
 * together with the given property, type and value router.
 */
package com.branevan.relaxframework

open class TextModifierCreator : ModifierCreator{
    constructor(modifier: RxModifier): super(modifier) {}

    override fun createModifier(property: CSSModifierProperty, type: RxModifierType, valueRouter: IValueRouter): RxModifier {
        return TextModifierChain(property, modifier, type, valueRouter)
    }
}
