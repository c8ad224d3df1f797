/*
 * Reads per-track audio details for a media file through VEUtils and memoizes them per media path.
 * extractAudioInfo returns a cached list when one exists. Otherwise it fills a 10 by 10 int buffer
 * through the native call and turns the first trackCount rows into AudioInfo values. A thrown
 * error is logged, passed to EnsureManager.ensureNotReachHere, and replaced by an empty list.
 * Every result, empty ones included, is then stored under mediaFilePath, so later calls for that
 * path skip VEUtils.
 */
package com.mimenix.ve.impl

import com.bytedance.services.apm.api.EnsureManager
import com.ss.android.vesdk.VEUtils
import com.mimenix.log.BLog
import com.mimenix.log.LogFormatter
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ve.api.AudioInfo
import com.mimenix.ve.api.IVEApi
import java.util.concurrent.ConcurrentHashMap

class VEUtilImpl : IVEApi {

    /**
     * Keyed only by mediaFilePath, even when a non-empty uri was the source actually read.
     */
    private var audioInfoCache: ConcurrentHashMap<String, List<AudioInfo>> = ConcurrentHashMap()
    private var emptyAudioInfoList: List<AudioInfo> = emptyList()

    override fun extractAudioInfo(mediaFilePath:String, uri:String): List<AudioInfo> {
        return audioInfoCache[mediaFilePath] ?: kotlin.runCatching {
            // Buffer that VEUtils fills with one row of values per audio track
            val tmpInfo = Array(10) { IntArray(0) }
            // Gives each row ten zeroed slots; only indexes 0 to 3 of a row are read afterwards.
            for (i in 0 until 10){
                tmpInfo[i] = IntArray(10){0}
            }

            // Reads from uri when it is non-empty and from mediaFilePath otherwise; the returned
            // count decides how many rows are converted.
            val trackCount = VEUtils.getAudioFileInfoForAllTracks(uri.ifEmpty { mediaFilePath }, tmpInfo)
            // A count of zero or below yields the shared empty list instead of a new one.
            if (trackCount > 0) {
                ArrayList<AudioInfo>().also {
                    for (i in 0 until trackCount) {
                        it.add(
                            AudioInfo(
                                tmpInfo[i][0],
                                tmpInfo[i][1],
                                tmpInfo[i][2],
                                tmpInfo[i][3]
                            )
                        )
                    }
                }
            }else emptyAudioInfoList
        }.onFailure {
            BLog.error(
                "VEUtilImpl", LogFormatter.formatPerformanceLog(
                    "VEUtilImpl", "extract audio error",
                    "getAudioFileInfoForAllTracks error $it, path: $mediaFilePath, uri: $uri",
                    "fail to extract audio from video"
                )
            )
            EnsureManager.ensureNotReachHere(it)
        }.getOrDefault(emptyAudioInfoList).also {
            if (PerformanceManagerHelper.splashOptEnabled){
                BLog.info("VEUtilImpl", "getAudioFileInfoForAllTracks path: $mediaFilePath, uri: $uri, result  $it")
            }
            // Failed or empty lookups are cached as well, so a path is never queried again in this
            // instance.
            audioInfoCache[mediaFilePath] = it
        }
    }

    companion object
}
