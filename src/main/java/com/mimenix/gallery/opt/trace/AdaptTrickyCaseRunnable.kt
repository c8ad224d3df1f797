/*
 * Checks whether the root view is exposed. If it is not, installs an
 * AdaptTrickyCaseExposeListener, which clears the trace's init time while the view is hidden and
 * restarts it once the view shows.
 */
package com.mimenix.gallery.opt.trace

import android.view.View
import com.mimenix.gallery.utils.GalleryLog
import com.mimenix.util.isViewExposed
import com.mimenix.util.setOnExposeListener

internal class AdaptTrickyCaseRunnable(
    private val view: View,
    private val trace: LocalTrace
) : Runnable {
    override fun run() {
        val isRootViewVisible = view.isViewExposed()
        GalleryLog.logInfo("LocalTrace", "root view visible: $isRootViewVisible")
        if (!isRootViewVisible) {
            view.setOnExposeListener(listener = AdaptTrickyCaseExposeListener(trace))
        }
    }
}
