/*
 * Builds the adapters a native resource pool library needs: settings-driven AB config, logging,
 * event reporting, device, path and thread-count info. It also exposes lazily created resource,
 * artist, music and model pools. Loader.loadResPool() runs during object initialization, before
 * any adapter or pool below is built. Methods that need settings fetch IEffectSettings through
 * Broker inside their own body. Artist effects are stored under paths built here, and
 * isModelDownloaded asks the model pool for a download and then checks that the matching directory
 * exists.
 */
package com.mimenix.effectplatform.resource

import com.bytedance.android.broker.Broker
import com.lemon.librespool.model.gen.AbTestConfig
import com.lemon.librespool.model.gen.AbTestConfigFetcher
import com.lemon.librespool.model.gen.ArtistsEffectItem
import com.lemon.librespool.model.gen.ArtistsPool
import com.lemon.librespool.model.gen.CacheReserveFlags
import com.lemon.librespool.model.gen.EventReport
import com.lemon.librespool.model.gen.LogPriority
import com.lemon.librespool.model.gen.Logger
import com.lemon.librespool.model.gen.ModelPool
import com.lemon.librespool.model.gen.ResourcePool
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.ss.ugc.effectplatform.algorithm.AlgorithmResourceManager
import com.ss.ugc.effectplatform.artistapi.model.ArtistEffectModel
import com.mimenix.core.context.getDeviceInfo
import com.mimenix.core.context.LevelType
import com.mimenix.core.context.toLevelType
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.effectplatform.artist.data.getEffectType
import com.mimenix.libeffectapi.settings.IEffectSettings
import com.mimenix.libeffectapi.util.convertToArtistEffectItem
import com.mimenix.log.BLog
import com.mimenix.log.ExceptionPrinter
import com.mimenix.report.ReportManagerWrapper
import java.io.File
import java.util.EnumSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.json.JSONObject

/**
 * The coroutine scope runs on Dispatchers.IO with a SupervisorJob, so a failing child coroutine
 * does not cancel its siblings or the scope itself.
 */
object ResourceManager : CoroutineScope by CoroutineScope(Dispatchers.IO + SupervisorJob()){

    /**
     * Init blocks and property initializers run in declaration order, so Loader.loadResPool() runs before
     * any of the fetchers and providers below are created.
     */
    init {
        Loader.loadResPool()
    }

    private val userFavoritePaths: List<String> = listOf(
        "/artist/v1/effect/user_favorite_list"
    )
    private val cacheablePaths: List<String> = listOf(
        "/artist/v1/panel/check_update",
        "/artist/v1/panel/get_panel_info",
        "/artist/v1/effect/get_resources_by_category_id",
        "/artist/v1/effect/get_search_words"
    )
    private val apiPaths: List<String> = listOf(
        "/artist/v1/effect/user_favorite_list",
        "/artist/v1/effect/mget_item",
        "/artist/v1/effect/search",
        "/artist/v1/effect/get_resources_by_category_id"
    )


    private val effectSettings by lazy {
        Broker.get().with(IEffectSettings::class.java).first() as IEffectSettings
    }

    @JvmField
    var enabled = false
    val threadPoolExecutor = ResourceThreadPoolExecutor()
    val builtInResourceFetcher = BuiltInResourceFetcher()
    val effectModelMapper = EffectModelMapper()
    val networkClient = ResourceNetworkClient()
    /**
     * Builds a fresh AbTestConfig from the current settings each time fetch is called. Arguments
     * are positional, so their order must match the AbTestConfig constructor exactly.
     */
    val abTestConfigFetcher = object : AbTestConfigFetcher() {
        override fun fetch(): AbTestConfig {
            val config = (Broker.get().with(IEffectSettings::class.java).first() as IEffectSettings).getResSdkTaskAbConfig()
            val enable = config.useResourceSdk
            val enableLevel = config.enableDeviceLevel
            val enableSetThread = config.enableSetThread
            // The thread count is derived rather than read raw: with enableDeviceLevel on and a
            // HIGH device it is 2, whatever config.nThread holds.
            val nThread = getDownloadThreadCount()
            val coreNumber = config.coreNumber
            val maxNumber = config.maxNumber
            val enableLbThread = config.enableLbThread
            val enableModelFetchNewWay = (Broker.get().with(IEffectSettings::class.java).first() as IEffectSettings).modelFetchNewWayConfig.enable
            val enableDownloadEffect = false
            val enableDownloadEffectWithHeaderCheck = (Broker.get().with(IEffectSettings::class.java).first() as IEffectSettings).downloadEffectHeaderCheckConfig.enable
            val enableFastRecover = (Broker.get().with(IEffectSettings::class.java).first() as IEffectSettings).getResSdkDownloadOptimize().enableFastRecover
            val enableNoException = (Broker.get().with(IEffectSettings::class.java).first() as IEffectSettings).getResSdkNonException().enableNonException

            return AbTestConfig(
                enable,
                enableLevel,
                enableSetThread,
                nThread,
                coreNumber,
                maxNumber,
                enableLbThread,
                enableModelFetchNewWay,
                enableDownloadEffect,
                enableDownloadEffectWithHeaderCheck,
                enableFastRecover,
                enableNoException
            )
        }
    }
    val deviceInfoFetcher = DeviceInfoFetcher()
    val videoResolutionSelector = VideoResolutionSelectorImpl()

    /**
     * params arrives as a JSON string and is parsed with JSONObject(params), which throws
     * JSONException on malformed text; nothing in this method catches it.
     */
    val eventReport = object : EventReport() {
        override fun report(event: String, params: String) {
            ReportManagerWrapper.reportEventParam(event, JSONObject(params))
        }

    }
    /**
     * Maps each library priority to the BLog level of the same name and prefixes the tag, so tag
     * "net" at L_WARN becomes BLog.w("respool.net", msg). A failure while logging is caught and
     * reported once at error level instead of propagating back into the library.
     */
    val logger = object : Logger() {
        override fun log(prio: LogPriority, tag: String, msg: String) {
            runCatching {
                when (prio) {
                    LogPriority.L_VERBOSE -> BLog.v("respool.$tag", msg)
                    LogPriority.L_DEBUG -> BLog.d("respool.$tag", msg)
                    LogPriority.L_INFO -> BLog.i("respool.$tag", msg)
                    LogPriority.L_WARN -> BLog.w("respool.$tag", msg)
                    LogPriority.L_ERROR -> BLog.e("respool.$tag", msg)
                }
            }.onFailure {
                BLog.e("TAG", "respool logger error: ${it.message}")
            }
        }
    }
    val appRealtimeInfoFetcher = AppRealtimeInfoFetcher()
    val platformAbilitiesFetcher = PlatformAbilitiesImpl()

    /**
     * The JvmName gives the lazy getter a distinct JVM name, so it does not clash with the
     * explicit getResourcePath() method, which would otherwise compile to the same signature. The
     * pool and model path properties below carry one for the same reason.
     */
    @get:JvmName("resourcePathLazy")
    private val resourcePath: String by lazy {
        ResourcePathProvider()
    }

    @get:JvmName("modelPathLazy")
    private val modelPath: String by lazy {
        ModelPathProvider().getModelPath()
    }

    /**
     * Only these four types pass isSupportedEffectType, so isModelDownloaded returns false for
     * every other type.
     */
    private val supportedEffectTypes: Set<Constants.EffectType> = setOf(
        Constants.EffectType.Sticker,
        Constants.EffectType.TextEffect,
        Constants.EffectType.Filter,
        Constants.EffectType.TextTemplate
    )

    /**
     * Holds one request id per category id; a later putRequestId for the same category overwrites
     * the earlier value.
     */
    private val categoryRequestIds: MutableMap<String, String> = mutableMapOf()

    /**
     * Created on first access through lazyWithExceptionHandler, with an empty handler passed as
     * ex.
     */
    @get:JvmName("resourcePoolLazy")
    private val resourcePool by lazyWithExceptionHandler(
        initializer = { InstanceFallbackProvider() },
        ex = {}
    )

    @get:JvmName("artistsPoolLazy")
    private val artistsPool by lazy {
        ArtistsPoolProvider()
    }

    private val musicPool by lazy {
        MusicPoolProvider()
    }

    @get:JvmName("modelPoolLazy")
    private val modelPool by lazy {
        ModelPoolProvider()
    }

    /**
     * allCacheFlags holds every CacheReserveFlags constant, while forceCacheFlags holds only
     * FORCE_CACHE. The getters return these same mutable EnumSet instances, so a caller that
     * changes one changes it for every later caller.
     */
    internal val allCacheFlags = EnumSet.allOf<CacheReserveFlags>(CacheReserveFlags::class.java)

    private val forceCacheFlags = EnumSet.of<CacheReserveFlags>(CacheReserveFlags.FORCE_CACHE)

    fun getCacheablePaths() = cacheablePaths

    fun getAllCacheFlags() = allCacheFlags

    fun getForceCacheFlags() = forceCacheFlags

    fun getResourcePath(): String {
        return resourcePath
    }

    fun getModelPath(): String {
        return modelPath
    }

    fun logVersionName() {
        BLog.i("sliver-monitor", "CCCREATOR_VERSION_NAME: 19.3.0")
    }

    fun getResourcePool(): ResourcePool = resourcePool

    fun getArtistsPool(): ArtistsPool = artistsPool

    fun getModelPool(): ModelPool? = modelPool

    /**
     * Installs a custom resource finder if none has been set yet.
     */
    fun installCustomResourceFinder() {
        // The null check leaves an already registered finder in place. Any exception from these
        // calls is printed and swallowed, so this method never throws.
        try {
            if (AlgorithmResourceManager.getResourceFinder() == null) {
                AlgorithmResourceManager.setResourceFinder(CheckCustomResourceFinderSet())
            }
        } catch (e: Exception) {
            ExceptionPrinter.printStackTrace(e)
        }
    }

    fun buildSegmentConfig(): JSONObject? {
        // For example, a sliceSize of 4194304 gives segment_min_init_mb 4 and segment_max_kb 4096.
        // The other values are fixed, and the result is wrapped as {"segment_config": {...}}.
        val segmentMinMB =
            (Broker.get().with(IEffectSettings::class.java).first() as IEffectSettings).getResSdkDownloadOptimize().sliceSize
        val result = kotlin.runCatching {
            val segmentConfigObj = JSONObject()
            segmentConfigObj.put("thread_count", 2)
            segmentConfigObj.put("ip_strategy", 3)
            segmentConfigObj.put("segment_min_init_mb", segmentMinMB / 1024 / 1024)
            segmentConfigObj.put("segment_min_kb", 512)
            segmentConfigObj.put("segment_max_kb", segmentMinMB / 1024)
            segmentConfigObj.put("segment_mode", 1)
            segmentConfigObj.put("buffer_size", 1024 * 64)
            JSONObject().put("segment_config", segmentConfigObj)
        }
        // An exception while building the object is logged and turned into a null return, so
        // callers must handle null.
        result.exceptionOrNull()?.let {
            BLog.logThrowable("ResourceManager", it)
        }

        return result.getOrNull()
    }

    /**
     * Return value means thread count used in download.
     * @return int
     */
    fun getDownloadThreadCount(): Int {
        // Device-level mode takes precedence: HIGH gives 2, LOW gives 0 and any other level gives
        // 1. Only when it is off does enableSetThread pass the configured nThread through
        // unchanged, for example 4 stays 4. Otherwise the count is 1.
        val count = if ((Broker.get().with(IEffectSettings::class.java).first() as IEffectSettings).getResSdkTaskAbConfig().enableDeviceLevel) {
            val levelType = getDeviceInfo().level.toLevelType()
            when (levelType) {
                LevelType.HIGH -> 2
                LevelType.LOW -> 0
                else -> 1
            }
        } else {
         if ((Broker.get().with(IEffectSettings::class.java).first() as IEffectSettings).getResSdkTaskAbConfig().enableSetThread) {
                    (Broker.get().with(IEffectSettings::class.java).first() as IEffectSettings).getResSdkTaskAbConfig().nThread
                } else {
                    1
                }
            }


        return count
    }

    /**
     * A null or unknown categoryId returns null, because putRequestId only stores non-null keys.
     */
    fun getRequestId(categoryId: String?) = categoryRequestIds[categoryId]

    /**
     * The layout is <resourcePath>/effect/artists/<id>/<md5>, so each md5 of the same effect id
     * gets its own directory.
     */
    fun buildItemPath(
        artistsEffectItem: ArtistsEffectItem
    ): String {
        return getResourcePath() +
            File.separator +
            "effect" +
            File.separator +
            "artists" +
            File.separator +
            artistsEffectItem.commonAttr.id +
            File.separator +
            artistsEffectItem.commonAttr.md5
    }

    /**
     * Uses the same layout as buildItemPath, but reads the API model. If common_attr is null,
     * string concatenation writes the text "null" for both id and md5.
     */
    fun buildModelPath(effect: ArtistEffectModel): String {
        return getResourcePath() +
            File.separator +
            "effect" +
            File.separator +
            "artists" +
            File.separator +
            effect.common_attr?.id +
            File.separator +
            effect.common_attr?.md5
    }

    fun isSupportedEffectType(effectType: Constants.EffectType) = effectType in supportedEffectTypes

    /**
     * A null id, or one that fromValue does not map to a type, both give false.
     */
    fun isSupportedEffectTypeId(integer: Int?): Boolean {
        val effectType = integer?.let {
            Constants.EffectType.fromValue(it)
        }
        return if (effectType != null) {
            isSupportedEffectType(effectType)
        } else {
            false
        }
    }

    fun putRequestId(categoryId: String, requestId: String) {
        categoryRequestIds[categoryId] = requestId
    }

    /**
     * Returns false when md5 or effect_type is missing or the effect type is unsupported. Otherwise a download is requested if
     * needed, and the result is whether the model directory exists right after that request.
     */
    fun isModelDownloaded(effect: ArtistEffectModel, nativeEffect: Effect): Boolean {
        if (effect.common_attr?.md5 == null) {
            return false
        }
        val effectType = effect.common_attr?.effect_type ?: return false
        if (!isSupportedEffectTypeId(effectType.toInt())) {
            return false
        }
        // The item handed to the model pool comes from nativeEffect, but the final existence check
        // uses the path built from effect. Both must therefore describe the same effect with
        // matching id and md5.
        val artistsEffectItem = nativeEffect.convertToArtistEffectItem(
            Constants.EffectType.fromValue(nativeEffect.getEffectType())
        ).toArtistsEffectItem()
        // If getModelPool() returns null, no download is requested, and the result only reflects
        // what is already on disk.
        getModelPool()?.downloadEffectModelIfNeed(artistsEffectItem)
        return File(
            buildModelPath(
                effect
            )
        ).exists()
    }

}
