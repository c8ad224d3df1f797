/*
 * Wraps a CategoryLayout as a Function0 that calls its showRetouchGuide.
 */
package com.mimenix.gallery.ui

class ShowRetouchGuideAction(private val layout: CategoryLayout): Function0<Unit>{

    public override fun invoke() {
        layout.showRetouchGuide()
    }
}
