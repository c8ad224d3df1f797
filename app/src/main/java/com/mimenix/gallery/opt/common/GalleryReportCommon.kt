package com.mimenix.gallery.opt.common

import org.json.JSONObject

object GalleryReportCommon {

    /**
     * One instance, shared by all callers.
     */
    val preloadCoverEventParams by lazy { JSONObject() }

    /**
     * Stays -1 until first assigned.
     */
    var lastReportTime = -1L

}
