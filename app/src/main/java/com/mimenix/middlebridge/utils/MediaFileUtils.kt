/*
 * Reads a media file's metadata through a native retriever and copies every field into a Kotlin
 * MetaDataInfo. Both native objects are then deleted.
 */
package com.mimenix.middlebridge.utils

import com.mimenix.middlebridge.data.MetaDataInfo
import com.mimenix.middlebridge.swig.MetadataRetriever

object MediaFileUtils {

    fun getMetaDataInfo(path: String): MetaDataInfo {
        val metadataRetriever = MetadataRetriever.create()
        val metaData = metadataRetriever.getMetadata(path)

        val originpath = metaData.path
        val width = metaData.width
        val height = metaData.height
        val rotation = metaData.rotation
        val duration = metaData.duration
        // The coordinates are converted with toInt, and a fractional value such as 12.9 loses its
        // fraction and becomes 12.
        val longitude = metaData.longitude.toInt()
        val latitude = metaData.latitude.toInt()
        val bitRate = metaData.bitrate
        val frameRate = metaData.fps
        val maxDur = metaData.maxDuration
        val hasAudio = metaData.hasAudio()
        val codecType = metaData.codec.toInt()
        val gop = metaData.keyFrameCount.toInt()
        val metaDataInfo = MetaDataInfo(
                originpath, width, height, rotation, duration, longitude, latitude, bitRate,
                frameRate, maxDur, hasAudio, codecType, gop,
        )

        // All fields have already been copied into Kotlin values, so metaDataInfo stays usable
        // after the native objects are deleted.
        metadataRetriever.delete()
        metaData.delete()

        return metaDataInfo
    }
}
