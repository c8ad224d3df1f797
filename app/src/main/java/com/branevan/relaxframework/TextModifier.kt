/*
 * Text modifier that writes each setting into ModifierEngine under one id, rather than creating
 * new modifier objects. Font size is stored as a static px value, font weight as a static enum
 * value and the supplier as a dynamic number value on Color. Every setter returns this same
 * object, so calls can be chained. The id comes from ModifierEngine when the object is built and
 * also serves as its order.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.RendererFunctionProxy

open class TextModifier : BaseTextModifier {
    constructor() : super(
            CSSModifierProperty.None,
            null,
            RxModifierType.Builtin,
            null,
            RxBuiltinModifierApplier()
    )

    private var modifierId: Int = ModifierEngine.createModifierId()

    fun id(): Int = modifierId
    override fun getOrder(): Int = id()

    /**
     * Runs after modifierId is assigned, since initializers run in declaration order, so
     * setLayoutMode receives the real id.
     */
    init {
        RendererFunctionProxy.setLayoutMode(id())
    }

    override fun setFontSize(value: DoubleIntLong): BaseTextModifier {
        ModifierEngine.setStaticValue(
                id(),
                Int32Enum(CSSModifierProperty.FontSize.value),
                value,
                ModifierValuePattern.PX
        )
        return this
    }

    override fun setFontWeight(value: ModifierValue_FontWeight): BaseTextModifier {
        ModifierEngine.setStaticValue(
                id(),
                Int32Enum(CSSModifierProperty.FontWeight.value),
                DoubleIntLong.IntValue(value.value),
                ModifierValuePattern.ENUM
        )
        return this
    }

    override fun setValueSupplier(value: () -> Long): BaseTextModifier {
        // The supplier is registered as a dynamic value, not a snapshot, so the engine can read it
        // again later.
        ModifierEngine.setDynamicValue(
                id(),
                Int32Enum(CSSModifierProperty.Color.value),
                value,
                ModifierValuePattern.NUMBER
        )
        return this
    }
}
