/*
 * Keeps an error view's visibility as a relaxframework state value that starts hidden. setVisible
 * publishes a new model only when showError is on and the visibility really changes.
 */
package com.bytedance.salamander.anniex

import com.branevan.relaxframework.createStateValue

class AnnieXErrorViewModel(
    containerId: String, showError: Boolean
) {
    private val showError: Boolean

    val stateGetter: () -> AnnieXErrorModel
    private val stateSetter: ((AnnieXErrorModel) -> AnnieXErrorModel) -> Unit

    init {
        this.showError = showError
        createStateValue(AnnieXErrorModel(containerId, visible = false)).apply {
            stateGetter = this[0] as () -> AnnieXErrorModel
            stateSetter = this[1] as ((AnnieXErrorModel) -> AnnieXErrorModel) -> Unit
        }
    }

    fun setVisible(visible: Boolean) {
        // Because the initial model is invisible, a view model built with showError false stays
        // hidden for its whole life.
        if (!this.showError) {
            return
        }
        // Returning on an equal value avoids publishing a new model when nothing changed.
        if (stateGetter().visible == visible) return
        stateSetter {
            AnnieXErrorModel(it.containerId, visible)
        }
    }
}
