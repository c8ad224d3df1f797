/*
 * Shows the view while the count is positive and hides it at zero or below.
 */
package com.mimenix.gallery.ui.local

import android.view.View
import com.mimenix.infrastructure.extensions.setVisible

class SuperResVisibilityObserver(private val view: View) : Function1<Int, Unit> {

    override fun invoke(count: Int) {
        view.setVisible(count > 0)
    }
}
