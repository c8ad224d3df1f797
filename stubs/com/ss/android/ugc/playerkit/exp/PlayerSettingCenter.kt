package com.ss.android.ugc.playerkit.exp

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
object PlayerSettingCenter {
    /** Super resolution for every scene; off unless a caller turns it on. */
    var openSrForAllScene: Boolean = false
}
