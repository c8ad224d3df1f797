/*
 * Collects first-frame data per video and sends it as the tt_meta_first_frame_report track event.
 * Each call derives a key from the play info's video business model and looks up a
 * MetaVideoFirstFrameReportEntity in an LRU cache. onInitPlay creates that entity, so it must run
 * first; the later calls only log an error when no entity is found. A second LRU cache keeps the
 * prepare type from onPrePrepare apart from the entities and is read only at render start. A null
 * play info or null video business model makes any call return without effect.
 */
package com.ss.android.metaplayer.player.report

import android.text.TextUtils
import android.util.LruCache
import com.bytedance.metaapi.controller.data.IBusinessModel
import com.bytedance.metaapi.controller.data.MetaVideoBusinessModel
import com.bytedance.metaapi.track.TrackAgency
import com.ss.android.metaplayer.api.player.IPlayer
import com.ss.android.metaplayer.clientresselect.url.IMetaUrlResolution
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.utils.MetaVideoUtils
import org.json.JSONObject
import java.util.Locale

object FirstFrameReportManager {

    /**
     * Holds at most 100 entities. Once full, the least recently used key is dropped, and calls for
     * that video then log an error instead of reporting.
     */
    private val mReportMap = LruCache<String, MetaVideoFirstFrameReportEntity>(100)
    /**
     * Filled by onPrePrepare independently of mReportMap, so it may be set before or after
     * onInitPlay; it is also capped at 100 keys.
     */
    private val mPrepareTypeMap = LruCache<String, Int>(100)

    /**
     * Returns the entity's current report without changing it, or null when the play info, its
     * business model or the entity is missing.
     */
    fun getReportInfoByPlayInfo(playInfo: IBusinessModel?): JSONObject? {
        if (playInfo == null) return null
        val videoBusinessModel = playInfo.videoBusinessModel
        videoBusinessModel?.let {
            val videoKey = getVideoKey(it)
            val entity = mReportMap[videoKey]
            if (entity != null) {
                val reportInfo = entity.getReportInfo()
                MetaVideoPlayerLog.error("FirstFrameReportManager", "[getReportInfoByPlayInfo] $reportInfo")
                return reportInfo
            } else {
                MetaVideoPlayerLog.error("FirstFrameReportManager", "[getReportInfoByPlayInfo] illegel playinfo")
            }
        }
        return null
    }

    /**
     * Picks the first usable identity: a non-empty videoId, then the MD5 hex of definition, then
     * the MD5 hex of coverUrl, and finally the model's hashCode as a decimal string. Each hash is
     * skipped if its source is empty or if hashing yields null or empty. Two models with no
     * videoId or definition but the same coverUrl therefore share one entity.
     */
    private fun getVideoKey(videoBusinessModel: MetaVideoBusinessModel): String {
        if (!TextUtils.isEmpty(videoBusinessModel.videoId)) {
            return videoBusinessModel.videoId
        }

        if (!TextUtils.isEmpty(videoBusinessModel.definition)) {
            val md5 = MetaVideoUtils.md5Hex(videoBusinessModel.definition)
            if (md5.isNullOrEmpty().not()) {
                return md5!!
            }
        }

        if (!TextUtils.isEmpty(videoBusinessModel.coverUrl)) {
            val md5 = MetaVideoUtils.md5Hex(videoBusinessModel.coverUrl)
            if (md5.isNullOrEmpty().not()) {
                return md5!!
            }
        }

        return videoBusinessModel.hashCode().toString()
    }

    fun onStartPlay(playInfo: IBusinessModel?) {
        if (playInfo == null) return
        val videoBusinessModel = playInfo.videoBusinessModel
        videoBusinessModel?.let {
            val videoKey = getVideoKey(it)
            val entity = mReportMap[videoKey]
            if (entity != null) {
                entity.onStartPlay()
            } else {
                MetaVideoPlayerLog.error("FirstFrameReportManager", "[onHitCacheInfo] illegel playinfo")
            }
        }
    }

    /**
     * Replaces any entity already stored under the same key, so a second init for the same video
     * restarts its report. A missing timestamp is passed as -1.
     */
    fun onInitPlay(playInfo: IBusinessModel?) {
        if (playInfo == null) return
        val videoBusinessModel = playInfo.videoBusinessModel
        videoBusinessModel?.let {
            val videoKey = getVideoKey(it)
            val entity = MetaVideoFirstFrameReportEntity(
                playInfo.getUnusualBusinessModel()?.timestamp ?: -1,
                playInfo.videoBusinessModel?.videoId,
                playInfo.videoBusinessModel?.playAuthToken,
                playInfo.videoBusinessModel?.cacheKey)
            mReportMap.put(videoKey, entity)
        }
    }

    fun onPrePrepare(playInfo: IBusinessModel?, type: Int) {
        if (playInfo == null) return
        val videoBusinessModel = playInfo.videoBusinessModel
        videoBusinessModel?.let {
            val videoKey = getVideoKey(it)
            mPrepareTypeMap.put(videoKey, type)
        }
    }

    fun onHitCacheInfo(playInfo: IBusinessModel?, hitCacheSize: Long) {
        if (playInfo == null) return
        val videoBusinessModel = playInfo.videoBusinessModel
        videoBusinessModel?.let {
            val videoKey = getVideoKey(it)
            val entity = mReportMap[videoKey]
            if (entity != null) {
                entity.onHitCacheInfo(hitCacheSize)
            } else {
                MetaVideoPlayerLog.error("FirstFrameReportManager", "[onHitCacheInfo] illegel playinfo")
            }
        }
    }

    /**
     * Starts from the resolution stored in the play info under IMetaUrlResolution's class name. If
     * the player has a clarity result, its values override the hit flag, label, size (the target
     * height), codec, type and speed. Speed is divided by 1000 and truncated: 2500.0 gives 2, and
     * a missing speed gives 0. The event is sent on each call and the entity stays cached, so
     * repeated render starts send it again.
     */
    fun onRenderStart(playInfo: IBusinessModel?, playerProxy: IPlayer?) {
        if (playInfo == null) return
        val videoBusinessModel = playInfo.videoBusinessModel
        videoBusinessModel?.let {
            val videoKey = getVideoKey(it)
            val entity = mReportMap[videoKey]
            if (entity != null) {

                var clarityHit = false
                var decideTypeName = ""

                val metaUrlResolution = playInfo.getParam(IMetaUrlResolution::class.java, IMetaUrlResolution::class.java.name, null)
                // With no URL resolution this yields the text "null", not an empty string.
                var finalResolutionType = metaUrlResolution?.definition.toString()
                // Falls back to -1 here, but to 0 when a clarity result has no target.
                var finalResolutionSize = metaUrlResolution?.bitrate ?: -1
                // Only a Double value is taken; any other type or a missing key leaves speed null.
                var speed = metaUrlResolution?.extraMap?.get("network_speed_kbps") as? Double
                var abr = "unknown"

                if (playerProxy != null) {
                    // If reading the log value throws, the exception is logged and abr stays
                    // "unknown".
                    try {
                        abr = playerProxy.eventLoggerSource?.getLogValueStr(0) ?: "unknown"
                    } catch (e: Exception) {
                        MetaVideoPlayerLog.error("reportManager", e.toString())
                    }
                }

                var videoCodec = metaUrlResolution?.codecType ?: "unknown"

                if (playerProxy != null) {
                    val clarityResult = playerProxy.clarityResult
                    if (clarityResult != null) {
                        clarityHit = clarityResult.isFromCache
                        decideTypeName = clarityResult.targetResult?.definitionLabel.toString()

                        finalResolutionSize = clarityResult.targetResult?.height ?: 0
                        videoCodec = clarityResult.videoInfo?.mCodecType ?: "unknown"
                        // Dolby targets use the player's quality description; other targets use
                        // the upper-cased text of the current resolution, which is "NULL" when
                        // that resolution is null.
                        finalResolutionType = if(clarityResult.targetResult?.isDolby == true)
                            playerProxy.currentQualityDesc else playerProxy.currentResolution.toString().uppercase(Locale.ROOT)
                        speed = clarityResult.targetResult?.score
                    }
                }

                val finalSpeed = (((speed ?: 0.0) / 1000).toInt())
                entity.onClaritySelect(clarityHit, decideTypeName, finalResolutionType, finalResolutionSize, finalSpeed)
                // Without a player, only the clarity values are recorded before the event is sent.
                // A missing prepare type is reported as -1.
                if (playerProxy != null) {
                    val sourceType = playerProxy.sourceType
                    val playerSDKType = playerProxy.playerSDKType
                    val prepareMode = playerProxy.prepareMode
                    val isPreload = playerProxy.isPreloaded
                    val prepareType: Int = mPrepareTypeMap[videoKey] ?: -1
                    entity.onRenderStart(playerSDKType, sourceType, prepareMode, isPreload, prepareType, videoCodec, abr)
                }
                val reportJsonData = entity.getReportInfo()
                TrackAgency.sendEvent("tt_meta_first_frame_report", reportJsonData)
                MetaVideoPlayerLog.error("FirstFrameReportManager", "[onRenderStart] $reportJsonData")
            } else {
                MetaVideoPlayerLog.error("FirstFrameReportManager", "[onRenderStart] illegel playinfo")
            }
        }
    }

    /**
     * Records the error on the entity and sends the same event immediately. The entity is not
     * removed, so later calls for this key still find it.
     */
    fun onError(playInfo: IBusinessModel?, errorType: Int, errorCode: Int) {
        if (playInfo == null) return
        val videoBusinessModel = playInfo.videoBusinessModel
        videoBusinessModel?.let {
            val videoKey = getVideoKey(it)
            val entity = mReportMap[videoKey]
            if (entity != null) {
                entity.onError(errorType, errorCode)
                val reportJsonData = entity.getReportInfo()
                TrackAgency.sendEvent("tt_meta_first_frame_report", reportJsonData)
                MetaVideoPlayerLog.error("FirstFrameReportManager", "[onError] $reportJsonData")

            } else {
                MetaVideoPlayerLog.error("FirstFrameReportManager", "[onError] illegel playinfo!")
            }
        }
    }
}
