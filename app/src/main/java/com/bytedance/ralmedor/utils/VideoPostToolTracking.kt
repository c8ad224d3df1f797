/*
 * Maps tool action keys to tracking strings, matching keys case-insensitively. mapToolKey turns a
 * key into a tool category. generateEventName turns an action's key into an event name ending in
 * _generate. mapActionToTrackingName handles two keys explicitly and otherwise uses mapToolKey
 * only to decide whether the lowercased key itself is returned. Unknown keys give null from all
 * three, and each method can be replaced by the PatchProxy redirect when one is set.
 */
package com.bytedance.ralmedor.utils

import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object VideoPostToolTracking {

    // Redirect checked by the hotfix hooks below.
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Runs once when the object is first loaded; the proxy result is not used here.
     */
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.proxy(this, redirect, false, 18161)
        }
    }

    fun mapToolKey(key: String): String? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.proxy(key, this, redirect, false, 18158)
            if (proxy.isSupported) {
                return proxy.result as String?
            }
        }
        // The key is lowercased first, so "VIDEO_PARSE" and "video_parse" both give "analyze"; two
        // keys share each of the first two categories.
        return when (key.lowercase()) {
            "video_parse", "image_parse" -> "analyze"
            "video_matting", "remove_background" -> "matting"
            "subtitle_erase" -> "erase_subtitles"
            "image_panorama" -> "view_generate"
            else -> null
        }
    }

    fun generateEventName(action: AgentImageInfo.Action): String? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val actionProxy = PatchProxy.proxy(action, this, redirect, false, 18157)
            if (actionProxy.isSupported) {
                return actionProxy.result as String?
            }
        }
        // Unlike mapToolKey, each key gets its own event name; for example, "Image_Parse" gives
        // "image_parse_generate".
        return when (action.key.lowercase()) {
            "video_parse" -> "video_parse_generate"
            "image_parse" -> "image_parse_generate"
            "video_matting" -> "video_matting_generate"
            "remove_background" -> "remove_background_generate"
            "subtitle_erase" -> "erase_subtitles_generate"
            "image_panorama" -> "image_panorama_generate"
            else -> null
        }
    }

    fun mapActionToTrackingName(action: AgentImageInfo.Action): String? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val actionProxy = PatchProxy.proxy(action, this, redirect, false, 18160)
            if (actionProxy.isSupported) {
                return actionProxy.result as String?
            }
        }
        // Order matters: "video_upscale" is not known to mapToolKey, so it is caught here, and
        // "subtitle_erase" returns "erase_subtitles" before the general case.
        return when {
            action.key.equals("video_upscale", ignoreCase = true) -> "set_resolution"
            action.key.equals("subtitle_erase", ignoreCase = true) -> "erase_subtitles"
            // For example, "Image_Parse" makes mapToolKey return "analyze", so the result is
            // "image_parse", the lowercased key rather than the category.
            mapToolKey(action.key) != null -> action.key.lowercase()
            else -> null
        }
    }

}
