package com.mimenix.gallery.opt.trace

import android.os.SystemClock
import com.mimenix.gallery.utils.GalleryLog

internal class AdaptTrickyCaseExposeListener(
    private val trace: LocalTrace
) : (Boolean) -> Unit {
    override fun invoke(isRootViewVisible: Boolean) {
        GalleryLog.logInfo("LocalTrace", "root view visible: $isRootViewVisible")
        // While the root view is hidden the init time is invalidated; it restarts once the view shows up
        if (!isRootViewVisible) {
            // Once the trace has reported, hiding the view leaves the init time as it is.
            if (!trace.reported) {
                trace.initTime = -1
                trace.preCreateUi = true
            }
        } else {
            // -1 marks an invalidated init time, so repeated visible callbacks restart the clock
            // only once.
            if (trace.initTime == -1L) {
                trace.initTime = SystemClock.uptimeMillis()
                GalleryLog.logInfo("LocalTrace", "reset init time: ${trace.initTime}")
            }
        }
    }
}
