/*
 * Wraps a no-argument action so that invoking the object runs it.
 */
package com.ralmedor.edit.ability.materials

class MaterialsAbilityGetDockMenu2 internal constructor(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
