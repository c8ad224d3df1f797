package com.mimenix.gallery.opt.common

import org.json.JSONObject

object GalleryReportCommon {

    /**
     * One instance, shared by all callers.
     */
    val preloadCoverEventParams by lazy { JSONObject() }

    /** The same object under the names the cover preload and the first-screen report use. */
    val coverEventParams: JSONObject
        get() = preloadCoverEventParams

    val commonParams: JSONObject
        get() = preloadCoverEventParams

    /**
     * Stays -1 until first assigned.
     */
    var lastReportTime = -1L

}
