/*
 * Implements IGalleryLivePhotoService with neutral behaviour: the count limits come from the
 * interface's default methods, live-photo filtering yields no items, and reports are only written
 * to the log. Each method first offers its call to PatchProxy when changeQuickRedirect is set and
 * uses the hook's result when its a flag is true.
 */
package com.mimenix.gallery

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.local.MediaData
import com.mimenix.log.BLog
import java.util.HashMap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object EmptyGalleryLivePhotoService : IGalleryLivePhotoService {
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        changeQuickRedirect?.let { PatchProxy.a(this, it, false, 158199) }
    }

    override fun getMaxCount(): Int {
        val proxy = changeQuickRedirect?.let { PatchProxy.a(this, it, false, 158192) }
        return if (proxy != null && proxy.a) {
            proxy.g
        } else {
            super.getMaxCount()
        }
    }

    override fun getPreloadCount(): Int {
        val proxy = changeQuickRedirect?.let { PatchProxy.a(this, it, false, 158196) }
        return if (proxy != null && proxy.a) {
            proxy.g
        } else {
            super.getPreloadCount()
        }
    }

    override suspend fun filterLivePhotos(list: List<MediaData>, count: Int): List<MediaData> {
        // the patch hook also receives this call's continuation
        val proxy = changeQuickRedirect?.let { redirect ->
            suspendCoroutineUninterceptedOrReturn<PatchProxyResult> { continuation ->
                PatchProxy.a(list, count, continuation, this, redirect, false, 158201)
            }
        }
        // Unhandled calls return an empty list whatever list and count hold, so no media passes
        // the filter.
        return if (proxy != null && proxy.a) {
            proxy.b as List<MediaData>
        } else emptyList<MediaData>()
    }

    override fun report(action: LivePerfAction, value1: Int, value2: Int, value3: Int, scene: String, time: Long?, extra: String?, params: HashMap<String, String>?, counts: HashMap<String, Int>?) {
        // The ints are boxed with Integer.valueOf so that all nine arguments fit in one array for
        // the hook.
        val proxy = changeQuickRedirect?.let { PatchProxy.a(arrayOf(action, Integer.valueOf(value1), Integer.valueOf(value2), Integer.valueOf(value3), scene, time, extra, params, counts), this, it, false, 158195) }
        if (proxy != null && proxy.a) {
            return
        }
        // The counts argument is passed to the hook but is not included in this log line.
        BLog.info("GalleryLivePhotoService", "report $action $value1 $value2 $value3 $time $scene $extra $params")
    }
}
