/*
 * Turns a business model into a preload request and answers cache questions about videos.
 * getPreloadInfo picks one of three builders by which fields the model carries: a non-empty title
 * first, then a non-empty definition, then a VideoModel in extra. Each builder fills a
 * MetaVideoPreloadInfo.Builder with the source, size, tag, params, resolution and cache-key
 * inputs. Cache checks derive a key, either from that preload info or from an engine entity, and
 * pass it to GetCacheInfoUtil, counting only a positive size as cached. The key helpers prefer a
 * file hash, then an MD5 digest of the direct URL, then the video id.
 */
package com.ss.android.metaplayer.preload

import android.text.TextUtils
import com.bytedance.common.utility.DigestUtils
import com.bytedance.metaapi.controller.data.IBusinessModel
import com.bytedance.metaapi.controller.data.MetaVMClaritySelectResult
import com.ss.android.metaplayer.api.player.MetaResolution
import com.ss.android.metaplayer.api.player.MetaVideoInfo
import com.ss.android.metaplayer.api.player.MetaVideoModel
import com.ss.android.metaplayer.api.player.MetaVideoSDK
import com.ss.android.metaplayer.clientresselect.MetaVideoClarityManager
import com.ss.android.metaplayer.player.compat.MetaResolutionUtils
import com.ss.android.metaplayer.player.compat.MetaVideoInfoInner
import com.ss.android.metaplayer.player.compat.MetaVideoModelInner
import com.ss.android.metaplayer.settings.MetaLibraSettingsManager
import com.ss.android.metaplayer.settings.MetaPreBusinessSettings
import com.ss.android.ttvideoplayer.entity.DataLoaderUrlEngineEntity
import com.ss.android.ttvideoplayer.entity.EngineEntity
import com.ss.android.ttvideoplayer.entity.VidEngineEntity
import com.ss.android.ttvideoplayer.entity.VideoModelEngineEntity
import com.ss.ttvideoengine.model.VideoInfo
import com.ss.ttvideoengine.model.VideoModel

object MetaPreloadUtils {

    /**
     * Stores the scene id under "param_from" for the builders to attach; each call returns a new
     * map, so callers may change it freely.
     */
    fun getPreloadParams(scene: Int): HashMap<String, Any> {
        val preloadParams = HashMap<String, Any>()
        preloadParams["param_from"] = scene
        return preloadParams
    }

    /**
     * Builds the same preload info that a real preload would use and asks the cache for the size
     * stored under its key; when getPreloadInfo matches no branch, a null key is passed on.
     */
    fun getPreloadCacheSize(source: IBusinessModel, businessType: Int, from: Int): Long {
        val preloadInfo = getPreloadInfo(source, businessType, from)
        return GetCacheInfoUtil.getCacheInfo(preloadInfo?.key)
    }

    /**
     * Branch order matters: a model with both a title and a definition becomes a video-model
     * preload, and a VideoModel in extra is used only when both strings are null or empty. Returns
     * null when none of the three sources is present.
     */
    fun getPreloadInfo(
        source: IBusinessModel, businessType: Int, from: Int, fromStr: String? = null
    ): MetaVideoPreloadInfo<*>? {
        // Read before the branch choice because every builder takes it as the fallback preload
        // size and as the checkCacheSizeOptimize flag.
        val preStrategyConfig =
            MetaLibraSettingsManager.getInstance().getPreStrategyConfig(businessType)
        val extra: Any? = source.videoBusinessModel?.extra
        var result: MetaVideoPreloadInfo<*>? = null
        if (!source.videoBusinessModel?.title.isNullOrEmpty()) {
            result =
                preloadVideoModel(source, businessType, preStrategyConfig, from, fromStr)
        } else if (!source.videoBusinessModel?.definition.isNullOrEmpty()) {
            result = preloadUrl(source, businessType, preStrategyConfig, fromStr)
        } else if (extra is VideoModel) {
            result = preloadVideoModelRef(
                source, extra, businessType, preStrategyConfig, from, fromStr
            )
        }
        return result
    }

    /**
     * URL preload: the definition string itself is the preload source, and the scene only reaches
     * the info as "param_from" inside the params map.
     */
    private fun preloadUrl(
        model: IBusinessModel,
        scene: Int,
        config: MetaPreBusinessSettings.PreStrategyConfig,
        fromStr: String?
    ): MetaVideoPreloadInfo<String> {
        val builder: MetaVideoPreloadInfo.Builder<String> =
            MetaVideoPreloadInfo.Builder<String>()
        builder.setPreloadSource(model.videoBusinessModel?.definition)
        builder.setPreloadSize(getPreloadSize(model, config))
        builder.setTag(model.videoBusinessModel?.playAuthToken)
        builder.setFrom(fromStr)
        builder.setParams(getPreloadParams(scene))
        builder.setVideoId(model.videoBusinessModel?.videoId)
        builder.setCacheModuleCallbacks(model.unusualBusinessModel?.callbacks)
        builder.setForceFormatHLS(model.paramsBusinessModel.engineOptionExternalConfig?.isSetFormatHls())
        // Only behind this switch is the codec type stored as the file hash;
        // generateVideoPreloadKey then prefers that non-empty value over the URL digest.
        if (MetaLibraSettingsManager.getInstance().fixUrlMDLKey) {
            builder.setFileHash(model.videoBusinessModel?.codecType)
        }

        builder.setCheckCacheSizeOptimize(config.checkCacheSizeOptimize)

        return builder.build()
    }

    /**
     * Parses the title string into a MetaVideoModel. Returns null if the title is empty or if
     * parsing yields no underlying engine model.
     */
    private fun preloadVideoModel(
        model: IBusinessModel,
        scene: Int,
        config: MetaPreBusinessSettings.PreStrategyConfig,
        from: Int,
        fromStr: String?
    ): MetaVideoPreloadInfo<MetaVideoModel>? {
        val builder: MetaVideoPreloadInfo.Builder<MetaVideoModel> =
            MetaVideoPreloadInfo.Builder<MetaVideoModel>()
        val title: String? = model.videoBusinessModel?.title
        // The title is read again through the nullable chain, so the check made in getPreloadInfo
        // does not carry over to this local.
        if (title.isNullOrEmpty()) {
            return null
        }
        val metaVideoModel = MetaVideoSDK.createMetaVideoModel(title)
        if (metaVideoModel.originVideoModel == null) {
            return null
        }
        // The clarity manager chooses which VideoInfo to preload. Its resolution becomes the
        // default, and its file hash becomes the cache-key input.
        var videoInfo: VideoInfo? = metaVideoModel.originVideoModel?.let {
            MetaVideoClarityManager.configClarityLevelOnPreload(
                model,
                it, false, from
            )
        }
        var resolution: MetaResolution? =
            MetaResolutionUtils.convertToMetaResolution(videoInfo?.resolution)
        // A forced resolution replaces the selected one only when the flag is set and a value
        // exists; for example, a true flag with a null forceResolution keeps the selected
        // resolution.
        if (model.paramsBusinessModel.isForceResolution && model.paramsBusinessModel.forceResolution != null) {
            resolution = model.paramsBusinessModel.forceResolution
        }
        // 15: 文件 hash
        val fileHash = if (!TextUtils.isEmpty(videoInfo?.getValueStr(15))) {
            videoInfo?.getValueStr(15)
        } else {
            // Falls back to the video id when the selected VideoInfo is missing or carries no file
            // hash, so the preload still gets a key input.
            model.videoBusinessModel?.videoId
        }
        builder.setFileHash(fileHash)
        builder.setVideoId(model.videoBusinessModel?.videoId)
        builder.setPreloadSource(metaVideoModel)
        builder.setPreloadSize(getPreloadSize(model, config))
        builder.setTag(model.videoBusinessModel?.playAuthToken)
        builder.setFrom(fromStr)
        builder.setResolution(resolution)
        builder.setParams(getPreloadParams(scene))
        builder.setCheckCacheSizeOptimize(config.checkCacheSizeOptimize)
        // Zero is not passed on, which leaves the builder's priority untouched.
        if (model.paramsBusinessModel.priorityLevel != 0) {
            builder.setPriorityLevel(model.paramsBusinessModel.priorityLevel)
        }
        builder.setCacheModuleCallbacks(model.unusualBusinessModel?.callbacks)
        builder.setForceFormatHLS(model.paramsBusinessModel.engineOptionExternalConfig?.isSetFormatHls())
        return builder.build()
    }

    /**
     * Fills the same fields as preloadVideoModel, but wraps an engine VideoModel that has already
     * been parsed from extra, so there is no parse step and no null return.
     */
    private fun preloadVideoModelRef(
        model: IBusinessModel,
        videoModelRef: VideoModel,
        scene: Int,
        config: MetaPreBusinessSettings.PreStrategyConfig,
        from: Int,
        fromStr: String?
    ): MetaVideoPreloadInfo<MetaVideoModel> {
        val builder: MetaVideoPreloadInfo.Builder<MetaVideoModel> =
            MetaVideoPreloadInfo.Builder<MetaVideoModel>()
        val metaVideoModel: MetaVideoModel = MetaVideoModelInner(videoModelRef)
        val videoInfo: VideoInfo? =
            MetaVideoClarityManager.configClarityLevelOnPreload(model, videoModelRef, false, from)
        var resolution: MetaResolution? =
            MetaResolutionUtils.convertToMetaResolution(videoInfo?.getResolution())
        if (model.paramsBusinessModel.isForceResolution && model.paramsBusinessModel.forceResolution != null) {
            resolution = model.paramsBusinessModel.forceResolution
        }
        // 15: 文件 hash
        val fileHash = if (!TextUtils.isEmpty(videoInfo?.getValueStr(15))) {
            videoInfo?.getValueStr(15)
        } else {
            model.videoBusinessModel?.videoId
        }
        builder.setFileHash(fileHash)
        builder.setVideoId(model.videoBusinessModel?.videoId)
        builder.setPreloadSource(metaVideoModel)
        builder.setPreloadSize(getPreloadSize(model, config))
        builder.setTag(model.videoBusinessModel?.playAuthToken)
        builder.setFrom(fromStr)
        builder.setResolution(resolution)
        builder.setParams(getPreloadParams(scene))
        if (model.paramsBusinessModel.priorityLevel != 0) {
            builder.setPriorityLevel(model.paramsBusinessModel.priorityLevel)
        }
        builder.setCheckCacheSizeOptimize(config.checkCacheSizeOptimize)
        builder.setCacheModuleCallbacks(model.unusualBusinessModel?.callbacks)
        builder.setForceFormatHLS(model.paramsBusinessModel.engineOptionExternalConfig?.isSetFormatHls())
        return builder.build()
    }

    /**
     * The per-model "meta_predicate_preload_size" wins when it is zero or greater; a missing or
     * negative value falls back to config.preloadSize. For example, 0 gives 0, while -5 or an
     * absent value gives the configured size.
     */
    private fun getPreloadSize(
        businessModel: IBusinessModel, config: MetaPreBusinessSettings.PreStrategyConfig
    ): Long {
        val preloadSize =
            businessModel.getParam(Long::class.java, "meta_predicate_preload_size", -1L)
                ?: -1
        return if (preloadSize >= 0) preloadSize else config.preloadSize
    }

    /**
     * Resolves the cache key for a video-model entity. A file hash from the clarity result stored
     * under "meta_definition_select_key" takes priority; otherwise the preload info is rebuilt and
     * its key is used.
     */
    private fun getVideoPreloadKey(videoBizModel: IBusinessModel): String? {
        val result = videoBizModel.getParam(
            MetaVMClaritySelectResult::class.java,
            "meta_definition_select_key", null
        )
        // 命中vm下发分辨率，优先使用文件 hash 作为缓存key
        if (result?.videoInfo != null) {
            val fileHash = result.videoInfo?.getValueStr(15)
            if (!TextUtils.isEmpty(fileHash)) {
                return fileHash
            }
        }
        // 没有命中vm下发分辨率，根据业务数据生成预加载信息
        val meteVideoPreloadInfo = getPreloadInfo(videoBizModel, 0, 0)
        return meteVideoPreloadInfo?.key
    }

    /**
     * Picks a cache key by engine entity type and returns true only for a positive cached size, so
     * both 0 and -1 read as not preloaded.
     */
    fun isVideoPreloaded(engineEntity: EngineEntity): Boolean {
        val dataLoaderKey = when (engineEntity) {
            is DataLoaderUrlEngineEntity -> {
                engineEntity.dataLoaderKey
            }
            is VideoModelEngineEntity -> {
                // Expects the business model in extra slot 0; if that slot is empty or holds
                // another type, the key stays null.
                val videoBizModel = (engineEntity.getExtraObject(0) as? IBusinessModel)
                videoBizModel?.let { getVideoPreloadKey(it) }
            }
            is VidEngineEntity -> {
                engineEntity.videoId
            }
            else -> ""
        }
        val preloadSize = GetCacheInfoUtil.getCacheInfo(dataLoaderKey)
        return preloadSize > 0
    }

    /**
     * Returns an empty map when videoInfo is null or its quality description is empty.
     */
    fun getQualityParamsMap(videoInfo: MetaVideoInfo?): HashMap<Int, String> {
        val map = HashMap<Int, String>()
        if (videoInfo != null) {
            val qualityDesc = videoInfo.qualityDesc
            if (!TextUtils.isEmpty(qualityDesc)) {
                // 32: 清晰度描述
                map[32] = qualityDesc
            }
        }
        return map
    }

    /**
     * Priority is a non-empty hash, then the MD5 hex of directUrl if that is non-empty, then vid.
     * For example, an empty hash with a URL set yields the URL digest.
     */
    @JvmStatic
    fun generateVideoMDLKey(vid: String?, directUrl: String?, hash: String?): String? {
        if (!TextUtils.isEmpty(hash)) {
            return hash
        }
        val mdl = DigestUtils.md5Hex(directUrl)
        return if (!TextUtils.isEmpty(mdl)) {
            mdl
        } else vid
    }


    /**
     * The preload source counts as a direct URL only when it is a non-empty String. When fileHash
     * is empty and the source is a MetaVideoModel, the hash comes from the video info for the
     * chosen resolution.
     */
    fun generateVideoPreloadKey(info: MetaVideoPreloadInfo<Any>): String? {
        val videoId = info.videoId
        val directUrl = if (!TextUtils.isEmpty(info.preloadSource as? String) && info.preloadSource is String) {
            info.preloadSource as String
        } else {
            null
        }
        val fileHash = if (!TextUtils.isEmpty(info.fileHash)) {
            info.fileHash
        } else {
            (info.preloadSource as? MetaVideoModel)?.getVideoInfo(info.resolution)
                ?.let {
                    // Only MetaVideoInfoInner exposes the engine VideoInfo; other MetaVideoInfo
                    // types contribute no hash, leaving the URL digest or video id to decide.
                    return@let if (it is MetaVideoInfoInner) {
                        it.videoInfo?.getValueStr(15)
                    } else null
                }
        }
        return generateVideoMDLKey(videoId, directUrl, fileHash)
    }
}
