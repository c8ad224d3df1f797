/*
 * Provides one shared tab selection callback that takes no action.
 */
package com.ralmedor.edit.ability.materials

internal object TabSelectAction : (AIMaterialTAB) -> Unit {

    override fun invoke(tab: AIMaterialTAB) {

    }

}
