/*
 * Converts app-level preload models into the video engine's preload inputs: PreloadModelMedia
 * objects, a JSON task list and cache keys. A model with both a videoModel and a bitrate-select
 * callback is preloaded from that video model. Otherwise, a model with a metaUrlParam gets a
 * BareVideoModel built from its definition list, and a model with neither is skipped. Each
 * produced media is tagged with the scene and given a listener from
 * MetaPreloadStrategyCallbackManager, so engine progress flows back to the registered strategy
 * callbacks. Ids for direct-URL entries pass through getStrategyCenterPreloadVideoId, which may
 * append a suffix depending on a setting.
 */
package com.ss.android.metaplayer.preload.strategy

import com.ss.android.metaplayer.clientresselect.url.MetaClientUrlSelectManager
import com.ss.android.metaplayer.preload.strategy.model.MetaPreloadConfigModel
import com.ss.android.metaplayer.preload.strategy.model.MetaPreloadModel
import com.ss.android.metaplayer.settings.preload.MetaPreloadStrategySettingManager
import com.ss.ttvideoengine.model.BareVideoInfo
import com.ss.ttvideoengine.model.BareVideoModel
import com.ss.ttvideoengine.model.IVideoModel
import com.ss.ttvideoengine.model.VideoInfo
import com.ss.ttvideoengine.preload.PreloadMedia
import com.ss.ttvideoengine.preload.PreloadModelMedia
import com.ss.ttvideoengine.strategrycenter.ISelectBitrateCallback

import org.json.JSONArray
import org.json.JSONObject

object MetaPreloadStrategyUtils {
    /**
     * Uses the same precedence as generatePreloadMediaList. When a select callback exists, the
     * video-model path wins and returns the string the selected VideoInfo gives for field 15, or
     * null if no info is selected. Otherwise it returns the file hash of the resolution that
     * MetaClientUrlSelectManager picks from metaUrlParam. A videoModel without a callback falls
     * through to the URL path.
     */
    fun getPreloadKey(metaPreloadModel: MetaPreloadModel?): String? {
        if (metaPreloadModel == null) {
            return null
        }
        if (metaPreloadModel.videoModel != null) {
            val selectBitrateCallback = metaPreloadModel.videoModelSelectBitrateCallback
            if (metaPreloadModel.videoModelSelectBitrateCallback != null) {
                val videoInfo: VideoInfo? = if (selectBitrateCallback != null) {
                    selectBitrateCallback.selectVideoInfo()
                } else {
                    null
                }
                return videoInfo?.getValueStr(15)
            }
        }

        if (metaPreloadModel.metaUrlParam != null) {
            if (metaPreloadModel.metaUrlParam != null) {
                val playResolution =
                    MetaClientUrlSelectManager.getPlayResolution(metaPreloadModel.metaUrlParam!!)
                return playResolution.fileHash
            }
        }

        return null
    }

    /**
     * Only direct-URL ids change, and only while enableVodSuffix is on: "abc" becomes "abc_vod",
     * while non-direct ids pass through unchanged. This keeps the JSON task vid and the
     * BareVideoModel vid for the same direct-URL entry identical.
     */
    fun getStrategyCenterPreloadVideoId(videoId: String?, isDirectUrl: Boolean): String? {
        if (videoId == null) {
            return null
        }
        return if (isDirectUrl) {
            if (MetaPreloadStrategySettingManager.enableVodSuffix())
                "${videoId}_vod"
            else videoId
        } else videoId
    }

    fun generatePreloadConfigJson(
        preloadConfigList: List<MetaPreloadConfigModel>,
        sceneID: String
    ): String? {
        // An empty list gives null, but a list whose entries all have size 0 or less still yields
        // an object with an empty tasks array.
        if (preloadConfigList.isEmpty()) {
            return null
        }
        val topJsonObject = JSONObject()
        try {
            topJsonObject.put("scene", sceneID)
            val jsonArray = JSONArray()
            preloadConfigList.forEach {
                // Entries with non-positive preloadSize are dropped; for example, sizes [500, 0]
                // produce the single task {"vid": id, "size": 500}. With org.json, putting a null
                // id leaves that task without a vid key.
                if (it.preloadSize > 0) {
                    val jsonObject = JSONObject()
                    jsonObject.put("vid", getStrategyCenterPreloadVideoId(it.videoID, it.isDirectUrl))
                    jsonObject.put("size", it.preloadSize)
                    jsonArray.put(jsonObject)
                }
            }
            topJsonObject.put("tasks", jsonArray)
        } catch (_: Exception) {
        }

        // If a put throws, the exception is caught and whatever was built up to that point is
        // serialized and returned.
        return topJsonObject.toString()
    }

    /**
     * 通过MetaPreloadModel列表生成预加载PreloadMedia列表
     */
    fun generatePreloadMediaList(
        preloadDataList: List<MetaPreloadModel>,
        sceneID: String
    ): List<PreloadMedia> {
        val preloadList = mutableListOf<PreloadMedia>()
        preloadDataList.forEach {
            var videoId: String? = null
            var preLoaderModelMedia: PreloadModelMedia? = null
            // The video-model path needs both the model and its select callback; the local copies
            // give non-null values to hand to the wrapper callback.
            if (it.videoModel != null && it.videoModelSelectBitrateCallback != null) {
                val selectBitrateCallback = it.videoModelSelectBitrateCallback
                val vModel = it.videoModel
                if (vModel == null || selectBitrateCallback == null) {
                    return@forEach
                }
                // The raw videoId is used here, with no direct-URL suffix.
                videoId = it.videoId
                preLoaderModelMedia = PreloadModelMedia(
                    it.videoModel as IVideoModel?,
                    DefaultVideoModelSelectBitrateCallback(
                        vModel, videoId,
                        selectBitrateCallback
                    ) as ISelectBitrateCallback?
                )
            } else if (it.metaUrlParam != null) {
                val metaUrlParam = it.metaUrlParam ?: return@forEach
                // The URL path always counts as direct, so the suffix setting applies to its id.
                videoId = getStrategyCenterPreloadVideoId(it.videoId, true)
                val builder = BareVideoModel.Builder().vid(videoId)
                    .duration(it.metaUrlParam?.durationInSecond ?: 0)
                val urlList = metaUrlParam.definitionList
                if (urlList != null) {
                    // Each definition becomes one mp4 BareVideoInfo carrying its URLs, codec,
                    // bitrate, quality and file hash. A null definition list yields a model with
                    // no video infos.
                    for (item in urlList) {
                        builder.addVideoInfo(
                            BareVideoInfo.Builder().urls(item.getPlayUrlList())
                                .codecType(item.codecType)
                                .bitrate(item.bitrate).quality(item.quality)
                                .fileHash(item.fileHash).format("mp4").mediaType(0).build()
                        )
                    }
                }

                val videoModel = builder.build()
                // The bitrate choice is delegated to DefaultUrlSelectBitrateCallback, built from
                // the same metaUrlParam the infos came from.
                preLoaderModelMedia = PreloadModelMedia(
                    videoModel as IVideoModel,
                    DefaultUrlSelectBitrateCallback(metaUrlParam) as ISelectBitrateCallback
                )
            }
            // This is null only when the model had neither a usable video model nor a
            // metaUrlParam, so such entries are left out and the output can be shorter than the
            // input.
            if (preLoaderModelMedia != null) {
                preLoaderModelMedia.videoId = videoId
                preLoaderModelMedia.preloadSize = it.preloadSize
                preLoaderModelMedia.tag = it.tag
                preLoaderModelMedia.subTag = it.subtag
                preLoaderModelMedia.mSceneId = sceneID
                // A per-model listener routes this item's engine progress back through the
                // main-thread callback dispatch, tagged with this model.
                preLoaderModelMedia.setCallBackListener(
                    MetaPreloadStrategyCallbackManager.generatePreLoaderItemCallBackListener(
                        metaPreloadModel = it
                    )
                )
                preloadList.add(preLoaderModelMedia)
            }

        }
        return preloadList
    }
}
