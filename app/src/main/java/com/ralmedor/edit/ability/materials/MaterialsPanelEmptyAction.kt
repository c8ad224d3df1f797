/*
 * Provides one shared callback that does nothing, for panel slots that need one.
 */
package com.ralmedor.edit.ability.materials

internal object MaterialsPanelEmptyAction : () -> Unit {

    override fun invoke() {

    }

}
