/*
 * One-shot activity center UI events: close the screen, open a URL, or show a message from a
 * string resource.
 */
package com.bytedance.pippit.profileimpl.activitycenter

import androidx.annotation.StringRes
import com.mimenix.ui.mvi.MviUiEvent

sealed class ActivityCenterEvent : MviUiEvent {
    object Close : ActivityCenterEvent()

    data class OpenUrl(val url: String, val viewerScopeKey: String?) : ActivityCenterEvent()

    data class ShowMessage(@StringRes val messageRes: Int) : ActivityCenterEvent()
}
