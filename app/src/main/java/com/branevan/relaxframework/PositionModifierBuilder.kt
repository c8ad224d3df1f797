/*
 * Builds position modifiers as a chain, where each property setter returns a new
 * PositionModifierBuilder made by PositionModifierCreator rather than changing this one. Static
 * values are stored as PositionStaticValue and lambda values as PositionSignalValue, both with
 * zeroPxValue as their default. absoluteOffset adds an absolute Position link to the chain, then a
 * vertical offset link and a horizontal offset link, and returns the last of these.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.Int32.Companion.toDouble0

open class PositionModifierBuilder(property: CSSModifierProperty = CSSModifierProperty.None, prev: RxModifier? = null,  type: RxModifierType = RxModifierType.Static, valueRouter: IValueRouter? = null) : BasePositionModifier(property, prev, type, valueRouter) {
    private var modifierId = nextModifierId()
    private val creator = PositionModifierCreator(this)

    override fun getOrder(): Int
        = this.modifierId

    open fun setAbsolute(): PositionModifierBuilder = setStaticValue(CSSModifierProperty.Position, ModifierValue_Position.Absolute.value.toDouble0(), ModifierValuePattern.ENUM)
    override fun setOffset(value: PositionOffsetValue): BasePositionModifier = absoluteOffset(value)

    /**
     * With TopRight, the chain grows by three links: Position set to Absolute as a static enum
     * value, then Top from v and Right from h as reactive pixel values.
     */
    open fun absoluteOffset(offset:PositionOffsetValue): PositionModifierBuilder = setAbsolute().applyOffsets(offset)

    // Each property call yields a new modifier, so the horizontal offset is chained onto the vertical one.
    private fun applyOffsets(value: PositionOffsetValue): PositionModifierBuilder {
        val modifier = if (PositionOffsetType.TopLeft == value.type || PositionOffsetType.TopRight == value.type) {
            setOffsetProperty(CSSModifierProperty.Top, value.v)
        } else {
            setOffsetProperty(CSSModifierProperty.Bottom, value.v)
        }

        return if (PositionOffsetType.TopLeft == value.type || PositionOffsetType.BottomLeft == value.type) {
            modifier.setOffsetProperty(CSSModifierProperty.Left, value.h)
        } else {
            modifier.setOffsetProperty(CSSModifierProperty.Right, value.h)
        }
    }

    private fun setOffsetProperty(
        property: CSSModifierProperty,
        value: () -> Int
    ): PositionModifierBuilder =
        setSignalValue(property,{ value().toDouble0() }, ModifierValuePattern.PX)

    open fun setStaticValue(
        property: CSSModifierProperty,
        d: Double,
        pattern: ModifierValuePattern
    ): PositionModifierBuilder = creator.createModifier(
        property, RxModifierType.Static,
        PositionStaticValue(property, PropertyValue.ofPattern(d, pattern), zeroPxValue)
    ) as PositionModifierBuilder

    open fun setSignalValue(
        property: CSSModifierProperty,
        value: () -> Double,
        pattern: ModifierValuePattern
    ): PositionModifierBuilder = creator.createModifier(
        property, RxModifierType.Reactive,
        PositionSignalValue(property, {
            // The pattern is applied inside the lambda, so each evaluation produces a fresh
            // PropertyValue from the current result of value().
            PropertyValue.ofPattern(value(), pattern)
        }, zeroPxValue)
    ) as PositionModifierBuilder
}
