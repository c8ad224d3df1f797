/*
 * Builds RxModifier objects from a CSS property and a value. Each make helper wraps the value in a
 * StaticValue, or in a SignalValue that holds a function, together with a zero default. It then
 * passes that wrapper to createModifier, which subclasses override because the base version
 * returns null.
 */
package com.branevan.relaxframework

open class ModifierCreator(@JvmField protected val modifier: RxModifier) {

    open fun getModifier(): RxModifier =modifier

    /**
     * Turns a property, its type and a value source into a modifier; this base version ignores its
     * inputs and returns null.
     */
    open fun createModifier(property: CSSModifierProperty, type: RxModifierType, valueRouter: IValueRouter): RxModifier? = null

    open fun <T : RxModifier> makeDoubleModifier(property: CSSModifierProperty, value: Double): T {
        // The unchecked cast to T relies on the caller asking for the subtype that the override
        // actually builds.
        return createModifier(property, RxModifierType.Static, StaticValue(property, PropertyValue.ofDouble(value), zeroDoubleValue)) as T
    }


    open fun <T : RxModifier> makeIntModifier(property: CSSModifierProperty, value: Int): T {
        return createModifier(property, RxModifierType.Static, StaticValue(property, PropertyValue.ofInt(value), zeroIntValue)) as T
    }

    open fun <T : RxModifier> makeIntSignalModifier(property: CSSModifierProperty, value: () -> Int): T {
        // The wrapper lambda captures value without calling it, so the int is read only when the
        // lambda is invoked, and each result is wrapped by PropertyValue.ofInt.
        return createModifier(property, RxModifierType.Reactive, SignalValue(property, { PropertyValue.ofInt(value()) }, zeroIntValue)) as T
    }

    /**
     * Pattern values default to zeroPxValue, not zeroDoubleValue.
     */
    open fun <T : RxModifier> makePatternModifier(property: CSSModifierProperty, value: Double, pattern: ModifierValuePattern): T {
        return createModifier(property, RxModifierType.Static, StaticValue(property, PropertyValue.ofPattern(value, pattern), zeroPxValue)) as T
    }

    open fun <T : RxModifier> makeSignalModifier(property: CSSModifierProperty, value: () -> Double?, pattern: ModifierValuePattern): T {
        // The result of value() is cast to Double before ofPattern, and zeroPxValue is the
        // default, as in makePatternModifier.
        return createModifier(property, RxModifierType.Reactive, SignalValue(property, { PropertyValue.ofPattern(value() as Double, pattern) }, zeroPxValue)) as T
    }

    open fun <T : RxModifier> makeComplexSignalModifier(property: CSSModifierProperty, value: () -> PropertyValue, defaultValue: PropertyValue): T {
        // Unlike the other helpers, this one takes both the PropertyValue function and the default
        // from the caller and passes them on unchanged.
        return createModifier(property, RxModifierType.Reactive, SignalValue(property, value, defaultValue)) as T
    }

}
