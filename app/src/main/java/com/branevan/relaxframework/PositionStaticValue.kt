/*
 * A static value that also keeps a style flag for the Position property. For Position, the flag is
 * true after applyStyle only if the stored value resolves to the Fixed enum value, and resetStyle
 * clears it first. Any other property goes straight to StaticValue.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.Int32.Companion.toDouble0

open class PositionStaticValue(property: CSSModifierProperty, value: PropertyValue, defaultValue: PropertyValue) : StaticValue(property, value, defaultValue) {
    override fun resetStyle(style: IStyleRecorder) {
        if (this.property == CSSModifierProperty.Position) {
              style.setFlag(false)
        }
        super.resetStyle(style)
    }

    override fun applyStyle(style: IStyleRecorder) {
        if (this.property == CSSModifierProperty.Position) {
            style.setFlag((value.resolve()!! as Double) == ModifierValue_Position.Fixed.value.toDouble0())
        }
        super.applyStyle(style)
    }

}
