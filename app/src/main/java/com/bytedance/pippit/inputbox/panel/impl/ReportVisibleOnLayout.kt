/*
 * Records a visit in a personalization edit session whenever laid-out content is visible inside a
 * host view.
 */
package com.bytedance.pippit.inputbox.panel.impl

import android.view.View
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationEditSession

internal class ReportVisibleOnLayout(
    private val view: View,
    private val session: AgentPersonalizationEditSession,
) : (LayoutCoordinates) -> Unit {
    /**
     * The bounds are root coordinates, and they are checked against the host view's height.
     */
    override fun invoke(item: LayoutCoordinates) {
        // Example: with a view height of 800, bounds from top 790 to bottom 900 pass the check,
        // while a top of 800 or a zero-height box does not.
        val bounds = item.boundsInRoot()
        // Only report when the content actually overlaps the host view vertically.
        if (view.isShown &&
            bounds.width > 0f &&
            bounds.height > 0f &&
            bounds.bottom > 0f &&
            bounds.top < view.height
        ) {
            // This runs on every invocation that passes the check, and nothing here limits how
            // often that happens.
            session.recordVisit()
        }
    }
}
