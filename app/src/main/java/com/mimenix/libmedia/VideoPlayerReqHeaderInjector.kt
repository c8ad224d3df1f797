package com.mimenix.libmedia

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * Single process-wide header map, reached through instance; the lazy delegate creates it on first
 * access.
 */
class VideoPlayerReqHeaderInjector {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null

        private val lazyInstance: Lazy<VideoPlayerReqHeaderInjector> = lazy { VideoPlayerReqHeaderInjector() }

        val instance get() = lazyInstance.value
    }

    private val headers = mutableMapOf<String, String>()

    fun putHeader(key: String, value: String) {
        if (quickRedirect != null && PatchProxy.a(
                    key,
                    value,
                    this,
                    quickRedirect,
                    false,
                    175004
            ).a) {
            return
        }
        // A repeated key replaces the earlier value.
        headers.put(key, value)
    }

    /** The injected headers, handed to the player as the token map of its requests. */
    val tokenMap: Map<String, String>
        get() = HashMap(headers)

    /** A request needs the cookie when one has been injected as a header. */
    fun needCookie(): Boolean = headers.keys.any { it.equals("cookie", ignoreCase = true) }

    fun needSetCookie(): Boolean = needCookie()
}
