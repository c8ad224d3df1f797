/*
 * Writes a position and corner offsets straight into ModifierEngine under this modifier's own id.
 * setOffset first sets Position to Absolute as an enum value, then writes one vertical and one
 * horizontal offset, each as a pixel value supplied by a lambda.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.RendererFunctionProxy

open class PositionModifier : BasePositionModifier(CSSModifierProperty.None, null, RxModifierType.Builtin, null, RxBuiltinModifierApplier()) {
    private var modifierId = ModifierEngine.nextId()
    
    init {
        // modifierId is declared above this block, so order already returns the new id when
        // removeNode reads it.
        RendererFunctionProxy.removeNode(order)
    }

    override fun getOrder(): Int
        = this.modifierId

    override fun setOffset(offset: PositionOffsetValue): BasePositionModifier {
        ModifierEngine.setModifierProperty(
            order,
            Int32Enum(CSSModifierProperty.Position.value),
            DoubleIntLong.IntValue(ModifierValue_Position.Absolute.value),
            ModifierValuePattern.ENUM
        )
        return applyOffsets(offset)
    }

    // The offset type names the corner the vertical and horizontal offsets are measured from.
    private fun applyOffsets(value: PositionOffsetValue): BasePositionModifier = this.also {
        // For example, BottomRight writes v to Bottom and h to Right; TopLeft writes v to Top and
        // h to Left.
        if (PositionOffsetType.TopLeft == value.type || PositionOffsetType.TopRight == value.type) {
            applyProperty(Int32Enum(CSSModifierProperty.Top.value), value.v)
        } else {
            applyProperty(Int32Enum(CSSModifierProperty.Bottom.value), value.v)
        }

        if (PositionOffsetType.TopLeft == value.type || PositionOffsetType.BottomLeft == value.type) {
            applyProperty(Int32Enum(CSSModifierProperty.Left.value), value.h)
        } else {
            applyProperty(Int32Enum(CSSModifierProperty.Right.value), value.h)
        }
    }

    private fun applyProperty(
        ie: Int32Enum,
        value: () -> Int
    ) {
        ModifierEngine.setModifierProperty(order, ie, value, ModifierValuePattern.PX)
    }
}
