package com.mimenix.libmedia.player.strategy

/**
 * Tunes stuttering: buffering windows are in milliseconds, timeouts are in seconds, and the
 * nearest-sample offset defaults to 256 × 1024 = 262144.
 */
data class PlayerStutterOptConfig(
    var notifyBufferingDirectly: Boolean = true,
    var bufferingDataMs: Int = 1000,
    var maxBufferingDataMs: Int = 5000,
    var networkTimeoutSeconds: Int = 20,
    var bufferingTimeoutSeconds: Int = 30,
    var preferNearestSample: Boolean = false,
    var preferNearestMaxPosOffset: Int = 256 * 1024,
)
