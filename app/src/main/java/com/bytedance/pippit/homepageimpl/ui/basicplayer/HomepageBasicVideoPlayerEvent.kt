/*
 * One-off UI events the basic video player emits: close it, or show a toast message.
 */
package com.bytedance.pippit.homepageimpl.ui.basicplayer

import com.mimenix.ui.mvi.MviUiEvent

sealed class HomepageBasicVideoPlayerEvent : MviUiEvent {

    object Close : HomepageBasicVideoPlayerEvent()

    data class ShowToast(val message: String) : HomepageBasicVideoPlayerEvent()
}
