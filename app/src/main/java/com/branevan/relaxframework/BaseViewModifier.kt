/*
 * Declares an open modifier base whose pattern, overflow, border radius and duration setters take
 * a value and return the same instance without storing it. Calls can therefore chain, and a
 * subclass overrides only the setters it supports. Constructor arguments pass straight to
 * RxModifier, with property None and type Static by default.
 */
package com.branevan.relaxframework

open class BaseViewModifier(
    property: CSSModifierProperty = CSSModifierProperty.None,
    prev: RxModifier? = null,
    type: RxModifierType = RxModifierType.Static,
    valueRouter: IValueRouter? = null,
    applier: IApplier? = null
) : RxModifier(property, prev, type, valueRouter, applier) {
    open fun setPattern(value: ModifierType_WithPattern): BaseViewModifier {
        return this
    }

    open fun setPatternReactive(value: ModifierType_WithPatternReactive): BaseViewModifier {
        return this
    }

    open fun setOverflow(value: ModifierValue_Overflow): BaseViewModifier {
        return this
    }

    /**
     * The radius and duration setters take lambdas rather than values, and this base never invokes
     * them, so an override decides when, or whether, they run.
     */
    open fun setBorderRadius(value: () -> BaseBorderDirectionRadius): BaseViewModifier {
        return this
    }

    open fun setBorderPattern(value: ModifierType_WithPattern): BaseViewModifier {
        return this
    }

    open fun setBorderPatternReactive(value: ModifierType_WithPatternReactive): BaseViewModifier {
        return this
    }

    open fun setBorderTopRadius(value: () -> BaseBorderDirectionRadius): BaseViewModifier {
        return this
    }

    open fun setBorderBottomRadius(value: () -> BaseBorderDirectionRadius): BaseViewModifier {
        return this
    }

    open fun setBorderSideRadius(value: () -> BaseBorderDirectionRadius): BaseViewModifier {
        return this
    }

    open fun setDuration(value: () -> Long): BaseViewModifier {
        return this
    }
}
