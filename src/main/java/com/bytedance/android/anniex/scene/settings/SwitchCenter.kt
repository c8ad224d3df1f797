/*
 * Holds the feature switches and tuning numbers for scene handling, the page stack, URL usage
 * tracking, code-cache preload and next-scene prediction in one process-wide object. Each value is
 * read through a lazy delegate on first use, either from a SettingsManager config group or from
 * the ISettingService found in ServiceCenter. After that first read the value is kept for the life
 * of the process, so a later settings change is not seen. Values taken from the setting service
 * fall back to fixed defaults when the service or its getBulletSettings result is null. The last
 * functions combine the performance-reverse flag, the reverse-all flag and a substring list into a
 * single URI test.
 */
package com.bytedance.android.anniex.scene.settings

import android.net.Uri
import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

/**
 * As a Kotlin object there is one instance. The lazy delegates use the default synchronized mode,
 * so threads that race on a first read still compute each value once.
 */
object SwitchCenter {

    /**
     * Returns the same flag as isPerformanceReverseEnabled. Unlike matchesReverseUri, it does not
     * look at the reverse-all flag or the URL list.
     */
    fun shouldReverse(): Boolean {
        return isPerformanceReverseEnabled()
    }

    /**
     * Computed on the first isEnableScene call. After that the cached value is returned, even if
     * the scene config changes.
     */
    private val enableScene: Boolean by lazy {
        SettingsManager.getSceneConfig().getAnnieXSceneEnable()
    }

    fun isEnableScene(): Boolean {
        return enableScene
    }

    /**
     * The setting service is null-safe and the config uses a safe cast. A missing service, a
     * config of another type, or a null delay all give false, because == true only matches a
     * non-null true.
     */
    private val pageStackSubscribeDelay: Boolean by lazy {
        val settingService =
            ServiceCenter.instance().get(ISettingService::class.java)
        val fgConfig =
            settingService?.getAnnieXPageStackConfig() as? AnnieXPageStackConfig
        fgConfig?.getAnnieXPageStackSubscribeDelay() == true
    }

    /**
     * This and the next several page-stack flags share one config group. Each one is still read
     * and cached on its own, the first time its getter is called.
     */
    private val enableNaStackStore: Boolean by lazy {
        SettingsManager.getPageStackConfig().getAnnieXPageStackNaStackStoreEnable()
    }

    fun isEnableNaStackStore(): Boolean {
        return enableNaStackStore
    }

    private val enableViewAttachWithoutSessionId: Boolean by lazy {
        SettingsManager.getPageStackConfig().getAnnieXPageStackViewAttachWithoutSessionId()
    }

    fun isEnableViewAttachWithoutSessionId(): Boolean {
        return enableViewAttachWithoutSessionId
    }

    private val enableSceneBcmChainInfo: Boolean by lazy {
        SettingsManager.getPageStackConfig().isAnnieXSceneBcmChainInfoEnable()
    }

    fun isEnableSceneBcmChainInfo(): Boolean {
        return enableSceneBcmChainInfo
    }

    /**
     * Falls back to 3 only when the service, its settings or the value is null. Any non-null
     * value, including 0, is used as it is.
     */
    private val bcmChainLength: Int by lazy {
        ServiceCenter.instance().get(ISettingService::class.java)?.getBulletSettings()?.getMaxPopupStack()
            ?: 3
    }

    fun getBcmChainLength(): Int {
        return bcmChainLength
    }

    private val domainStandard: Boolean by lazy {
        SettingsManager.getPageStackConfig().isAnnieXPageStackSceneIdDomainStandard()
    }

    fun isDomainStandard(): Boolean {
        return domainStandard
    }

    /**
     * toSet drops duplicate entries and gives constant-time membership checks. An empty configured
     * list gives an empty set.
     */
    private val pageStackBlackList: Set<String> by lazy {
        SettingsManager.getPageStackConfig().getAnnieXPageStackBlackList().toSet()
    }

    fun getPageStackBlackList(): Set<String> {
        return pageStackBlackList
    }

    /**
     * Built the same way as the black list. The two sets are cached separately, so each is read
     * only when its own getter is first called.
     */
    private val pageStackWhiteList: Set<String> by lazy {
        SettingsManager.getPageStackConfig().getAnnieXPageStackWhiteList().toSet()
    }

    fun getPageStackWhiteList(): Set<String> {
        return pageStackWhiteList
    }

    /**
     * This window comes from a different config key than pageStackWindowDurationMs below. The two
     * durations can differ.
     */
    private val hybridViewWindowDurationMs: Long by lazy {
        SettingsManager.getPageStackConfig().getAnnieXSceneWindowSizeMillSeconds()
    }

    fun getHybridViewWindowDurationMs(): Long {
        return hybridViewWindowDurationMs
    }

    private val pageStackWindowDurationMs: Long by lazy {
        SettingsManager.getPageStackConfig().getSceneWindowSizeMillSeconds()
    }

    fun getPageStackWindowDurationMs(): Long {
        return pageStackWindowDurationMs
    }

    private val hotUrlCacheMaxSize: Int by lazy {
        SettingsManager.getPageStackConfig().getHotUrlCacheMaxSize()
    }

    fun getHotUrlCacheMaxSize(): Int {
        return hotUrlCacheMaxSize
    }

    private val sceneCountMapSize: Int by lazy {
        SettingsManager.getPageStackConfig().getSceneCountMapSize()
    }

    fun getSceneCountMapSize(): Int {
        return sceneCountMapSize
    }

    /**
     * The Jaccard and cosine thresholds are read independently. Nothing here checks their range or
     * how they relate to each other.
     */
    private val jaccardThreshold: Double by lazy {
        SettingsManager.getPageStackConfig().getAnnieXJaccardSimilarityThreshold()
    }

    fun getJaccardThreshold(): Double {
        return jaccardThreshold
    }

    private val cosineThreshold: Double by lazy {
        SettingsManager.getPageStackConfig().getAnnieXCosineSimilarityThreshold()
    }

    fun getCosineThreshold(): Double {
        return cosineThreshold
    }

    private val recentSceneLruCacheMaxSize: Int by lazy {
        SettingsManager.getPageStackConfig().getRecentSceneLruCacheMaxSize()
    }

    fun getRecentSceneLruCacheMaxSize(): Int {
        return recentSceneLruCacheMaxSize
    }

    private val sceneTableMaxCount: Int by lazy {
        SettingsManager.getPageStackConfig().getSceneTableMaxCount()
    }

    fun getSceneTableMaxCount(): Int {
        return sceneTableMaxCount
    }

    private val transitionTableMaxCount: Int by lazy {
        SettingsManager.getPageStackConfig().getTransitionTableMaxCount()
    }

    fun getTransitionTableMaxCount(): Int {
        return transitionTableMaxCount
    }

    /**
     * The expiry and the clean, report and flush thresholds are passed through unchanged. Any
     * validation is up to the caller.
     */
    private val sqliteDataExpireMs: Long by lazy {
        SettingsManager.getPageStackConfig().getSqliteDataExpireMs()
    }

    fun getSqliteDataExpireMs(): Long {
        return sqliteDataExpireMs
    }

    private val sqliteCleanThreshold: Int by lazy {
        SettingsManager.getPageStackConfig().getSqliteCleanThreshold()
    }

    fun getSqliteCleanThreshold(): Int {
        return sqliteCleanThreshold
    }

    private val sqliteReportThreshold: Int by lazy {
        SettingsManager.getPageStackConfig().getSqliteReportThreshold()
    }

    fun getSqliteReportThreshold(): Int {
        return sqliteReportThreshold
    }

    private val sqliteTransFlushThreshold: Int by lazy {
        SettingsManager.getPageStackConfig().getSqliteTransFlushThreshold()
    }

    fun getSqliteTransFlushThreshold(): Int {
        return sqliteTransFlushThreshold
    }

    private val enableUrlUsageTrack: Boolean by lazy {
        SettingsManager.getUsageConfig().isAnnieXUsageTrackEnable()
    }

    fun isEnableUrlUsageTrack(): Boolean {
        return enableUrlUsageTrack
    }

    private val enableTopUsageUrlCodeCache: Boolean by lazy {
        SettingsManager.getPreloadConfig().isAnnieXTopUrlCodeCacheEnable()
    }

    fun isEnableTopUsageUrlCodeCache(): Boolean {
        return enableTopUsageUrlCodeCache
    }

    private val enableTopUsageUrlCodeCacheTask: Boolean by lazy {
        // Defaults to false when the setting service or its settings are unavailable.
        ServiceCenter.instance().get(ISettingService::class.java)?.getBulletSettings()?.getLazyLoadingEnable() ?: false
    }

    fun isEnableTopUsageUrlCodeCacheTask(): Boolean {
        return enableTopUsageUrlCodeCacheTask
    }

    private val urlUsageFlushInterval: Int by lazy {
        SettingsManager.getUsageConfig().getAnnieXFakePvInterval()
    }

    fun getUrlUsageFlushInterval(): Int {
        return urlUsageFlushInterval
    }

    private val urlUsageQueryThreshold: Int by lazy {
        SettingsManager.getUsageConfig().getAnnieXFakePvQueryThreshold()
    }

    fun getUrlUsageQueryThreshold(): Int {
        return urlUsageQueryThreshold
    }

    private val urlUsageFlushDelay: Long by lazy {
        // Parsed with toLongOrNull. For example, "500" gives 500. A null or non-numeric string
        // such as "abc" gives UsageManager.FLUSH_INTERVAL. The same setting also drives
        // enableRepeatPredict below.
        ServiceCenter.instance().get(ISettingService::class.java)?.getBulletSettings()?.getTopImageItemPriority()?.toLongOrNull()
            ?: UsageManager.FLUSH_INTERVAL
    }

    fun getUrlUsageFlushDelay(): Long {
        return urlUsageFlushDelay
    }

    private val urlUsageClearThreshold: Int by lazy {
        SettingsManager.getUsageConfig().getUrlUsageClearThreshold()
    }

    fun getUrlUsageClearThreshold(): Int {
        return urlUsageClearThreshold
    }

    private val urlUsageDecayFactor: Double by lazy {
        SettingsManager.getUsageConfig().getUrlUsageDecayFactor()
    }

    fun getUrlUsageDecayFactor(): Double {
        return urlUsageDecayFactor
    }

    private val urlRecordTableSize: Long by lazy {
        SettingsManager.getUsageConfig().getUrlRecordTableSize()
    }

    fun getUrlRecordTableSize(): Long {
        return urlRecordTableSize
    }

    /**
     * Kept as the configured list, not turned into a set. Duplicates stay, and membership checks
     * scan the list.
     */
    private val enableTopUsageUrlCodeCacheBlacklist: List<String> by lazy {
        SettingsManager.getPreloadConfig().getAnnieXTopUrlCodeCacheBlackList()
    }

    fun getTopUsageUrlCodeCacheBlacklist(): List<String> {
        return enableTopUsageUrlCodeCacheBlacklist
    }

    private val topUsageCodeCacheMaxSize: Long by lazy {
        SettingsManager.getPreloadConfig().getAnnieXTopUrlCodeCacheMaxSize()
    }

    private val topUsageCodeCacheTargetSize: Long by lazy {
        SettingsManager.getPreloadConfig().getAnnieXTopUrlCodeCacheTargetSize()
    }

    fun getTopUsageCodeCacheTargetSize(): Long {
        return topUsageCodeCacheTargetSize
    }

    private val codeCachePreloadInterval: Long by lazy {
        // Defaults to 240 when the service, its settings or the value is null. The task run
        // interval below uses the same default from a different setting.
        ServiceCenter.instance().get(ISettingService::class.java)?.getBulletSettings()?.getPageCacheMillis() ?: 240L
    }

    fun getCodeCachePreloadInterval(): Long {
        return codeCachePreloadInterval
    }

    private val codeCachePreloadTaskRunInterval: Long by lazy {
        ServiceCenter.instance().get(ISettingService::class.java)?.getBulletSettings()?.getSessionCacheMillis() ?: 240L
    }

    fun getCodeCachePreloadTaskRunInterval(): Long {
        return codeCachePreloadTaskRunInterval
    }

    private val codeCachePreloadTaskInterval: Long by lazy {
        // Defaults to 1000 when unavailable, the same fallback as codeCacheClearInterval.
        ServiceCenter.instance().get(ISettingService::class.java)?.getBulletSettings()?.getPreloadIntervalMillis() ?: 1000L
    }

    fun getCodeCachePreloadTaskInterval(): Long {
        return codeCachePreloadTaskInterval
    }

    private val enableCodeCacheClear: Boolean by lazy {
        SettingsManager.getPreloadConfig().isAnnieXCodeCacheClearTaskEanble()
    }

    fun isEnableCodeCacheClear(): Boolean {
        return enableCodeCacheClear
    }

    private val codeCacheClearInterval: Long by lazy {
        ServiceCenter.instance().get(ISettingService::class.java)?.getBulletSettings()?.getIdleTimeoutMillis() ?: 1000L
    }

    fun getCodeCacheClearInterval(): Long {
        return codeCacheClearInterval
    }

    private val urlUsageQueryInterval: Long by lazy {
        SettingsManager.getUsageConfig().getAnnieXFakePvQueryInterval()
    }

    fun getUrlUsageQueryInterval(): Long {
        return urlUsageQueryInterval
    }

    private val codeCachePreloadByPv: Boolean by lazy {
        // False unless the setting service supplies a non-null true.
        ServiceCenter.instance().get(ISettingService::class.java)?.getBulletSettings()?.getImageLazyEnabled() ?: false
    }

    fun isCodeCachePreloadByPv(): Boolean {
        return codeCachePreloadByPv
    }

    private val codeCachePreloadByScore: Boolean by lazy {
        ServiceCenter.instance().get(ISettingService::class.java)?.getBulletSettings()?.getGestureEnabled() ?: false
    }

    fun isCodeCachePreloadByScore(): Boolean {
        return codeCachePreloadByScore
    }

    /**
     * Nullable. It stays null when the service, its settings or the list itself is missing, so
     * callers of getCodeCachePreloadScoreModel must handle null.
     */
    private val codeCachePreloadScoreModel: List<Float>? by lazy {
        ServiceCenter.instance().get(ISettingService::class.java)?.getBulletSettings()?.getCornerRadii()
    }

    fun getCodeCachePreloadScoreModel(): List<Float>? {
        return codeCachePreloadScoreModel
    }

    private val usageDebugMonitorEnable: Boolean by lazy {
        SettingsManager.getUsageConfig().isEnableUsageDebugMonitorLog()
    }

    fun isUsageDebugMonitorEnable(): Boolean {
        return usageDebugMonitorEnable
    }

    private val codeCacheOnlyForDefault: Boolean by lazy {
        // Like the other service-backed flags, a missing service or missing settings give false.
        ServiceCenter.instance().get(ISettingService::class.java)?.getBulletSettings()?.getDimEnabled() ?: false
    }

    fun isCodeCacheOnlyForDefault(): Boolean {
        return codeCacheOnlyForDefault
    }

    private val enableNextPredict: Boolean by lazy {
        SettingsManager.getPredictConfig().isAnniexSceneCountEnable()
    }

    fun isEnableNextPredict(): Boolean {
        return enableNextPredict
    }

    private val enableFuzzyPredict: Boolean by lazy {
        SettingsManager.getPredictConfig().isAnniexSceneFuzzyEnable()
    }

    fun isEnableFuzzyPredict(): Boolean {
        return enableFuzzyPredict
    }

    private val enableRepeatPredict: Boolean by lazy {
        // True unless the setting parses to exactly 0. "0" gives false and "5" gives true. null or
        // "abc" become null, and null != 0L is true. Since urlUsageFlushDelay reads the same
        // string, "0" both sets that delay to 0 and turns this off.
        ServiceCenter.instance().get(ISettingService::class.java)?.getBulletSettings()?.getTopImageItemPriority()?.toLongOrNull() != 0L
    }

    fun isEnableRepeatPredict(): Boolean {
        return enableRepeatPredict
    }

    private val predictMinSceneAvgDuration: Long by lazy {
        SettingsManager.getPredictConfig().getAnniexScenePredictMinAvg()
    }

    fun getPredictMinSceneAvgDuration(): Long {
        return predictMinSceneAvgDuration
    }

    private val predictMinIntervalMs: Long by lazy {
        SettingsManager.getPredictConfig().getAnniexScenePredictMinGap()
    }

    fun getPredictMinIntervalMs(): Long {
        return predictMinIntervalMs
    }

    private val predictStatsReportInterval: Int by lazy {
        SettingsManager.getPredictConfig().getAnniexScenePredictReportThreshold()
    }

    fun getPredictStatsReportInterval(): Int {
        return predictStatsReportInterval
    }

    private val enableThresholdStrategy: Boolean by lazy {
        SettingsManager.getPredictConfig().getAnniexScenePredictOptimizeEnable()
    }

    fun isEnableThresholdStrategy(): Boolean {
        return enableThresholdStrategy
    }

    private val commonStrategyThreshold: Float by lazy {
        SettingsManager.getPredictConfig().getAnniexScenePredictThresholdCommon()
    }

    fun getCommonStrategyThreshold(): Float {
        return commonStrategyThreshold
    }

    private val repeatStrategyThreshold: Float by lazy {
        SettingsManager.getPredictConfig().getAnniexScenePredictThresholdRepeat()
    }

    fun getRepeatStrategyThreshold(): Float {
        return repeatStrategyThreshold
    }

    private val topNStrategyN: Int by lazy {
        SettingsManager.getPredictConfig().getAnniexScenePredictTopn()
    }

    fun getTopNStrategyN(): Int {
        return topNStrategyN
    }

    private val nextPreloadLruSize: Int by lazy {
        SettingsManager.getPredictConfig().getAnniexNextScenePreloadSize()
    }

    fun getNextPreloadLruSize(): Int {
        return nextPreloadLruSize
    }

    private val enableBundlePreload: Boolean by lazy {
        SettingsManager.getPreloadConfig().getAnnieXPreloadEnable()
    }

    fun isEnableBundlePreload(): Boolean {
        return enableBundlePreload
    }

    private val sceneBundlePreloadSize: Int by lazy {
        SettingsManager.getPreloadConfig().getAnnieXPreloadSize()
    }

    fun getSceneBundlePreloadSize(): Int {
        return sceneBundlePreloadSize
    }

    private val enableWebPreConnect: Boolean by lazy {
        SettingsManager.getSceneConfig().getScenePreConnectEnable()
    }

    fun isEnableWebPreConnect(): Boolean {
        return enableWebPreConnect
    }

    private val enableGetTemplateBundleByClientAI: Boolean by lazy {
        SettingsManager.getRequestConfig().isClientIntelligenceOptimize()
    }

    fun isEnableGetTemplateBundleByClientAI(): Boolean {
        return enableGetTemplateBundleByClientAI
    }

    private val enableTimingQuery: Boolean by lazy {
        SettingsManager.getSceneConfig().getAnnieXScenePollingEnable()
    }

    fun isEnableTimingQuery(): Boolean {
        return enableTimingQuery
    }

    /**
     * Reads the same polling flag as enableTimingQuery, so the two switches always agree.
     */
    private val enableTimingPreloadTask: Boolean by lazy {
        SettingsManager.getSceneConfig().getAnnieXScenePollingEnable()
    }

    fun isEnableTimingPreloadTask(): Boolean {
        return enableTimingPreloadTask
    }

    private val fuzzyStrategyThreshold: Float by lazy {
        SettingsManager.getPredictConfig().getAnniexSceneFuzzyThreshold()
    }

    fun getFuzzyStrategyThreshold(): Float {
        return fuzzyStrategyThreshold
    }

    private val fuzzyExpansionFactor: Int by lazy {
        SettingsManager.getPredictConfig().getAnniexSceneFuzzyExpandFactor()
    }

    fun getFuzzyExpansionFactor(): Int {
        return fuzzyExpansionFactor
    }

    /**
     * Private, so it is reached only through shouldReverse and matchesReverseUri.
     */
    private val enablePerformanceReverse: Boolean by lazy {
        SettingsManager.getPerformanceConfig().getAnnieXPerformanceReverseEnable()
    }

    private fun isPerformanceReverseEnabled(): Boolean {
        return enablePerformanceReverse
    }

    private val reverseDelayTime: Long by lazy {
        SettingsManager.getPerformanceConfig().getAnnieXPerformanceReverseDelay()
    }

    fun getReverseDelayTime(): Long {
        return reverseDelayTime
    }

    /**
     * Read only inside matchesReverseUrl. It is never initialized while performance reverse is
     * off.
     */
    private val reverseAll: Boolean by lazy {
        SettingsManager.getPerformanceConfig().isAnnieXReverseAll()
    }

    private fun isReverseAll(): Boolean {
        return reverseAll
    }

    /**
     * Holds the substrings checked against the full URI string. An empty collection matches
     * nothing unless reverse-all is on.
     */
    private val reverseAllList: Collection<String> by lazy {
        SettingsManager.getPerformanceConfig().getAnnieXReverseAllList()
    }

    private fun getReverseAllList(): Collection<String> {
        return reverseAllList
    }

    /**
     * The && short-circuits, so when reverse is off neither reverse-all nor the list is read.
     * Example: reverse on, reverse-all off, list ["detail"]. The URI string "page/detail?id=1"
     * contains "detail" and matches. Because Uri.toString is used, an entry can match the scheme,
     * host, path or query.
     */
    fun matchesReverseUri(uri: Uri): Boolean =
        isPerformanceReverseEnabled() && matchesReverseUrl(uri.toString())

    // Matches everything when reverse-all is on, otherwise any URL containing a listed entry
    private fun matchesReverseUrl(url: String) =
        isReverseAll() || getReverseAllList().any { url.contains(it) }
}
