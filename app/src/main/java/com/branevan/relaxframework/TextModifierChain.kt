/*
 * Builds chains of text modifiers: each setter returns a new TextModifierChain made through a
 * TextModifierCreator that wraps this chain. Font size becomes a static pixel value, font weight
 * an int modifier, and the supplier a signal modifier on Color that wraps each Long in Int64.f.
 * Every link takes a fresh id from nextModifierId, and that id is also its order.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.Int64

open class TextModifierChain : BaseTextModifier {
    private var defaultPropertyValue = PropertyValue.ofObject(defaultTextDecorationIds)

    private var modifierId: Int

    private var creator: TextModifierCreator

    fun id(): Int = modifierId
    override fun getOrder(): Int = id()

    constructor(
            property: CSSModifierProperty = CSSModifierProperty.None,
            prev: RxModifier? = null,
            type: RxModifierType = RxModifierType.Static,
            valueRouter: IValueRouter? = null
    ) : super(property, prev, type, valueRouter) {
        // Each link gets its own id, so the order differs from link to link.
        modifierId = nextModifierId()
        creator = TextModifierCreator(this)
    }

    override fun setFontSize(value: DoubleIntLong): BaseTextModifier {
        // The size is turned into a Double before the PX pattern is attached.
        return makeStaticModifier(CSSModifierProperty.FontSize, value.doubleValue(), ModifierValuePattern.PX)
    }

    override fun setFontWeight(value: ModifierValue_FontWeight): BaseTextModifier {
        return creator.makeIntModifier(CSSModifierProperty.FontWeight, value.value) as BaseTextModifier
    }

    override fun setValueSupplier(value: () -> Long): BaseTextModifier {
        return creator.makeIntSignalModifier(CSSModifierProperty.Color, {
            // The supplier is called each time the signal is read, not once here.
            Int64.f(value())
        }) as BaseTextModifier
    }

    open fun makeStaticModifier(
            property: CSSModifierProperty,
            size: Double,
            pattern: ModifierValuePattern
    ): TextModifierChain {
        val modifier = creator.createModifier(
                property,
                RxModifierType.Static,
                FontSizeStaticValue(
                        property,
                        PropertyValue.ofPattern(size, pattern),
                        zeroPxValue
                )
        )
        // This cast holds only while the creator's createModifier returns a TextModifierChain, as
        // TextModifierCreator does.
        return modifier as TextModifierChain
    }
}
