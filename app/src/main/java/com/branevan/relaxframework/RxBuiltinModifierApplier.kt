/*
 * Applies a built-in modifier through ModifierEngine by its order, then locks it so every later
 * call returns without applying it again.
 */
package com.branevan.relaxframework

public open class RxBuiltinModifierApplier() : IApplier {
    public override fun getTag(): String
        = "RxBuiltinModifierApplier"

    public override fun applyModifier(modifier: RxModifier) {
        if (modifier.state == BuiltinModifierState.Locked) {
            return
        }
        ModifierEngine.applyModifier(modifier.order)
        modifier.state = BuiltinModifierState.Locked
    }
}
