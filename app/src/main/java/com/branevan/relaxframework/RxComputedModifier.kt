/*
 * Modifier base whose constructor arguments pass straight to RxModifier. Its open computedChildren
 * getter returns null unless a subclass overrides it.
 */
package com.branevan.relaxframework

@Suppress("MISSING_DEPENDENCY_CLASS")
public open class RxComputedModifier(
    property: CSSModifierProperty,
    prevModifier: RxModifier?,
    type: RxModifierType,
    valueRouter: IValueRouter?,
    applier: IApplier?
) : RxModifier(property, prevModifier, type, valueRouter, applier) {
    public open val computedChildren: ArrayList<RxModifier>?
        get() = null
}
