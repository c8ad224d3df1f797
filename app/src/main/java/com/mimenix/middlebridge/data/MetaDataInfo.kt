/*
 * Holds a media file's metadata as an immutable value whose constructor defaults let callers fill
 * only the fields they know.
 */
package com.mimenix.middlebridge.data

/**
 * Every field defaults to empty, zero or false except keyFrameCount, which defaults to
 * Integer.MAX_VALUE.
 */
data class MetaDataInfo(val path: String = "",
                        val width: Int = 0,
                        val height: Int = 0,
                        val rotation: Long = 0,
                        val duration: Long = 0,
                        val longitude: Int = 0,
                        val latitude: Int = 0,
                        val bitrate: Int = 0,
                        val fps: Double = 0.0,
                        val maxDuration: Long = 0,
                        val hasAudio: Boolean = false,
                        val codec:Int = 0,
                        val keyFrameCount:Int = Integer.MAX_VALUE
)
