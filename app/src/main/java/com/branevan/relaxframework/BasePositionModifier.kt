/*
 * RxModifier subclass that passes its defaults straight to RxModifier and adds an offset setter.
 */
package com.branevan.relaxframework

open class BasePositionModifier(
    property: CSSModifierProperty    = CSSModifierProperty.None,
    prev: RxModifier?                = null,
    type: RxModifierType             = RxModifierType.Static,
    valueRouter: IValueRouter?       = null,
    applier: IApplier?               = null
) : RxModifier(property, prev, type, valueRouter, applier) {
    /**
     * Ignores the offset and returns this for chaining unless a subclass overrides it.
     */
    open fun setOffset(offset: PositionOffsetValue): BasePositionModifier { return this }
}
