/*
 * Keeps one modifier inside ModifierEngine and updates it in place. Construction obtains an engine
 * id and registers it with RendererFunctionProxy. Each setter writes its value to that id as a
 * NUMBER pattern and returns this, so chained calls all update the same engine modifier.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.RendererFunctionProxy

public open class FlexModifier: BaseFlexModifier(CSSModifierProperty.None, null, RxModifierType.Builtin, null, RxBuiltinModifierApplier()) {
    /**
     * Declared before the init block, so Kotlin sets it first and getOrder() already returns the
     * engine id when registration runs.
     */
    private var modifierId: Int = ModifierEngine.createModifier()

    public override fun getOrder(): Int {
        return modifierId
    }

    init {
        RendererFunctionProxy.registerModifier(getOrder())
    }

    public override fun setFlexShrink(value: Int): BaseFlexModifier {
        ModifierEngine.setModifierValue(getOrder(), Int32Enum(CSSModifierProperty.FlexShrink.value),
                DoubleIntLong.IntValue(value), ModifierValuePattern.NUMBER)
        return this
    }

    public override fun setFlexGrow(value: Int): BaseFlexModifier {
        ModifierEngine.setModifierValue(getOrder(), Int32Enum(CSSModifierProperty.FlexGrow.value),
                DoubleIntLong.IntValue(value), ModifierValuePattern.NUMBER)
        return this
    }
}
