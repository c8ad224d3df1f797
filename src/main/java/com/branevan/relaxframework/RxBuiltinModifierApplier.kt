package com.branevan.relaxframework

public open class RxBuiltinModifierApplier() : IApplier {
    public override val tag: String
        get() = "RxBuiltinModifierApplier"

    /**
     * A modifier is applied only once. After that it is Locked, and later calls return
     * immediately.
     */
    public override fun applyModifier(modifier: RxModifier) {
        if (modifier.builtinState == BuiltinModifierState.Locked) {
            return
        }
        ModifierEngine.applyBuiltin(modifier.property)
        modifier.builtinState = BuiltinModifierState.Locked
    }
}
