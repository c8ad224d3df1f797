/*
 * RxModifier subclass that forwards its constructor arguments unchanged and adds flex-grow and
 * flex-shrink setters.
 */
package com.branevan.relaxframework

open class BaseFlexModifier(
    property: CSSModifierProperty    = CSSModifierProperty.None,
    prev: RxModifier?                = null,
    type: RxModifierType             = RxModifierType.Static,
    valueRouter: IValueRouter?       = null,
    applier: IApplier?               = null
) : RxModifier(property, prev, type, valueRouter, applier) {
    /**
     * Ignores the value and returns this so calls can chain; a subclass must override to apply it.
     */
    open fun setFlexGrow(value: Int): BaseFlexModifier { return this }
    open fun setFlexShrink(value: Int): BaseFlexModifier { return this }
}
