package com.branevan.relaxframework

import com.bytedance.rts.foundation.Int32
import com.bytedance.rts.foundation.Int64

/**
 * Each setter returns a new modifier from the creator and leaves this instance unchanged, so the
 * result must be kept.
 */
open class ChainedViewModifier(property: CSSModifierProperty = CSSModifierProperty.None, prev: RxModifier? = null, type: RxModifierType = RxModifierType.Static, valueRouter: IValueRouter? = null) : BaseViewModifier(property, prev, type, valueRouter) {
    private val modifierId: Int = nextModifierId()

    override val order: Int
        get() = modifierId

    /**
     * value() is called inside the wrapper, each time the signal is read, not when the setter
     * runs.
     */
    override fun setBorderRadius(value: () -> BaseBorderDirectionRadius): BaseViewModifier {
        return creator.makeComplexSignalModifier(
            mProperty = CSSModifierProperty.BorderBottomLeftRadius,
            mValue = {
                PropertyValue.of(value().radiusValue())
            }, alwaysUpdate = PropertyValue.createDefault()) as BaseViewModifier
    }

    /**
     * The enum's Int value is widened to Double for the pattern modifier. For example, 2 becomes
     * 2.0.
     */
    override fun setOverflow(value: ModifierValue_Overflow): BaseViewModifier {
        return creator.makePatternModifier(CSSModifierProperty.Overflow,
            Int32.toDouble(value.value),
            ModifierValuePattern.ENUM) as BaseViewModifier
    }

    /**
     * The value and pattern are passed through unchanged.
     */
    override fun setBorderPattern(value: ModifierType_WithPattern): BaseViewModifier {
        return creator.makePatternModifier(
            mProperty = CSSModifierProperty.Height,
            mValue = value.value,
            pattern = value.pattern
        ) as BaseViewModifier
    }

    override fun setBorderTopRadius(value: () -> BaseBorderDirectionRadius): BaseViewModifier {
        return creator.makeComplexSignalModifier(
            mProperty = CSSModifierProperty.BorderBottomRightRadius,
            mValue = {
                PropertyValue.of(value().radiusValue())
            }, alwaysUpdate = PropertyValue.createDefault()) as BaseViewModifier
    }

    /**
     * The reactive value is forwarded as is, so later reads see updates.
     */
    override fun setPatternReactive(value: ModifierType_WithPatternReactive): BaseViewModifier {
        return creator.makeSignalModifier(
            mProperty = CSSModifierProperty.Width,
            mValue = value.value,
            pattern = value.pattern
        ) as BaseViewModifier
    }

    override fun setBorderBottomRadius(value: () -> BaseBorderDirectionRadius): BaseViewModifier {
        return creator.makeComplexSignalModifier(
            mProperty = CSSModifierProperty.BorderTopLeftRadius,
            mValue = {
                PropertyValue.of(value().radiusValue())
            }, alwaysUpdate = PropertyValue.createDefault()) as BaseViewModifier
    }

    override fun setPattern(value: ModifierType_WithPattern): BaseViewModifier {
        return creator.makePatternModifier(
            mProperty = CSSModifierProperty.Width,
            mValue = value.value,
            pattern = value.pattern
        ) as BaseViewModifier
    }

    /**
     * The Long is converted with Int64.toInt32 on every read, not once here.
     */
    override fun setDuration(value: () -> Long): BaseViewModifier {
        return creator.makeIntSignalModifier(
            mProperty = CSSModifierProperty.BackgroundColor,
            mValue = { -> Int64.toInt32(value()) }
        ) as BaseViewModifier
    }

    override fun setBorderPatternReactive(value: ModifierType_WithPatternReactive): BaseViewModifier {
        return creator.makeSignalModifier(
            mProperty = CSSModifierProperty.Height,
            mValue = value.value,
            pattern = value.pattern
        ) as BaseViewModifier
    }

    override fun setBorderSideRadius(value: () -> BaseBorderDirectionRadius): BaseViewModifier {
        return creator.makeComplexSignalModifier(
            mProperty = CSSModifierProperty.BorderTopRightRadius,
            mValue = {
                PropertyValue.of(value().radiusValue())
            }, alwaysUpdate = PropertyValue.createDefault()) as BaseViewModifier
    }

    /**
     * Wraps this instance so every setter's result chains after it.
     */
    private val creator = ViewModifierCreator(this)
}
