/*
 * Holds a dismissed flag that ExitChosePanelObserver sets to true when its lifecycle is destroyed.
 */
package com.mimenix.ui.widget

class ExitChosePanel {

    private var dismissed = false

    fun setDismissed(dismissed: Boolean) {
        this.dismissed = dismissed
    }

    companion object
}
