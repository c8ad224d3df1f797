package com.ss.android.ugc.playerkit.exp

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
object PlayerSettingCenter {
    /** Super resolution for every scene; off unless a caller turns it on. */
    var openSrForAllScene: Boolean = false

    /** Cold-boot URL selection (and its forced H.264); off unless a caller turns it on. */
    var COLD_BOOT_VIDEO_URL_SELECT_ENABLE: Boolean = false
    var COLD_BOOT_VIDEO_FORCE_H264: Boolean = false

    /** Player handlers post asynchronous messages; off unless a caller turns it on. */
    var enableHandlerUseAsyncMsg: Boolean = false
}
