/*
 * Holds the ABR choice and the choice before any downgrade, as quality strings or Resolution
 * values, plus bitrates.
 */
package com.ss.android.metaplayer.clientresselect.abr

import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.model.IVideoInfo

/**
 * description：ABR result info
 */
class ABRResult {

    var currentVideoInfo: IVideoInfo? = null
    var currentQuality: String? = null
    var beforeDowngradeQuality: String? = null

    var currentResolution: Resolution? = null
    var beforeDowngradeResolution: Resolution? = null

    var videoBitrateOrigin: Int = -1
    var videoBitrate = -1

    /**
     * With isQuality true, both quality strings must be non-empty; otherwise both Resolution
     * fields must be non-null.
     */
    fun isDefinitionReady(isQuality: Boolean): Boolean {
        return if (isQuality) {
            !(currentQuality.isNullOrEmpty() || beforeDowngradeQuality.isNullOrEmpty())
        } else {
            currentResolution != null && beforeDowngradeResolution != null
        }
    }
}
