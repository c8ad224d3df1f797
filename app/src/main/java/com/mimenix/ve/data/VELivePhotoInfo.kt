package com.mimenix.ve.data

class VELivePhotoInfo {

    /**
     * Every field starts at zero, empty or false until assigned.
     */
    var filePath: String = ""

    var width: Int = 0

    var height: Int = 0

    var rotation: Int = 0

    var frameCount: Int = 0

    var duration: Int = 0

    /** Filled with the video's duration in microseconds. */
    var frameRate = 0L

    var bitrate: Int = 0

    var startTime = 0L

    var endTime = 0L

    var isEnabled: Boolean = false

    var errorCode: Int = 0

    val path: String
        get() = filePath

    val isLivePhoto: Boolean
        get() = isEnabled

    /** startTime holds the cover timestamp in microseconds. */
    val coverTimestampUS: Long
        get() = startTime

}
