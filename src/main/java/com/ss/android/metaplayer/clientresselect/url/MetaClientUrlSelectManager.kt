/*
 * Picks the playback URL and resolution for a video on the client. getPlayResolution is the entry
 * point. It returns a configured override URL when one is set. Otherwise, when a multi-definition
 * list is present, it may pick one entry from that list, then forces the main URL to https if a
 * setting asks for it and builds an IMetaUrlResolution. Picking an entry works in three steps: a
 * network measure (data-loader speed, engine score or engine target bitrate, chosen by a config
 * int) becomes a target bitrate, the candidates are narrowed by codec and definition allow-sets,
 * and a bitrate-match policy chooses one, falling back to the unfiltered list. Results are kept in
 * an LRU cache keyed by file hash or video ID and reused only while the request's URL expire time
 * is unchanged.
 */
package com.ss.android.metaplayer.clientresselect.url

import android.text.TextUtils
import android.util.LruCache
import com.ss.android.metaplayer.callback.MetaResSelectSettingManager
import com.ss.android.metaplayer.callback.SpeedBitrateParamsConfig
import com.ss.android.metaplayer.engineoption.settings.MetaEngineSettingsManager
import com.ss.android.metaplayer.networkspeed.NetworkSpeedManager
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.settings.MetaLibraSettingsManager
import com.ss.android.metaplayer.vap.MetaVapPlatformManager
import com.ss.ttvideoengine.log.PortraitNetworkScore
import kotlin.math.abs

/**
 * Singleton, so the cache, the init flag and the empty-key counter are shared by every caller in
 * the process.
 */
object MetaClientUrlSelectManager {

    /**
     * Holds up to 100 results keyed by getVideoKey. getPlayResolution writes it only when
     * multi-definition selection is on, and a stored entry is returned only if its expire time
     * equals the request's.
     */
    private val mSelectCache = LruCache<String, IMetaUrlResolution>(100)

    /**
     * Makes initNetworkSpeedManager do its work at most once per process.
     */
    private var isNetworkSpeedManagerInitialized = false

    /**
     * All three conditions must hold. When true, filterPlayUrls uses the evening definition sets,
     * and every selector records the outcome as from_evening_peak_filter.
     */
    private fun enableEveningPeakFilter(): Boolean {
        return MetaResSelectSettingManager.enableEveningPeakFilter() > 0
                && MetaVapPlatformManager.isLowValueEnableDefinitionFilter()
                && MetaVapPlatformManager.isEveningPeak()
    }

    /**
     * Called lazily by the selectors before they ask NetworkSpeedManager for a speed, so the NQE
     * speed map from settings is in place first.
     */
    private fun initNetworkSpeedManager() {
        if (isNetworkSpeedManagerInitialized) {
            return
        }
        // The flag is set before the map is read, so a null map from settings is not retried on
        // later calls.
        isNetworkSpeedManagerInitialized = true
        val nqeSpeedMap = MetaResSelectSettingManager.getNQESpeedMap()
        if (nqeSpeedMap != null) {
            NetworkSpeedManager.setNQESpeedMap(nqeSpeedMap)
        }
    }

    /**
     * Each returned set is an allow-list: filterPlayUrls drops an entry whose definition is not in
     * it. During evening peak, ad and non-ad videos get separate sets; otherwise one general set
     * is used.
     */
    private fun getFilterDefinitionSet(isAdVideo: Boolean): HashSet<String> {
        return if (enableEveningPeakFilter()) {
            if (isAdVideo) {
                MetaResSelectSettingManager.getAdEveningFilterDefinitionSet()
            } else {
                MetaResSelectSettingManager.getEveningFilterDefinitionSet()
            }
        } else {
            MetaResSelectSettingManager.getFilterDefinitionSet()
        }
    }

    private fun fixHttpsProblem(httpsUrl: String?): String? {
        if (httpsUrl.isNullOrEmpty()) {
            MetaVideoPlayerLog.error("MetaClientUrlSelectManager", "fixHttpsError url is null.")
            return null
        }
        if (MetaEngineSettingsManager.getInstance().isSecretVideoHost(httpsUrl)) {
            return httpsUrl
        }

        var resultUrl = httpsUrl
        val replaceHttps = if (httpsUrl.startsWith("http://")) httpsUrl else null
        if (replaceHttps != null) {
            val forceVideoUrlHttps = MetaLibraSettingsManager.getInstance().forceVideoUrlHttps
            MetaVideoPlayerLog.debug(
                "MetaClientUrlSelectManager",
                "forceVideoUrlHttps = $forceVideoUrlHttps, replaceHttps:$replaceHttps"
            )
            if (forceVideoUrlHttps) {
                resultUrl = "https://" + replaceHttps.substring("http://".length)
            }
        }
        return resultUrl
    }

    /**
     * Steps run in this order: override URL, cache lookup, network-based selection, https fix on
     * the first URL, build, then an optional cache write. A cache hit returns the stored object
     * itself.
     */
    @JvmStatic
    fun getPlayResolution(selectParam: MetaUrlResolutionSelectParam): IMetaUrlResolution {
        val builder = MetaUrlResolution.Builder()
        val specificUrl =
            MetaResSelectSettingManager.getSpecificUrl()
        // The override short-circuits everything else: no cache, no https fix, and no definition,
        // bitrate or quality on the result.
        if (!TextUtils.isEmpty(specificUrl)) {
            return builder.setMainUrl(specificUrl)
                .setFileHash(selectParam.getFileHash())
                .setCodecType(selectParam.getCodecType())
                .setVolume(selectParam.getVolume())
                .build()
        }

        val videoID = selectParam.getVideoID()
        val isLandscapeVideo = selectParam.isLandscapeVideo()
        val isAdVideo = selectParam.isAdVideo()

        var originUrlList = selectParam.getUrlList()
        var originFileHash: String? = selectParam.getFileHash()
        var originCodecType: String? = selectParam.getCodecType()
        var originVolume: MetaUrlResolution.Volume? = selectParam.getVolume()
        var definition: String? = selectParam.getDefinition()
        // Bitrate stays 0, and quality and extraMap stay null, unless an entry is selected from
        // the definition list.
        var bitrate = 0
        var quality: String? = null
        var urlExpireTime = selectParam.getUrlExpireTime()
        var extraMap: HashMap<String, Any>? = null
        var logData = ""

        val definitionList = selectParam.getDefinitionList()
        // The key comes from the request's own hash, ID and list, before selection can replace
        // those values. A request and its later repeats therefore map to the same entry.
        val videoKey = getVideoKey(
            selectParam.getFileHash(),
            selectParam.getVideoID(),
            selectParam.getUrlList()
        )
        val cacheUrlResolution = mSelectCache[videoKey]

        // A value above 0 turns on multi-definition selection and caching. The same value picks
        // the strategy in selectUrlByNetworkSituation: 1 uses the engine score, 3 the engine
        // target bitrate, and anything else the data-loader speed.
        val clientDefinitionSelectConfig: Int = MetaResSelectSettingManager.getClientDefinitionSelectConfig()
        val useMultiDef: Boolean = clientDefinitionSelectConfig > 0
        MetaVideoPlayerLog.info("MetaClientUrlSelectManager", "useMutiDef: $useMultiDef")

        logData = "default->useMulti:$useMultiDef"
        // With no main URL list, the definition list is consulted whether or not useMultiDef is
        // on, since it is the only source of URLs.
        if (originUrlList.isNullOrEmpty()) {
            if (!definitionList.isNullOrEmpty()) {
                if (cacheUrlResolution != null && cacheUrlResolution.getUrlExpireTime() == urlExpireTime) {
                    MetaVideoPlayerLog.info(
                        "MetaClientUrlSelectManager",
                        "using multi definition from single definition is null :$cacheUrlResolution"
                    )
                    return cacheUrlResolution
                }
                selectUrlByNetworkSituation(
                    definitionList,
                    videoID,
                    clientDefinitionSelectConfig,
                    isLandscapeVideo,
                    isAdVideo
                )?.let {
                    originUrlList = it.getPlayUrlList()
                    originFileHash = it.getFileHash()
                    originCodecType = it.getCodecType()
                    originVolume = it.getVolume()
                    definition = it.getDefinition()
                    bitrate = it.getBitrate()
                    quality = it.getQuality()
                    extraMap = it.getExtraMap()
                    logData = "no mainUrl->use selected multiUrl"
                } ?: run {
                    logData = "no mainUrl->"
                }
            } else {
                logData = "no mainUrl->no multiUrl"
            }
        } else {
            // When a main URL list exists but multi-definition is off, the request's list, hash,
            // codec and volume are used unchanged.
            if (useMultiDef) {
                if (!definitionList.isNullOrEmpty()) {
                    mSelectCache[videoKey]?.let {
                        if (it.getUrlExpireTime() == urlExpireTime) {
                            MetaVideoPlayerLog.info(
                                "MetaClientUrlSelectManager",
                                "using multi definition from cache:${it}"
                            )
                            return it
                        }
                    }
                    selectUrlByNetworkSituation(
                        selectParam.getDefinitionList(),
                        selectParam.getVideoID(),
                        clientDefinitionSelectConfig,
                        selectParam.isLandscapeVideo(),
                        isAdVideo
                    )?.let {
                        // A selected entry with no play URLs is ignored, and the request's own
                        // list is kept.
                        if (!it.getPlayUrlList().isNullOrEmpty()) {
                            originUrlList = it.getPlayUrlList()
                            originFileHash = it.getFileHash()
                            originCodecType = it.getCodecType()
                            originVolume = it.getVolume()
                            definition = it.getDefinition()
                            bitrate = it.getBitrate()
                            quality = it.getQuality()
                            extraMap = it.getExtraMap()
                            logData = "useMulti :true->use selected multiUrl"
                        } else {
                            logData = "useMulti :true->use mainUrl"
                        }
                    } ?: run {
                        logData = "useMulti :true->"
                    }
                }
            }
        }

        // Only the first URL is passed through fixHttpsProblem and becomes the main URL. The play
        // URL list is stored with its original schemes.
        val url = originUrlList?.firstOrNull()
        val replaceUrl = fixHttpsProblem(url)

        MetaVideoPlayerLog.info("MetaClientUrlSelectManager", "getIntentPlayUrl:$logData")
        val urlResolution =
            builder.setMainUrl(replaceUrl)
                .setPlayUrlList(originUrlList)
                .setFileHash(originFileHash)
                .setCodecType(originCodecType)
                .setDefinition(definition)
                .setBitrate(bitrate)
                .setVolume(originVolume)
                .setQuality(quality)
                .setExtraMap(extraMap)
                .build()

        // The expire time is stamped on the result so that the equality checks on later calls can
        // match it. Results built from the request's own list are cached as well whenever
        // useMultiDef is on.
        if (useMultiDef) {
            urlResolution.setUrlExpireTime(urlExpireTime)
            mSelectCache.put(videoKey, urlResolution)
        }
        MetaVideoPlayerLog.info(
            "MetaClientUrlSelectManager",
            "using multi definition from first select :$urlResolution"
        )
        return urlResolution
    }

    /**
     * Minimises the absolute bitrate gap, and on a tie keeps the earlier entry. For example, with
     * target 1000000 and bitrates [800000, 1300000], the gaps are 200000 and 300000, so 800000
     * wins. A null or empty list gives null.
     */
    private fun findClosestBitrateUrlResolution(
        urlResolutions: List<MetaUrlResolution>?,
        targetBitRate: Int
    ): MetaUrlResolution? {
        var result: MetaUrlResolution? = null
        urlResolutions?.let {
            var minDiff = Int.MAX_VALUE
            for (urlResolution in urlResolutions) {
                val diff = abs(targetBitRate - urlResolution.getBitrate()).toInt()
                if (diff < minDiff) {
                    minDiff = diff
                    result = urlResolution
                }
            }
        }
        return result
    }

    /**
     * Chooses the smallest bitrate at or above the target, or null if every bitrate is below it.
     * For example, with target 1000000 and [800000, 1300000, 2000000], the result is 1300000.
     */
    private fun findGreaterThanBitrateUrlResolution(
        urlResolutions: List<MetaUrlResolution>?,
        targetBitRate: Int
    ): MetaUrlResolution? {
        var result: MetaUrlResolution? = null
        urlResolutions?.let {
            var minDiff = Int.MAX_VALUE
            for (urlResolution in urlResolutions) {
                val diff = urlResolution.getBitrate() - targetBitRate
                if (diff >= 0 && diff < minDiff) {
                    minDiff = diff
                    result = urlResolution
                }
            }
        }
        return result
    }

    /**
     * Chooses the largest bitrate at or below the target, or null if every bitrate is above it.
     * With the same example as above, the result is 800000.
     */
    private fun findLessThanBitrateUrlResolution(
        urlResolutions: List<MetaUrlResolution>?,
        targetBitRate: Int
    ): MetaUrlResolution? {
        var result: MetaUrlResolution? = null
        urlResolutions?.let {
            var minDiff = Int.MAX_VALUE
            for (urlResolution in urlResolutions) {
                val diff = targetBitRate - urlResolution.getBitrate()
                if (diff >= 0 && diff < minDiff) {
                    minDiff = diff
                    result = urlResolution
                }
            }
        }
        return result
    }

    /**
     * With match config 1, the code prefers not to exceed the target. With 2, it prefers to reach
     * it. In both cases it falls back to the closest entry when nothing lies on that side. Any
     * other value takes the closest entry directly.
     */
    private fun findUrlResolutionByMatchConfig(
        urlResolutions: List<MetaUrlResolution>?,
        targetBitrate: Int
    ): MetaUrlResolution? {
        return if (MetaResSelectSettingManager.getBitrateMatchConfig() == 1) {
            findLessThanBitrateUrlResolution(urlResolutions, targetBitrate)
                ?: findClosestBitrateUrlResolution(urlResolutions, targetBitrate)
        } else if (MetaResSelectSettingManager.getBitrateMatchConfig() == 2) {
            findGreaterThanBitrateUrlResolution(urlResolutions, targetBitrate)
                ?: findClosestBitrateUrlResolution(urlResolutions, targetBitrate)
        } else {
            findClosestBitrateUrlResolution(urlResolutions, targetBitrate)
        }
    }

    /**
     * Fallback key source. It is incremented on each use and never reset, so key-less requests
     * produce "1", "2", and so on, and never share a cached entry with each other.
     */
    private var mEmptyKey = 0

    /**
     * File hash takes priority over video ID, and an empty string counts as absent for both.
     */
    private fun getVideoKey(fileHash: String?, videoId: String?, urlList: List<String>?): String {
        if (!fileHash.isNullOrEmpty()) {
            return fileHash
        }
        if (!videoId.isNullOrEmpty()) {
            return videoId
        }
        MetaVideoPlayerLog.info("MetaClientUrlSelectManager", "getVideoKey is all empty")
        return (++mEmptyKey).toString()
    }

    /**
     * Returns null for null or empty input. If neither codec nor definition filtering is on, the
     * input list comes back unchanged, and the SR and landscape checks are skipped too. Otherwise
     * a new list is built, and it can be empty, which makes the caller retry on the unfiltered
     * list.
     */
    private fun filterPlayUrls(
        urlResolutions: List<MetaUrlResolution>?,
        isLandscapeVideo: Boolean,
        isAdVideo: Boolean,
    ): List<MetaUrlResolution>? {
        if (urlResolutions.isNullOrEmpty()) {
            return null
        }
        if (MetaResSelectSettingManager.needFilterCodec() || MetaResSelectSettingManager.needFilterDefinition()) {
            val result: MutableList<MetaUrlResolution> = ArrayList()
            val filterCodecSet = MetaResSelectSettingManager.getFilterCodecSet()
            val filterDefinitionSet: HashSet<String> =
                getFilterDefinitionSet(isAdVideo)
            val enableVideoSR = MetaResSelectSettingManager.enableVideoSR()
            val srFilterDefinitionEnable =
                MetaResSelectSettingManager.getSRFilterDefinitionEnable()
            // Mode 1 always applies the SR allow-set, mode 2 applies it only when SR replacement
            // at evening peak is enabled, and any other value never does. enableVideoSR must also
            // be true.
            var needFilterSRDefinition = when (srFilterDefinitionEnable) {
                1 -> true
                2 -> MetaResSelectSettingManager.isEnableSRReplaceAtEveningPeak()
                else -> false
            }
            val srFilterDefinitionSet = MetaResSelectSettingManager.getSRFilterDefinitionSet()
            val landscapeVideoOptimizeEnable = MetaResSelectSettingManager.getLandscapeVideoDefinitionOptimizeEnable()
            val landscapeVideoFilterDefinitionSet = MetaResSelectSettingManager.getLandscapeVideoFilterDefinitionSet()
            // The checks run in order: codec, definition, SR, landscape. The first failing check
            // drops the entry and the later ones are skipped. An entry with an empty codec or
            // definition passes the check that needs that value.
            for (urlResolution in urlResolutions) {
                var needFilter = false
                if (MetaResSelectSettingManager.needFilterCodec()) {
                    val codecName = urlResolution.getCodecType()
                    if (!codecName.isNullOrEmpty() && !filterCodecSet.contains(codecName)) {
                        needFilter = true
                    }
                }
                if (!needFilter && MetaResSelectSettingManager.needFilterDefinition()) {
                    val definitionName = urlResolution.getDefinition()
                    if (!definitionName.isNullOrEmpty() && !filterDefinitionSet.contains(
                            definitionName
                        )
                    ) {
                        needFilter = true
                    }
                }
                if (!needFilter && enableVideoSR && needFilterSRDefinition) {
                    val definitionName = urlResolution.getDefinition()
                    if (!definitionName.isNullOrEmpty() && !srFilterDefinitionSet.contains(
                            definitionName
                        )
                    ) {
                        needFilter = true
                    }
                }
                // Applies only to landscape videos when landscape definition optimisation is
                // enabled.
                if (!needFilter && landscapeVideoOptimizeEnable && isLandscapeVideo) {
                    val definitionName = urlResolution.getDefinition()
                    if (!definitionName.isNullOrEmpty() && !landscapeVideoFilterDefinitionSet.contains(definitionName)) {
                        needFilter = true
                    }
                }
                if (!needFilter) {
                    result.add(urlResolution)
                }
            }
            return result
        }
        return urlResolutions
    }

    /**
     * When the speed is above 0, the target is max(minBitrate, A*s*s + B*s + C); otherwise it is
     * the default bitrate, with no minimum applied. For example, with A=0, B=0.5, C=100000 and
     * s=2000000, the target is 1100000, provided that is above the minimum. The speed is treated
     * as bits per second, as the /1000 to kbps below shows.
     */
    private fun selectUrlByDataLoaderSpeed(
        urlResolutions: List<MetaUrlResolution>?,
        isLandscapeVideo: Boolean,
        isAdVideo: Boolean,
    ): MetaUrlResolution? {
        if (urlResolutions.isNullOrEmpty()) {
            MetaVideoPlayerLog.error("MetaClientUrlSelectManager", "selectUrlByEngineNetworkQuality isNullOrEmpty")
            return null
        }

        initNetworkSpeedManager()
        val networkSpeed: Double = NetworkSpeedManager.getSpeed(MetaResSelectSettingManager.getSpeedAlgorithmType())
        // Missing settings fall back to a default-constructed parameter set.
        val speedBitrateParamsConfig: SpeedBitrateParamsConfig = MetaResSelectSettingManager.getSpeedBitrateParamsConfig() ?: SpeedBitrateParamsConfig()
        val targetBitrate = if (networkSpeed <= 0) MetaResSelectSettingManager.getDefaultBitrate()
        else Math.max(MetaResSelectSettingManager.getMinBitrate(),
            (speedBitrateParamsConfig.getParamA() * networkSpeed * networkSpeed
                    + speedBitrateParamsConfig.getParamB() * networkSpeed
                    + speedBitrateParamsConfig.getParamC()).toInt())
        MetaVideoPlayerLog.info("MetaClientUrlSelectManager", "selectUrlByDataLoaderSpeed: networkSpeed-> $networkSpeed,  targetBitrate-> $targetBitrate")
        val filterPlayUrls = filterPlayUrls(urlResolutions, isLandscapeVideo, isAdVideo)
        var result = findUrlResolutionByMatchConfig(filterPlayUrls, targetBitrate)
        // If filtering removed every candidate, or the policy found no match, the search is
        // repeated on the full list, so a non-empty input still normally yields an entry.
        if (result == null) {
            result = findUrlResolutionByMatchConfig(urlResolutions, targetBitrate)
        }

        // The chosen entry's own extraMap is written in place, with rates converted to kbps by
        // dividing by 1000. If the entry has no map, nothing is recorded. getPlayResolution later
        // copies this map into the built result.
        result?.extraMap?.put("network_speed_kbps", (networkSpeed / 1000).toInt())
        result?.extraMap?.put("target_bitrate_kbps", targetBitrate / 1000)
        result?.extraMap?.put("url_bitrate_kbps", result.getBitrate() / 1000)
        result?.extraMap?.put("codec", result.getCodecType() ?: "")
        result?.extraMap?.put("definition", result.getDefinition() ?: "")
        result?.extraMap?.put("quality", result.getQuality() ?: "")
        result?.extraMap?.put("url_list_size", urlResolutions.size)
        result?.extraMap?.put("from_evening_peak_filter", if (enableEveningPeakFilter()) 1 else 0)
        return result
    }

    /**
     * The engine score indexes a kbps table, and the value is multiplied by 1000 to get bps. For
     * example, score 2 with table [500, 1000, 2000, 4000] gives 2000000. A negative or too-large
     * score uses the default bitrate. No minimum bitrate is applied on this path.
     */
    private fun selectUrlByEngineNetworkQuality(
        urlResolutions: List<MetaUrlResolution>?,
        isLandscapeVideo: Boolean,
        isAdVideo: Boolean,
    ): MetaUrlResolution? {
        if (urlResolutions.isNullOrEmpty()) {
            MetaVideoPlayerLog.error("MetaClientUrlSelectManager", "selectUrlByEngineNetworkQuality isNullOrEmpty")
            return null
        }

        val engineNetworkScore =
            PortraitNetworkScore.getInstance().getPortraitResult()

        val defaultEngineScoreBitrateKbps = MetaResSelectSettingManager.getEngineScoreBitrateMapKbps()
        val targetBitrate = if (engineNetworkScore < 0 || engineNetworkScore >= defaultEngineScoreBitrateKbps.size) MetaResSelectSettingManager.getDefaultBitrate()
        else defaultEngineScoreBitrateKbps[engineNetworkScore] * 1000

        MetaVideoPlayerLog.info("MetaClientUrlSelectManager", "selectUrlByEngineNetworkQuality: engineNetworkScore-> $engineNetworkScore " +
                ",  targetBitrate-> $targetBitrate")
        val filterPlayUrls = filterPlayUrls(urlResolutions, isLandscapeVideo, isAdVideo)
        var result = findUrlResolutionByMatchConfig(filterPlayUrls, targetBitrate)
        if (result == null) {
            result = findUrlResolutionByMatchConfig(urlResolutions, targetBitrate)
        }

        result?.extraMap?.put("engine_network_score", engineNetworkScore)
        result?.extraMap?.put("target_bitrate_kbps", targetBitrate / 1000)
        result?.extraMap?.put("url_bitrate_kbps", result.getBitrate() / 1000)
        result?.extraMap?.put("codec", result.getCodecType() ?: "")
        result?.extraMap?.put("definition", result.getDefinition() ?: "")
        result?.extraMap?.put("quality", result.getQuality() ?: "")
        result?.extraMap?.put("url_list_size", urlResolutions.size)
        result?.extraMap?.put("from_evening_peak_filter", if (enableEveningPeakFilter()) 1 else 0)
        return result
    }

    /**
     * Public selector that takes the engine's last target bitrate in Mbps and converts it to bps,
     * so 2 becomes 2000000, then raises it to at least the minimum bitrate. A negative value uses
     * the default bitrate; 0 is not negative, so it yields the minimum bitrate.
     */
    @JvmStatic
    fun selectUrlByEngineNetworkQualityV2(
        playUrlList: List<MetaUrlResolution>?,
        isLandscapeVideo: Boolean,
        isAdVideo: Boolean,
    ): MetaUrlResolution? {
        if (playUrlList.isNullOrEmpty()) {
            MetaVideoPlayerLog.error("MetaClientUrlSelectManager", "selectUrlByEngineNetworkQualityV2 isNullOrEmpty")
            return null
        }
        initNetworkSpeedManager()
        val targetMbps = PortraitNetworkScore.getInstance().getLastTargetBitrate()

        // bps=Mbps*1000*1000
        val targetBitrate = if (targetMbps < 0) MetaResSelectSettingManager.getDefaultBitrate()
        else Math.max(MetaResSelectSettingManager.getMinBitrate(), (targetMbps * 1000 * 1000).toInt())

        MetaVideoPlayerLog.info("MetaClientUrlSelectManager", "selectUrlByEngineNetworkQualityV2: lastTargetBitrate-> $targetMbps" +
                ",  targetBitrate-> $targetBitrate")
        val filterPlayUrls = filterPlayUrls(playUrlList, isLandscapeVideo, isAdVideo)
        var result = findUrlResolutionByMatchConfig(filterPlayUrls, targetBitrate)
        if (result == null) {
            result = findUrlResolutionByMatchConfig(playUrlList, targetBitrate)
        }
        result?.extraMap?.put("target_bitrate_kbps", targetBitrate / 1000)
        result?.extraMap?.put("url_bitrate_kbps", result.getBitrate() / 1000)
        result?.extraMap?.put("codec", result.getCodecType() ?: "")
        result?.extraMap?.put("definition", result.getDefinition() ?: "")
        result?.extraMap?.put("quality", result.getQuality() ?: "")
        result?.extraMap?.put("url_list_size", playUrlList.size)
        result?.extraMap?.put("from_evening_peak_filter", if (enableEveningPeakFilter()) 1 else 0)
        return result
    }

    /**
     * Dispatches on the selection config, then logs the chosen bitrate in kbps, or 0 when nothing
     * was chosen.
     */
    private fun selectUrlByNetworkSituation(
        urlResolutions: List<MetaUrlResolution>?, videoId: String?,
        selectConfig: Int,
        isLandscapeVideo: Boolean,
        isAdVideo: Boolean,
    ): MetaUrlResolution? {
        val url: MetaUrlResolution? = when (selectConfig) {
            1 -> {
                selectUrlByEngineNetworkQuality(urlResolutions, isLandscapeVideo, isAdVideo)
            }
            3 -> {
                selectUrlByEngineNetworkQualityV2(urlResolutions, isLandscapeVideo, isAdVideo)
            }
            else -> {
                selectUrlByDataLoaderSpeed(urlResolutions, isLandscapeVideo, isAdVideo)
            }
        }
        MetaVideoPlayerLog.info(
            "MetaClientUrlSelectManager", "selectUrlByNetworkSituation: " + "vid: "
                    + videoId + ", currentBitrate: " + (url?.getBitrate()?.div(1000) ?: 0)
                    + ", codec: " + url?.getCodecType()
                    + ", definition: " + url?.getDefinition()
                    + ", quality:" + url?.getQuality()
        )
        return url
    }
}
