package com.mimenix.gallery

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * A default-constructed result means failure: success is false and every path is empty. msg has
 * no public accessor.
 */
class DecodeLiveResult(
        val success: Boolean = false,
        val source: String = "",
        val coverPath: String = "",
        val videoPath: String = "",
        val fromCache: Boolean = false,
        private val msg: String = ""
) {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        changeQuickRedirect?.let {
            // Booleans are passed to the patch hook as bytes, 1 for true and 0 for false.
            PatchProxy.a(arrayOf<Any?>((if (success) 1 else 0).toByte(), source, coverPath, videoPath, (if (fromCache) 1 else 0).toByte(), msg), this, it, false, 158189)
        }
    }
}
