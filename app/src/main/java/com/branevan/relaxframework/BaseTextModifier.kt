/*
 * RxModifier subclass, with the same defaults as the other base modifiers, that adds chainable
 * setters for font size, font weight and a value supplier.
 */
package com.branevan.relaxframework

open class BaseTextModifier(
    property: CSSModifierProperty    = CSSModifierProperty.None,
    prev: RxModifier?                = null,
    type: RxModifierType             = RxModifierType.Static,
    valueRouter: IValueRouter?       = null,
    applier: IApplier?               = null
) : RxModifier(property, prev, type, valueRouter, applier) {
    open fun setFontSize(value: DoubleIntLong)                       : BaseTextModifier { return this }
    open fun setFontWeight(value: ModifierValue_FontWeight)          : BaseTextModifier { return this }
    /**
     * The supplier lambda is neither stored nor called here; each setter returns this until a
     * subclass overrides it.
     */
    open fun setValueSupplier(value: () -> Long)                     : BaseTextModifier { return this }
}
