/*
 * Wraps a gallery refresh as a no-argument function. Each call logs the refresh and launches a
 * main-thread coroutine that reloads the gallery's local media, unless the static redirect hook
 * claims the call first.
 */
package com.mimenix.gallery.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.utils.GalleryLog
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RefreshCallback(private val gallery: BaseGridGallery) : Function0<Unit> {
    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        // Hotfix dispatch hook; its result is not used here.
        if (changeQuickRedirect == null || !PatchProxy.dispatch(gallery, this, changeQuickRedirect, false, 164156).isSupported) {
        }
    }

    override fun invoke() {
        if (changeQuickRedirect != null) {
            // When a redirect is installed and reports the call as supported, the whole refresh is
            // skipped.
            if (PatchProxy.dispatch(this, changeQuickRedirect, false, 164155).isSupported) {
                return
            }
        }
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info("MyTag", "on refresh local media")
        }
        GalleryLog.traceStep("loadLocalMediaData#refreshCallback", "refresh")
        // A fresh scope is built on every call and is not kept, so each invocation starts its own
        // independent load.
        CoroutineScope(Dispatchers.Main).launch {
            gallery.loadLocalMediaData(null)
        }
    }
}
