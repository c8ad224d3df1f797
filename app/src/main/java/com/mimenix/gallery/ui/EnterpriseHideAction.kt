/*
 * A click action that ignores the clicked TextView and only hides the view given at construction.
 */
package com.mimenix.gallery.ui

import android.view.View
import android.widget.TextView
import com.mimenix.infrastructure.extensions.gone

class EnterpriseHideAction(
    private val target: View
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        target.gone()
    }
}
