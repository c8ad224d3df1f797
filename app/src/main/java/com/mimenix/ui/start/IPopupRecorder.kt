package com.mimenix.ui.start

import org.json.JSONArray

/**
 * Reports popup state and returns popup records as a JSON array.
 */
interface IPopupRecorder {
    val canShowPopup: Boolean
    val hasShownPopup: Boolean
    fun isRecording(): Boolean
    fun isPopupEnabled(): Boolean
    fun getPopupRecords(): JSONArray

    /** Whether the current user holds a VIP subscription, as the recorder's popups see it. */
    fun isVip(): Boolean
}
