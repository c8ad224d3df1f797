/*
 * Mutable outcome of one clarity selection run.
 */
package com.bytedance.metaapi.controller.data

import com.ss.ttvideoengine.model.VideoInfo

class MetaVMClaritySelectResult {
    var selected = false
    var fromCache = false
    var autoSelect = false

    var targetResult: MetaVMTargetClaritySelectResult? = null

    var videoInfo: VideoInfo? = null
    var payload: Any? = null

    var finished = false

    /**
     * Clears finished and the three references only; selected, fromCache and autoSelect survive,
     * so a reused instance carries them over.
     */
    fun reset() {
        finished = false
        targetResult = null
        videoInfo = null
        payload = null
    }

}
