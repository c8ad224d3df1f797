package com.bytedance.pippit.homepageimpl.ui.basicplayer

internal object HomepageBasicVideoPlayerToastText {
    // Like and share carry no toast text of their own; null sends no toast.
    fun toastFor(intent: HomepageBasicVideoPlayerIntent): String? = null
}
