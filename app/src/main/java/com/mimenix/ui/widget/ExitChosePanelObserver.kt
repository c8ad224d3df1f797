/*
 * A lifecycle observer that marks its panel as dismissed when the observed owner is destroyed. It
 * fires only after being added to that owner's lifecycle.
 */
package com.mimenix.ui.widget

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ExitChosePanelObserver(private val panel: ExitChosePanel) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        panel.setDismissed(true)
    }
}
