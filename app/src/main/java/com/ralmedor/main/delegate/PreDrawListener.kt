/*
 * Reports to the launch tracker that the main page bottom bar is about to draw for the first time.
 */
package com.ralmedor.main.delegate

import android.view.ViewTreeObserver
import com.bytedance.dreamina.report.tech.reporter.launch.AppLaunchTrackerNew

class PreDrawListener(private val delegate: TabsDelegate) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Removing itself first means later frames skip the report; returning true lets this draw
        // go ahead.
        delegate.tabs.viewTreeObserver.removeOnPreDrawListener(this)
        AppLaunchTrackerNew.notifyPreDrawn("main_page_bottom_bar")
        return true
    }
}
