/*
 * Connects adaptive-bitrate (ABR) clarity selection to the video engine, both for preloading and
 * for actual playback. init() applies the config only once, and only after the ABR switch is on
 * and the loader plugin reports installed. Every public entry point calls init() first and returns
 * early while isInit is false. Preload picks come from a GracieSelector run, and picks arrive from
 * the engine's after-select callback; both are stored per vid in an LRU cache, which a later
 * preload without user strategy reads back. Selections that arrive with no listener are parked in
 * mMap under a caller key until checkSelectTemp delivers them. When reporting is on, a preload
 * opens a report entity for a vid, and the next play setup for that vid completes and sends it.
 */
package com.ss.android.metaplayer.clientresselect.abr

import android.content.Context
import androidx.collection.LruCache
import com.bytedance.metaapi.controller.data.MetaVMClaritySelectResult
import com.bytedance.vcloud.abrmodule.ABRConfig
import com.ss.android.metaplayer.api.player.IPlayer
import com.ss.android.metaplayer.api.player.MetaVideoSDKContext
import com.ss.android.metaplayer.callback.MetaResSelectSettingManager
import com.ss.android.metaplayer.clientresselect.setting.ABRClarityConfigManager
import com.ss.android.metaplayer.clientresselect.setting.MetaClaritySettingManager
import com.ss.android.metaplayer.clientresselect.videomodel.MetaClientVMSelectManager
import com.ss.android.metaplayer.clientresselect.videomodel.MetaResolutionInfoHelper
import com.ss.android.metaplayer.clientresselect.videomodel.MetaVideoClarityUtils
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.sr.MetaVideoSRUtils
import com.ss.android.metaplayer.sr.setting.MetaSRSettingManager
import com.ss.android.metaplayer.utils.MetaVideoUtils
import com.ss.android.metaplayer.utils.StatusBroadCastSingleton
import com.ss.android.ttvideoplayer.entity.EngineEntity
import com.ss.android.ttvideoplayer.entity.VideoModelEngineEntity
import com.ss.android.ttvideoplayer.impl.IPlayerStrategyListener
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.model.IVideoInfo
import com.ss.ttvideoengine.model.IVideoModel
import com.ss.ttvideoengine.model.VideoInfo
import com.ss.ttvideoengine.model.VideoModel
import com.ss.ttvideoengine.model.VideoRef
import com.ss.ttvideoengine.selector.SelectedInfo
import com.ss.ttvideoengine.selector.gracie.GracieSelector
import com.ss.ttvideoengine.selector.strategy.GearStrategy
import com.ss.ttvideoengine.selector.strategy.IGearStrategyListener
import java.lang.ref.SoftReference
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * Process-wide state. isInit and isPluginReady are only ever set from false to true, so once
 * either is set, its check short-circuits for the rest of the process.
 */
object ABRClarityManager {

    /**
     * tryUpdatePluginInstallState asks this listener whether the loader plugin is installed. While
     * it is null, init can never finish and every entry point returns early.
     */
    private var mPluginCheckListener: IPluginCheckListener? = null
    /**
     * Loaded just before the speed predictor starts. If it is null, startSpeedPredictor returns
     * silently and the predictor never starts.
     */
    private var mSpeedLoaderProxy: ISpeedLoaderProxy? = null
    /**
     * Holds the last chosen definition or quality string for each vid. It is created with capacity
     * 100 only in init, and only when the clarity cache is enabled. While it is null,
     * savePreloadResult and tryGetVideoInfoFromCache do nothing.
     */
    private var mTargetCache: LruCache<String, ClarityResultCache>? = null

    /**
     * Copied from the config only in init, so it stays false until init succeeds.
     */
    private var isReportSelector = false
    /**
     * Holds one-shot ABR overrides for at most 5 vids. checkVidEnableAbr removes an entry when it
     * reads it, so each value affects only one play setup.
     */
    private val mEnableAbrCache: LruCache<String, Boolean> = LruCache(5)
    /**
     * getPreloadVideoInfo writes an entry and setAbrPlayOption removes it. Entries are weak
     * references, so an entity collected in between means no report is sent for that vid.
     */
    private val mReportMap = ConcurrentHashMap<String?, WeakReference<ABRReportEntity?>>()

    /**
     * Becomes true only after the ABR switch and the plugin check both pass. It then gates every
     * public entry point.
     */
    private var isInit = false
    /**
     * Sticky once the plugin is found, so the plugin check and the speed predictor start happen
     * only once.
     */
    private var isPluginReady = false

    /**
     * Parks at most 5 after-select results by caller key when no listener was given. Soft
     * references let memory pressure drop an entry, in which case checkSelectTemp delivers
     * nothing.
     */
    @JvmField
    val mMap = LruCache<Int, SoftReference<SelectTemp?>>(5)

    /**
     * Read once, when the object is first initialized, so later config changes do not affect it.
     */
    private val isNormalVideoEnable = ABRClarityConfigManager.getInstance().isNormalVideoEnable

    /**
     * Drops every parked selection without delivering any of them.
     */
    fun clearSelectTemp() {
        mMap.evictAll()
    }

    /**
     * Calls init first, so the first query can trigger the lazy setup. It returns true only when
     * the switch is on and init has completed, which also requires the plugin.
     */
    fun isABROpen(): Boolean {
        init()
        return ABRClarityConfigManager.getInstance().abrEnable && isInit
    }

    /**
     * Returns true at once after the first success. Otherwise it asks the listener about the fixed
     * plugin package; on a hit it marks the plugin ready and starts the speed predictor. A missing
     * listener or a negative answer returns false, and the check repeats on the next call.
     */
    private fun tryUpdatePluginInstallState(): Boolean {
        if (isPluginReady) {
            return true
        }
        val pluginCheckListener = mPluginCheckListener
        if (pluginCheckListener != null &&
            pluginCheckListener.isPluginInstall("com.ss.mediakit.medialoader")
        ) {
            log("isPluginReady")
            isPluginReady = true
            startSpeedPredictor()
            return true
        }
        return false
    }

    /**
     * Needs the plugin to be ready and a loader proxy to be set, and the proxy is loaded before
     * the engine predictor starts. The algorithm and interval come from the config.
     */
    fun startSpeedPredictor() {
        if (!isPluginReady) return
        val speedLoaderProxy = mSpeedLoaderProxy ?: return
        speedLoaderProxy.load()
        TTVideoEngine.startSpeedPredictor(
            ABRClarityConfigManager.getInstance().speedAlgorithm,
            ABRClarityConfigManager.getInstance().speedInterval, 0, 100
        )
        log("startSpeedPredictor")
    }

    /**
     * A true result turns aggressive portrait low bitrate off. If the feature flag is off, it is
     * off at once. A precondition of zero or less allows it with no checks. Otherwise the
     * precondition is a bitmask: bit 0x1 adds the battery check and bit 0x2 adds the
     * super-resolution init check, while the super-resolution enable check always applies.
     * Example: precondition 3, battery 15, minimum 20 gives true; precondition 2 with the same
     * battery skips the battery check.
     */
    private fun disableAggressiveVerticalLow(): Boolean {
        if (!MetaClaritySettingManager.getInstance().isEnabledAbrAggressiveLow) return true
        val precondition =
            MetaClaritySettingManager.getInstance().radicalLowerDefinitionPrecondition
        if (precondition <= 0) {
            return false
        }
        val settingMinPower = MetaResSelectSettingManager.getSRMinPower()
        val currentPower = StatusBroadCastSingleton.getBatteryPercent()
        // The battery floor blocks the feature only when bit 0x1 of the precondition is set.
        if (currentPower < settingMinPower && ((precondition and 0x1) > 0)) {
            MetaVideoPlayerLog.info(
                "AbrClarityManager",
                "disableLowerDefinition: currentPower is $currentPower"
            )
            // 电量太低
            return true
        }
        // Super resolution must be enabled and the device not banned; otherwise the feature is off
        // whatever the precondition bits are.
        val isEnableSR: Boolean = (MetaResSelectSettingManager.isVideoSREnable() &&
                !MetaSRSettingManager.getInstance().banBmfSrDevice())
        if (!isEnableSR) {
            MetaVideoPlayerLog.info(
                "AbrClarityManager",
                "disableLowerDefinition: isVideoSREnable is $isEnableSR"
            )
            return true
        }
        // The init state comes from the SR utility or from the setting manager, depending on which
        // SR ability the SDK context uses.
        val isSRInited = if (MetaVideoSDKContext.isUseMetaSRAbility()) MetaVideoSRUtils.isSRInited() else MetaResSelectSettingManager.isSRInited()
        if (!isSRInited && ((precondition and 0x2) > 0)) {   // 超分未初始化
            MetaVideoPlayerLog.info("AbrClarityManager", "disableLowerDefinition: sr is not inited")
            return true
        }
        return false
    }

    /**
     * Gates are checked in order: already initialized, ABR switch, plugin. Any failed gate returns
     * without changing state, so a later call retries.
     */
    fun init() {
        if (isInit) {
            return
        }
        if (!ABRClarityConfigManager.getInstance().abrEnable) {
            return
        }
        if (!tryUpdatePluginInstallState()) {
            log("init return when plugin is not ready")
            return
        }
        // Set before the config is applied. Every later call returns at the first check, so the
        // values below are passed to ABRConfig only once per process.
        isInit = true
        val switchModel = ABRClarityConfigManager.getInstance().switchModel
        val fixedLevel = ABRClarityConfigManager.getInstance().fixedLevel
        val startupModel = ABRClarityConfigManager.getInstance().startupModel
        val startupBandwidthParameter =
            ABRClarityConfigManager.getInstance().startupBandwidthParameter
        val startupModelFirstParam = ABRClarityConfigManager.getInstance().startupModelFirstParam
        val startupModelSecondParam = ABRClarityConfigManager.getInstance().startupModelSecondParam
        val startupModelThirdParam = ABRClarityConfigManager.getInstance().startupModelThirdParam
        val startupModelFourthParam = ABRClarityConfigManager.getInstance().startupModelFourthParam
        val stratupUseCache = ABRClarityConfigManager.getInstance().stratupUseCache
        val flowJson = ABRClarityConfigManager.getInstance().flowJson
        val preloadJson = ABRClarityConfigManager.getInstance().preloadJson
        val startupJson = ABRClarityConfigManager.getInstance().startupJson
        isReportSelector = ABRClarityConfigManager.getInstance().isReportSelector
        // Each config value goes to ABRConfig in this fixed sequence. Several calls share a method
        // name and differ only by argument type.
        ABRConfig.c(switchModel)
        ABRConfig.d(fixedLevel)
        ABRConfig.e(startupModel)
        ABRConfig.a(startupBandwidthParameter)
        ABRConfig.a(startupModelFirstParam)
        ABRConfig.b(startupModelSecondParam)
        ABRConfig.c(startupModelThirdParam)
        ABRConfig.d(startupModelFourthParam)
        ABRConfig.f(stratupUseCache)
        ABRConfig.c(flowJson)
        ABRConfig.a(preloadJson)
        ABRConfig.b(startupJson)
        // Runs only once because of the isInit guard, so the cache is never replaced and its
        // contents survive for the whole process.
        if (ABRClarityConfigManager.getInstance().enableClarityCache()) {
            mTargetCache = LruCache(100)
        }
    }

    fun log(msg: String?) {
        MetaVideoPlayerLog.info("AbrClarityManager", msg)
    }


    /**
     * 设置是否引入mediakit的依赖
     *
     * @param checkVideoCoreMediaKitListener
     */
    fun setPluginCheckListener(checkVideoCoreMediaKitListener: IPluginCheckListener?) {
        log("setPluginCheckListener")
        mPluginCheckListener = checkVideoCoreMediaKitListener
    }

    // 设置 media loader 的 load 实现
    fun setSpeedLoaderProxy(loaderProxy: ISpeedLoaderProxy?) {
        log("setSpeedLoaderProxy")
        mSpeedLoaderProxy = loaderProxy
    }

    /**
     * The value is read once by setAbrPlayOption when disableAbrByChooseDefault is on. False makes
     * that play skip ABR. True keeps ABR on even when vertical low definition is disabled.
     */
    fun setEnableAbrForVid(vid: String, enable: Boolean) {
        mEnableAbrCache.put(vid, enable)
    }

    // 取出并移除该 vid 的 ABR 开关
    private fun checkVidEnableAbr(vid: String?): Boolean? {
        // A null vid gives no override, so the caller falls back to the vertical-low decision.
        if (vid == null) {
            return null
        }
        return mEnableAbrCache.remove(vid)
    }

    /**
     * Always true for middle-small videos; for other videos it follows the config value captured
     * at object init.
     */
    fun isNormalVideoEnable(isMiddleSmall: Boolean): Boolean {
        return isMiddleSmall || isNormalVideoEnable
    }

    private fun getMetaClaritySelectResult(engineEntity: EngineEntity?): MetaVMClaritySelectResult? {
        // The entity's extra object at index 1 counts only if it is a MetaVMClaritySelectResult;
        // otherwise the result is null.
        return engineEntity?.getExtraObject(1) as? MetaVMClaritySelectResult
    }

    private fun getMetaSelectVideoInfo(engineEntity: EngineEntity?): VideoInfo? {
        val metaClaritySelectResult = getMetaClaritySelectResult(engineEntity)
        return metaClaritySelectResult?.videoInfo
    }

    private fun getMetaVideoSelectType(engineEntity: EngineEntity?): Int? {
        val metaClaritySelectResult = getMetaClaritySelectResult(engineEntity)
        // Needs both the select result and its target result; if either is missing the source is
        // null, which the play path treats as not chosen by the user.
        if (metaClaritySelectResult != null && metaClaritySelectResult.targetResult != null) {
            return metaClaritySelectResult.targetResult.definitionSource
        }
        return null
    }

    /**
     * A Resolution gives its toString. A String is looked up through the resolution info helper
     * and gives the info name, or empty if the name is unknown. Null or any other type gives an
     * empty string.
     */
    private fun getResolutionResultStr(resultObject: Any?): String {
        var sResult = ""
        if (resultObject is Resolution) {
            sResult = resultObject.toString()
        } else if (resultObject is String) {
            val resInfo = MetaResolutionInfoHelper.getResolutionInfo(resultObject)
            val resName = resInfo?.name
            if (resName != null) {
                sResult = resName
            }
        }
        return sResult
    }

    //是否禁用素材侧低分
    private fun disableVerticalLow(videoModel: VideoModel?, isAd: Boolean): Boolean {
        //平台侧开关 不屏蔽
        return if (MetaClientVMSelectManager.enableVerticalLowDef(videoModel) && !isAd) {
            // Returns false (keep vertical low) only when the platform allows it for this model
            // and the video is not an ad. An ad or a null-allowed model always gives true.
            false
        } else true
    }

    /**
     * Removes the parked entry even when the listener is null, so in that case the parked result
     * is dropped. Entries are written by the after-select callback under the same key.
     */
    fun checkSelectTemp(hash: Int, listener: IPlayerStrategyListener?) {
        val sfTemp = mMap.remove(hash)
        if (sfTemp != null) {
            (sfTemp.get())?.let {
                if (listener != null) {
                    listener.onAfterABRSelect(it.videoModel, it.result)
                }
            }
        }
    }

    /**
     * Discards a parked selection for this key without delivering it.
     */
    fun remvoeSelectTemp(hash: Int) {
        mMap.remove(hash)
    }

    /**
     * Does nothing if either argument is null or the player has no clarity result. It first checks
     * that the ABR result is ready for the target's Dolby mode. In Dolby mode it ranks quality
     * descriptions; otherwise it ranks resolutions through the ordered index. It then records any
     * downgrade, the current video info and the result definition, and copies the bitrates.
     */
    fun updateABRResultInto(metaPlayer: IPlayer?, result: ABRResult?) {
        if (result == null) {
            return
        }
        if (metaPlayer == null) {
            return
        }
        val clarityResult = metaPlayer.clarityResult
        if (clarityResult != null) {
            // 更新清晰度结果
            val isDolby =
                clarityResult.targetResult != null && clarityResult.targetResult.isDolby
            if (result.isDefinitionReady(isDolby)) {
                // 使用target的比较方式
                var currentIndex: Int
                var downGradeIndex: Int
                var beforeResultObj: Any?
                var resultObj: Any?
                if (isDolby) {
                    currentIndex =
                        MetaResolutionInfoHelper.getIndexByQualityDesc(result.currentQuality)
                    downGradeIndex =
                        MetaResolutionInfoHelper.getIndexByQualityDesc(result.beforeDowngradeQuality)
                    beforeResultObj = result.beforeDowngradeQuality
                    resultObj = result.currentQuality
                } else {
                    currentIndex =
                        MetaVideoClarityUtils.getOrderedResIndex(result.currentResolution)
                    downGradeIndex =
                        MetaVideoClarityUtils.getOrderedResIndex(result.beforeDowngradeResolution)
                    beforeResultObj = result.beforeDowngradeResolution
                    resultObj = result.currentResolution
                }

                // Example: current index 2 and pre-downgrade index 4 give 2 < 4, so the payload
                // and label record the pre-downgrade value. Equal indices leave the payload and
                // label as they were.
                if (currentIndex < downGradeIndex) {
                    // 发生了降级，更新 payload.
                    clarityResult.payload = if (beforeResultObj == null) "" else beforeResultObj
                    if (clarityResult.targetResult != null) {
                        clarityResult.targetResult.definitionLabel =
                            getResolutionResultStr(beforeResultObj)
                    }
                }

                // 更新 VideoInfo
                clarityResult.videoInfo = result.currentVideoInfo as? VideoInfo
                if (clarityResult.targetResult
                    != null
                ) {
                    clarityResult.targetResult.resultDefinition = getResolutionResultStr(resultObj)
                }
                if (clarityResult.targetResult != null) {
                    clarityResult.targetResult.definitionSource = 10
                }
            }
            // The callback stores -1 when a bitrate is missing from its map, so these guards keep
            // the existing values in that case.
            if (result.videoBitrate >= 0) {
                if (clarityResult.targetResult != null) {
                    clarityResult.targetResult.height = result.videoBitrate
                }
            }
            if (result.videoBitrateOrigin >= 0) {
                if (clarityResult.targetResult != null) {
                    clarityResult.targetResult.width = result.videoBitrateOrigin
                }
            }
        }
    }

    /**
     * Preload abr 缓存
     *
     * @param vid         请求id
     * @param videoInfo   命中结果
     * @param isUseQuality useQuality
     */
    fun savePreloadResult(vid: String?, videoInfo: IVideoInfo?, isUseQuality: Boolean) {
        // Stores only the string for the current mode, read from the video info under key 32 or
        // key 7. If that value is missing it returns without writing, so an older entry for the
        // vid stays. A new write replaces the previous entry for the same vid.
        if (mTargetCache == null) {
            return
        }
        if (videoInfo == null || vid == null) {
            return
        }
        val result = ClarityResultCache()
        if (isUseQuality) {
            val targetQuality = videoInfo.getValueStr(32)
                ?: return
            result.targetQuality = targetQuality
        } else {
            val targetDefinition = videoInfo.getValueStr(7)
                ?: return
            result.targetDefinition = targetDefinition
        }
        // The non-null assertion relies on the null check at the top; the field is only ever
        // assigned once, in init.
        mTargetCache!!.put(vid, result)
    }

    /**
     * tryGetVideoInfoFromCache 从缓存中取videoRef信息
     *
     * @param vid         请求id
     * @param videoModel   源数据
     * @param isUseQuality   useQuality
     * @return videoInfo
     */
    private fun tryGetVideoInfoFromCache(
        vid: String?,
        videoModel: VideoModel,
        isUseQuality: Boolean
    ): VideoInfo? {
        // The mode must match the one used when saving. An entry saved in the other mode has a
        // null field for this mode and gives null. Quality mode builds a one-entry map under key
        // 32 for the model lookup; resolution mode resolves the definition string against the
        // video ref.
        if (mTargetCache == null) {
            return null
        }
        var videoInfo: VideoInfo? = null
        log("tryGetVideoInfoFromCache")
        if (vid == null) {
            return null
        }
        // A cache miss returns the still-null videoInfo.
        val result = mTargetCache!!.get(vid) ?: return videoInfo
        if (isUseQuality) {
            val targetQuality = result.targetQuality ?: return null
            val expectedMap: MutableMap<Int, String> = HashMap()
            expectedMap[32] = targetQuality
            videoInfo = videoModel.getVideoInfo(expectedMap)
        } else {
            val targetDefinition = result.targetDefinition ?: return null
            videoInfo =
                MetaVideoClarityUtils.getVideoInfoForTarget(videoModel.videoRef, targetDefinition)
        }
        log(
            "tryGetVideoInfoFromCache success, vid:" +
                    vid +
                    " resolution:" +
                    videoInfo?.resolution +
                    ", quality:" +
                    (videoInfo?.getValueStr(32))
        )
        return videoInfo
    }

    /**
     * Play abr strategy
     *
     * @param engine player
     */
    fun setAbrPlayOption(context: Context?, engine: TTVideoEngine?, engineEntity: EngineEntity?) {
        log("setAbrPlayOption vid: " + engineEntity?.vid)
        // 判断是否初始化ABR算法，为空则直接返回
        init()
        if (!isInit) {
            log("return when not init")
            return
        }
        if (engine == null) {
            return
        }
        if (engineEntity !is VideoModelEngineEntity) {
            log("return EngineEntity is not VideoModelEngineEntity")
            return
        }
        // 广告也不走ABR算法
        if (engineEntity.isAd()) {
            log("return when is ad")
            return
        }
        val hasDisableVertical =
            disableVerticalLow(engineEntity.getVideoModel(), engineEntity.isAd())
        if (ABRClarityConfigManager.getInstance().disableAbrByChooseDefault()) {
            val disableAbr = checkVidEnableAbr(engineEntity.vid)
            // With an override present, it returns only if the override is false. Without one, it
            // returns when vertical low is disabled. This check is made only when the
            // default-clarity strategy config is on.
            if (if (disableAbr != null) disableAbr == false else hasDisableVertical) {
                log("return when disable abr by default clarity strategy")
                return
            }
        }

        // 获取 选择 结果
        var selectVideoInfo = engineEntity.selectVideoInfo
        var selectVideoSource = engineEntity.selectVideoSource
        if (selectVideoInfo == null) {
            selectVideoInfo = getMetaSelectVideoInfo(engineEntity)
            selectVideoSource = getMetaVideoSelectType(engineEntity)
        }
        if (selectVideoInfo == null) {
            return
        }
        val useQuality = MetaVideoClarityUtils.isUseQuality(engineEntity.getVideoModel().videoRef)

        // 是否用户手动选择
        val isSelectByUser = selectVideoSource != null && selectVideoSource == 1

        // 清晰度和质量类型 配置
        var expectByRes: Resolution? = Resolution.Auto
        var expectByQuality: String? = null
        var expectedMap: MutableMap<Int, String?>? = null
        var maxByRes = -1
        var expectIndex = -1

        // 是否开启激进的素材侧低分
        val enableAggressiveVerticalLow: Boolean =
            !hasDisableVertical && !disableAggressiveVerticalLow()

        // 轮级清晰度和质量类型 配置
        var targetDefinition: Resolution? = null
        var targetQuality: String? = null

        // 用户手动选轮级结果，设置用户选择的值为期望清晰度
        if (isSelectByUser) {
            if (!useQuality) {
                expectByRes = selectVideoInfo.resolution
                expectIndex = selectVideoInfo.resolution.index
            } else {
                expectedMap = LinkedHashMap()
                expectByQuality = selectVideoInfo.getValueStr(32)
                expectedMap[32] = expectByQuality
            }
        }

        // 根据请求的具体类型（是否使用质量）配置最大清晰度
        if (useQuality) {
            targetQuality = selectVideoInfo.getValueStr(32)
        } else {
            targetDefinition = selectVideoInfo.resolution
            maxByRes = selectVideoInfo.resolution.index
        }
        log("play info expectByRes: $expectByRes; expectByQuality: $expectByQuality; maxByRes: $targetDefinition; maxByQuality: $targetQuality")
        // The option ids are engine constants, and the values come straight from the config.
        engine.setIntOption(
            503,
            ABRClarityConfigManager.getInstance().switchModel
        )
        engine.setIntOption(521, ABRClarityConfigManager.getInstance().standAlongAbrStartUp)
        engine.setIntOption(
            573,
            ABRClarityConfigManager.getInstance().startupAlgoType
        )
        engine.setIntOption(
            29,
            ABRClarityConfigManager.getInstance().enableDashAbr
        )

        // 最大清晰度
        engine.setIntOption(502, maxByRes)
        engine.setIntOption(536, maxByRes)
        engine.setIntOption(537, maxByRes)

        // 最大质量
        engine.setStringOption(538, targetQuality)
        engine.setStringOption(539, targetQuality)
        engine.setStringOption(540, targetQuality)
        engine.setExpectedParams(expectByRes, expectedMap)
        val screenWidth = MetaVideoUtils.getScreenPortraitWidth(context)
        val screenHeight = MetaVideoUtils.getScreenPortraitHeight(context)
        log("ScreenWidth: $screenWidth; ScreenHeight: $screenHeight")
        // 屏幕宽高及激进低分开关
        engine.setIntOption(334, screenWidth)
        engine.setIntOption(335, screenHeight)
        engine.setIntOption(1413, if (enableAggressiveVerticalLow) 1 else 0)
        // The report is sent only if a preload for this vid created an entity that is still
        // referenced. Removing it first means the report is sent at most once.
        if (isReportSelector) {
            val vid = engineEntity.vid
            val sfReportEntity = mReportMap.remove(vid)
            if (sfReportEntity != null) {
                val reportEntity = sfReportEntity.get()
                if (reportEntity != null) {
                    reportEntity.setVid(engineEntity.vid)
                    reportEntity.setStartScreen(screenWidth, screenHeight)
                    reportEntity.setStartParams(
                        maxByRes,
                        targetQuality,
                        expectIndex,
                        expectByQuality
                    )
                    reportEntity.report()
                }
            }
        }
    }

    // select 后回调 ABR 选择结果
    fun setGearStrategyListener(
        key: Int,
        listener: IPlayerStrategyListener?,
        engine: TTVideoEngine,
        engineEntity: EngineEntity?
    ) {
        log("setGearStrategyListener")
        init()
        if (!isInit) {
            log("return when not init")
            return
        }
        if (engineEntity !is VideoModelEngineEntity) {
            log("return EngineEntity is not VideoModelEngineEntity")
            return
        }
        engine.setGearStrategyListener(object : IGearStrategyListener {
            override fun onAfterSelect(
                videoModel: IVideoModel?,
                map: Map<String, String>?,
                selectType: Int,
                userData: Any?
            ) {
                super.onAfterSelect(videoModel, map, selectType, userData)
                // A missing entry gives -1. A present but non-numeric value makes toInt throw
                // inside the callback.
                val bitRate =
                    map?.get("video_bitrarte")?.toInt() ?: -1
                val srcBitrate =
                    map?.get("video_bitrarte_origin")?.toInt() ?: -1
                // Maps the selected bitrate and the original bitrate back to video infos in the
                // model. A -1 bitrate is passed through unchanged.
                val beforeVideoInfo = GearStrategy.getVideoInfoByBitrate(
                    videoModel, bitRate,
                    0
                )
                val currentQuality =
                    beforeVideoInfo?.getValueStr(32)
                val currentResolution = beforeVideoInfo?.resolution
                val beforeDowngradeVideoInfo = GearStrategy.getVideoInfoByBitrate(
                    videoModel, srcBitrate,
                    0
                )
                val beforeDowngradeQuality =
                    beforeDowngradeVideoInfo?.getValueStr(32)
                val beforeDowngradeResolution = beforeDowngradeVideoInfo?.resolution
                // Caches this pick for the vid, so a later preload without user strategy returns
                // it without running the selector again.
                savePreloadResult(videoModel?.getVideoRefStr(2), beforeVideoInfo, MetaVideoClarityUtils.isUseQuality(videoModel))
                val abrResult = ABRResult()
                abrResult.currentQuality = currentQuality
                abrResult.currentResolution = currentResolution
                abrResult.currentVideoInfo = beforeVideoInfo
                abrResult.beforeDowngradeQuality = beforeDowngradeQuality
                abrResult.beforeDowngradeResolution = beforeDowngradeResolution
                abrResult.videoBitrate = bitRate
                abrResult.videoBitrateOrigin = srcBitrate
                log(
                    "after select, vid: " + videoModel?.getVideoRefStr(2) +
                            "; currentQuality: " +
                            currentQuality +
                            "; currentResolution: " +
                            currentResolution +
                            "; beforeDowngradeQuality: " +
                            beforeDowngradeQuality +
                            "; beforeDowngradeResolution: " +
                            beforeDowngradeResolution +
                            "videoBitrate: " +
                            bitRate +
                            "; videoBitrateOrigin: " +
                            srcBitrate
                )
                // With a listener the result is delivered at once. Without one it is parked under
                // key; the soft reference may drop it before it is collected.
                if (listener != null) {
                    listener.onAfterABRSelect(videoModel, abrResult)
                } else {
                    mMap.put(key, SoftReference(SelectTemp(videoModel, abrResult)))
                }
            }
        }, null)
    }

    /**
     * 预加载视频的最佳码率
     *
     * @param videoModel        源数据
     * @param videoInfo         预加载选中的清晰度结果
     * @param useUserStrategy is use user strategy
     * @return VideoInfo
     */
    fun getPreloadVideoInfo(
        context: Context?, videoModel: VideoModel?,
        videoInfo: VideoInfo?, useUserStrategy: Boolean
    ): VideoInfo? {
        val vid = videoModel?.getVideoRefStr(2)
        log("getPreloadVideoInfo vid: $vid")
        init()
        if (!isInit) {
            log("return when not init")
            return null
        }
        if (videoModel == null) {
            return null
        }
        if (videoInfo == null) {
            return null
        }

        // 获取 轮级选择 结果
        val isUseQuality = MetaVideoClarityUtils.isUseQuality(videoModel.getVideoRef())

        // 清晰度和质量类型 配置
        var expectByRes = Resolution.Auto
        var expectByQuality: String? = null
        var maxByRes = -1
        var expectIndex = -1

        //是否开启激进的素材侧低分
        val enableAggressiveVerticalLow = !disableAggressiveVerticalLow()

        // 根据预加载结果 配置 期望清晰度
        if (useUserStrategy) {
            // 使用轮级结果
            if (!isUseQuality) {
                expectByRes = videoInfo.getResolution()
                expectIndex = videoInfo.getResolution().index
            } else {
                expectByQuality = videoInfo.getValueStr(32)
            }
        } else {
            // 优先使用缓存的选择结果
            val result = tryGetVideoInfoFromCache(vid, videoModel, isUseQuality)
            if (result != null) {
                return result
            }
        }

        // 根据请求的具体类型（是否使用质量）配置最大清晰度
        var maxInfoByResolution: Resolution? = null
        var maxInfoByQuality: String? = null
        if (isUseQuality) {
            maxInfoByQuality = videoInfo.getValueStr(32)
        } else {
            maxInfoByResolution = videoInfo.getResolution()
            maxByRes = videoInfo.getResolution().index
        }

        // 配置屏幕宽、高
        val screenWidth = MetaVideoUtils.getScreenPortraitWidth(context)
        val screenHeight = MetaVideoUtils.getScreenPortraitHeight(context)
        log("ScreenWidth: $screenWidth; ScreenHeight: $screenHeight")

        // 选清晰度
        log("preload info expectByRes: $expectByRes; expectByQuality: $expectByQuality; maxByRes: $maxInfoByResolution; maxByQuality: $maxInfoByQuality")
        // The same ceiling is applied to the cellular maximum, the Wi-Fi default and the ABR
        // maximum. The user expectation is -1 and null when no user strategy is used.
        val gracieSelector =
            GracieSelector(0, ABRClarityConfigManager.getInstance().startupAlgoType)
        val builder = GracieSelector.Params()
            .screenSize(screenWidth, screenHeight)
            .cellularMax(maxByRes, maxInfoByQuality)
            .wifiDefault(maxByRes, maxInfoByQuality)
            .abrMax(maxByRes, maxInfoByQuality)
            .userExpected(expectIndex, expectByQuality)
            .aggressivePortraitLowBitrate(if (enableAggressiveVerticalLow) 1 else 0)
        val info: SelectedInfo = gracieSelector.select(videoModel, builder.build())
        // A new report entity replaces any earlier one for the vid. It is held weakly until
        // setAbrPlayOption completes it.
        if (isReportSelector && vid != null) {
            val reportEntity = ABRReportEntity()
            reportEntity.setPreloadScreen(screenWidth, screenHeight)
            reportEntity.setPreloadParams(maxByRes, maxInfoByQuality, expectIndex, expectByQuality)
            reportEntity.setPreloadResult(info)
            mReportMap[vid] = WeakReference(reportEntity)
        }
        // On error the report already holds the failed result, and the method returns null without
        // caching anything.
        if (info.hasError()) {
            log("Select error: " + info.error)
            return null
        }
        val selectInfo = info.videoInfo
        val videoRef = selectInfo as? VideoInfo
        val newQuality = videoRef?.getValueStr(32)
        log("get preload info, resolution: " + (videoRef?.resolution?.toString(VideoRef.TYPE_VIDEO)) + ", quality: " + newQuality)
        // A non-VideoInfo result becomes null here, and savePreloadResult then ignores it, so
        // nothing is cached.
        savePreloadResult(vid, videoRef, isUseQuality)
        return videoRef
    }

    /**
     * Each entry written by savePreloadResult has only one of the two fields set, depending on
     * whether quality mode was in use.
     */
    private class ClarityResultCache {
        var targetDefinition: String? = null
        var targetQuality: String? = null
    }
}
