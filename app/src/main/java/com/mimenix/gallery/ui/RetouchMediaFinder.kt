/*
 * Runs as a suspend function over a coroutine scope and looks through the gallery's media list for
 * the all-media folder name. It returns the first entry whose sdcard path MediaUtil reports as a
 * retouch image. The scan follows list order and stops at the first match. If the folder key is
 * absent or nothing matches, the result is null, and a set hotfix redirect can replace the whole
 * result.
 */
package com.mimenix.gallery.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.local.MediaDataLoader
import com.mimenix.ve.utils.MediaUtil
import kotlinx.coroutines.CoroutineScope

class RetouchMediaFinder internal constructor(
    private val gallery: BaseGridGallery
) : suspend (CoroutineScope) -> MediaData? {

    /**
     * This is a slot for the hotfix runtime that the search never reads.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val patchRedirect = changeQuickRedirect
        // Hotfix hook; constructors ignore the result.
        if (patchRedirect != null && PatchProxy.proxy(gallery, null, this, patchRedirect, false, 164274).isSupported) {
        }
    }

    override suspend fun invoke(scope: CoroutineScope): MediaData? {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            // The patch is given Unit as its argument, not the coroutine scope.
            val proxy = PatchProxy.proxy(Unit, this, patchRedirect, false, 164273)
            if (proxy.isSupported) {
                return proxy.`object` as MediaData?
            }
        }
        // A missing key yields a null list and so a null result, which is the same outcome as an
        // empty list or no match.
        val list = gallery.mediaByFolder[MediaDataLoader.allFolderName]
        if (list != null) {
            // For example, given the order a, b (retouch), c (retouch), the loop returns b and
            // never examines c.
            for (next in list) {
                if (MediaUtil.isRetouchImage(next.sdcardPath)) {
                    return next
                }
            }
            return null
        }
        return null
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
