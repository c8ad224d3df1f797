/*
 * Records one violation interval's reason, detecting trigger and start time, with a mutable active
 * flag.
 */
package com.mimenix.libmedia.coordinator

/**
 * Represents a playback violation interval.
 */
class PlaybackViolationInterval(
    val reason: PlaybackTracker.ViolationReason,
    val detectSource: PlaybackAuditTrigger,
    val startAt: Long
) {

    var active: Boolean = false

}
