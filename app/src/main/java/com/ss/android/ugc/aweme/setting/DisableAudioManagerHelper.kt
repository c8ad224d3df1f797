/*
 * Reads this boolean experiment once, when the object is initialized.
 */
package com.ss.android.ugc.aweme.setting

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

@ABKey("disable_audio_manager_helper")
object DisableAudioManagerHelper {

    @Group(true)
    private val CLOSE = false

    @Group
    private val OPEN = true

    private val value = ABManager.getInstance().getBooleanValue(DisableAudioManagerHelper::class.java)

    @JvmStatic
    val isOpen: Boolean
        get() = true == value
}
