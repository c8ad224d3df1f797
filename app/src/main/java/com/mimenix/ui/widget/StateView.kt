package com.mimenix.ui.widget

/**
 * Contract for views that can be shown and hidden on demand.
 */
interface StateView {
    fun show()
    fun hide()
}
