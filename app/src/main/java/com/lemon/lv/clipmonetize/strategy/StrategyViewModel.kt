/*
 * Holds the pay strategies and display resources for benefit resources, and answers lookups and
 * authentication requests against them. Lookups first use the main maps, which are rebuilt as a
 * whole by updatePayStrategies, and then fall back to additionalStore when the additional benefits
 * switch is on. Strategy fetching is serialised by fetchMutex: the user-triggered and startup
 * fetches skip when it is held, while network recovery waits for it. recoverAndUpdate is the
 * expected start: cache restore, then network observation plus fetch, and only then recoveryDone,
 * which lets getPayStrategies trigger lazy refetches. Listeners are notified on Dispatchers.IO
 * after every main-map update and after accepted additional metadata.
 */
package com.lemon.lv.clipmonetize.strategy

import com.lemon.lv.clipmonetize.data.AuthenticationResult
import com.lemon.lv.clipmonetize.data.BenefitsDisplayResource
import com.lemon.lv.clipmonetize.data.CheckType
import com.lemon.lv.clipmonetize.data.Feature
import com.lemon.lv.clipmonetize.data.FeatureMetadata
import com.lemon.lv.clipmonetize.data.FeatureMetadataList
import com.lemon.lv.clipmonetize.data.LocalApiService
import com.lemon.lv.clipmonetize.data.PayStrategy
import com.lemon.lv.clipmonetize.data.SubscribeRepository
import com.lemon.lv.clipmonetize.exception.ReportRequestException
import com.lemon.lv.clipmonetize.exception.exceptionHandler
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.platform.KMPNetwork
import com.lemon.lv.clipmonetize.util.AdditionalBenefitsSwitch
import com.lemon.lv.clipmonetize.util.UserCache
import com.lemon.lv.clipmonetize.util.requestRetryUntilFalse
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.lemon.lv.clipmonetize.wrapper.CheckMaterialsResult
import com.lemon.lv.clipmonetize.wrapper.ResourceType
import com.lemon.lv.clipmonetize.wrapper.Scene
import com.lemon.lv.clipmonetize.wrapper.SimpleBenefitResource
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class StrategyViewModel : CoroutineScope {
    /**
     * Receives every notifyListeners call; listeners added through addListener are told the
     * DataSource of each update.
     */
    private val listenerManager = DefaultPayStrategyUpdateListenerManager()
    private val localApiService = LocalApiService()
    val subscribeRepository = SubscribeRepository()
    /**
     * Guards every strategy fetch. tryLock callers skip when another fetch holds it, whereas
     * network recovery suspends on withLock until it is free.
     */
    val fetchMutex = Mutex()

    /**
     * Lazy, so the recovery observer is only built when startNetworkObservationAndFetchStrategies
     * first touches it; its callback re-enters the fetch through fetchMutex.
     */
    private val networkRecovery by lazy {
        StrategyNetworkRecovery {
            fetchMissingStrategiesOnNetworkRecovery()
        }
    }
    /**
     * Each material update reported by the store goes through scheduleStaleRefresh, which
     * collapses bursts into one delayed refresh.
     */
    val additionalStore by lazy {
        AdditionalStrategyStore(this, onMaterialUpdated = { scheduleStaleRefresh() })
    }
    private val isAdditionalBenefitsEnabled: Boolean
        get() = AdditionalBenefitsSwitch.isEnabled

    @Volatile
    private var payStrategies: Map<SimpleBenefitResource, PayStrategy>? = null

    @Volatile
    private var displayResources: Map<SimpleBenefitResource, BenefitsDisplayResource>? = null

    /**
     * Becomes true only after recoverAndUpdate has finished; until then fetchStrategiesIfNull does
     * not start fetches.
     */
    @Volatile
    private var recoveryDone = false

    /**
     * Kept so scheduleStaleRefresh can tell whether a delayed refresh is still pending.
     */
    @Volatile
    private var staleRefreshJob: Job? = null

    companion object {}

    /**
     * 发起认证，并汇总与资源匹配的信用点消耗
     */
    suspend fun authenticate(
        scene: Scene,
        type: CheckType,
        materials: List<CheckMaterialsResult>,
        resources: List<BenefitResource>
    ): AuthenticationResult {
        val response = subscribeRepository.authentication(
            scene = scene,
            checkType = type,
            data = materials,
            witholdBean = resources
        )
        // An absent response yields an empty log id, which is then used in the exception message.
        val logID = response?.logID ?: ""
        val batchCheckResult = response?.data

        // Any response that is null, unsuccessful or without data throws ReportRequestException
        // carrying ret and error, so callers never get a result for a failed call.
        val needCheckResults = if (
            response?.success() == true
            && batchCheckResult != null
        ) {
            // Each item is kept when its resource type, benefit type and resource id each appear
            // somewhere among the requested resources, checked separately. With requests (x,1,p)
            // and (y,2,q), an item (x,2,q) passes. The amount below sums credits only over these
            // kept items.
            batchCheckResult.itemList
                .filter { result ->
                    resources.map { it.type.label }.contains(result.resourceType)
                            && resources.map { it.benefitType }.contains(result.benefitType)
                            && resources.map { it.resourceId }.contains(result.resourceId)
                }
        } else {
            throw ReportRequestException(
                "authentication fail: $logID",
                response?.ret ?: "",
                response?.error ?: ""
            )
        }

        return AuthenticationResult(
            success = batchCheckResult.status == 1,
            paywall = batchCheckResult.paywall,
            missingMaxRole = batchCheckResult.missingMaxRole,
            amount = needCheckResults.sumOf { it.creditsAmount },
            logId = logID,
            checkResults = needCheckResults,
            status = batchCheckResult.status,
        )
    }

    /**
     * 拉取免费策略
     * @param enterFrom 请求来源
     */
    suspend fun fetchStrategies(enterFrom: String) {
        // 已有拉取在进行时直接跳过
        if (!fetchMutex.tryLock()) return
        // Reached only when tryLock succeeded, and the finally block releases the lock even if the
        // fetch throws or is cancelled.
        try {
            fetchStrategiesLocked(enterFrom, 1)
        } finally {
            fetchMutex.unlock()
        }
    }

    suspend fun fetchMissingStrategiesOnNetworkRecovery() = withContext(Dispatchers.Default) {
        KMPLog.warning(
            "Commerce.Utils.",
            "strategyNetworkRecovery handle: fetchInFlight=${fetchMutex.isLocked}"
        )
        // Waits for any running fetch to finish and then checks its outcome. A fetch that filled
        // payStrategies meanwhile makes this one skip.
        fetchMutex.withLock {
            when {
                payStrategies != null ->
                    KMPLog.warning("Commerce.Utils.", "strategyNetworkRecovery skip: reason=metadata_available")

                !KMPNetwork.isConnected() ->
                    KMPLog.warning("Commerce.Utils.", "strategyNetworkRecovery skip: reason=network_unavailable")

                else -> fetchStrategiesLocked("network_recovered", 1)
            }
        }
    }

    suspend fun fetchStrategiesLocked(enterFrom: String, maxAttempt: Int) {
        // The counter lives outside the retry block so that the backoff and the exhaustion log see
        // the total number of attempts.
        val attemptCount = Ref.IntRef()
        // A null list counts as a failed attempt through the validator; maxAttempt bounds the
        // number of tries.
        val metadataList = requestRetryUntilFalse(
            maxAttempt = maxAttempt,
            validator = { it == null },
        ) {
            attemptCount.element++
            val list = subscribeRepository.getBenefitMetaData(enterFrom = enterFrom)
            if (
                list == null
                && attemptCount.element < maxAttempt
            ) {
                // The backoff grows linearly and is skipped after the last attempt. With
                // maxAttempt 3 and two failures the waits are 1 s and then 2 s; with maxAttempt 1
                // there is never a wait.
                delay(1000L * attemptCount.element)
            }
            list
        }

        if (metadataList == null) {
            KMPLog.debug(
                "Commerce.Utils.",
                "fetchStrategies exhausted: attempts=${attemptCount.element}, enterFrom=$enterFrom",
            )
        }
    }

    suspend fun recoverAndUpdate(
        restoreLocal: Boolean,
        enterFrom: String
    ) {
        if (restoreLocal) {
            // The cache is restored before the network path, so lookups have data while the
            // network fetch is still running.
            restoreStrategiesFromCache(enterFrom)
        }
        startNetworkObservationAndFetchStrategies(enterFrom)
        // Set last, so an exception from the steps above leaves lazy refetching disabled.
        recoveryDone = true
    }

    suspend fun fetchStrategiesForResources(
        resources: List<BenefitResource>,
        enterFrom: String,
        forceRefresh: Boolean,
    ): FeatureMetadataList? {
        if (!isAdditionalBenefitsEnabled) return null
        // Resources are grouped by (type label, resource id) into one Feature each. For example
        // (sticker,a,p), (sticker,a,q) and (sticker,a,p) become one Feature for sticker/a with
        // benefit types [p, q].
        val features = resources
            .groupBy { Pair(it.type.label, it.resourceId) }
            .map { (resType, groupedResources) ->
                Feature(
                    resourceType = resType.first,
                    resourceId = resType.second,
                    benefitTypeList = groupedResources.map { it.benefitType }.distinct()
                )
            }
        if (features.isEmpty()) return null
        return runCatching {
            subscribeRepository.getBenefitMetaDataWithCustomFeature(
                features = features,
                enterFrom = enterFrom
            )
        }.onFailure {
            // runCatching would otherwise swallow cancellation, so it is rethrown; other failures
            // are logged and turn into a null return.
            if (it is CancellationException) throw it
            KMPLog.debug("Commerce.Utils.", "fetchStrategiesForResources failed: ${it.message}")
        }.getOrNull()?.also { list ->
            val metadata = list.metadataList?.takeIf { it.isNotEmpty() }
            if (metadata != null) {
                // forceRefresh lets server data replace an existing server entry. Only the items
                // the store reports as accepted trigger a listener notification.
                val acceptedItems = additionalStore.addOrUpdate(
                    metadataList = metadata,
                    source = EntrySource.SERVER,
                    serverTimestamp = list.serverTimeStamp,
                    forceReplaceServerEntry = forceRefresh,
                )
                KMPLog.warning(
                    "Commerce.Utils.",
                    "fetchStrategiesForResources: accepted=${acceptedItems.size}/${metadata.size}, enterFrom=$enterFrom"
                )
                if (acceptedItems.isNotEmpty()) {
                    notifyAdditionalMetadataUpdated()
                }
            }
        }
    }

    @Deprecated("use findBenefitsDisplayResource with benefit type")
    fun getPayStrategies(): Map<SimpleBenefitResource, PayStrategy>? {
        // Any fetch this starts runs asynchronously, so the current map, possibly still null, is
        // returned at once.
        fetchStrategiesIfNull()
        return payStrategies
    }

    private fun fetchStrategiesIfNull() {
        if (payStrategies == null && recoveryDone) {
            // The new coroutine goes through fetchStrategies, so it is a no-op when a fetch
            // already holds fetchMutex.
            launch(coroutineContext) {
                fetchStrategies("empty_data")
            }
        }
    }

    private fun notifyAdditionalMetadataUpdated() {
        // Fire-and-forget, so callers such as fetchStrategiesForResources do not wait for
        // listeners.
        launch(Dispatchers.IO) {
            notifyListeners(DataSource.Local)
        }
    }

    private fun scheduleStaleRefresh() {
        val currentJob = staleRefreshJob
        // Debounce: while a refresh is waiting or running, further material updates add nothing.
        // The next one after it completes schedules a new refresh one second out.
        if (currentJob?.isActive == true) return
        staleRefreshJob = launch(coroutineContext) {
            delay(1_000L)
            refreshStaleAdditionalMetadata("stale_refresh")
        }
    }

    // ------------- CoroutineScope的实现 -------------
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + exceptionHandler

    /**
     * Expands each feature into one BenefitResource per pay strategy. A feature with benefit types
     * p and q gives two resources with the same type and id.
     */
    private fun List<FeatureMetadata>.toBenefitResources(): List<BenefitResource> {
        return flatMap { feature ->
            feature.benefitsPayStrategy.map { payStrategy ->
                BenefitResource(
                    type = ResourceType.from(feature.resourceType),
                    resourceId = feature.resourceId,
                    benefitType = payStrategy.benefitType,
                )
            }
        }
    }

    private fun updatePayStrategies(metadataList: FeatureMetadataList) {
        val strategyMap = mutableMapOf<SimpleBenefitResource, PayStrategy>()
        val displayMap = mutableMapOf<SimpleBenefitResource, BenefitsDisplayResource>()
        // When keys repeat across features, the later entry overwrites the earlier one in both
        // maps.
        metadataList.metadataList?.forEach { feature ->
            feature.benefitsPayStrategy.forEach { payStrategy ->
                strategyMap[
                    SimpleBenefitResource(
                        resType = feature.resourceType,
                        resId = feature.resourceId,
                        benefitType = payStrategy.benefitType
                    )
                ] = payStrategy
            }
            feature.benefitsDisplayResource?.forEach { displayResource ->
                displayMap[
                    SimpleBenefitResource(
                        resType = feature.resourceType,
                        resId = feature.resourceId,
                        benefitType = displayResource.benefitType
                    )
                ] = displayResource
            }
        }
        // Both references are published only after the maps are fully built, so a partial map is
        // never visible.
        payStrategies = strategyMap
        displayResources = displayMap
        KMPLog.warning("Commerce.Utils.", "updatePayStrategies: metadata size: ${payStrategies?.size}")
    }

    suspend fun recoverAdditionalMetadata() {
        // A blank cached value is passed as null so the store does not try to parse it.
        val payload = UserCache.getCachedString("accumulated_strategy_metadata").takeIf { it.isNotBlank() }
        // The lambda given to restore clears both cache keys for the accumulated metadata.
        additionalStore.restore(payload) {
            UserCache.putCachedString("accumulated_strategy_metadata", "")
            UserCache.putCachedString("accumulated_strategy_metadata_timestamps", "")
        }
        additionalStore.restoreStaleMaterials()
        KMPLog.warning("Commerce.Utils.", "recoverAdditionalMetadata: entries=${additionalStore.size()}")
        // Listeners are only notified when the restore left at least one entry in the store.
        if (additionalStore.size() > 0) {
            notifyAdditionalMetadataUpdated()
        }
    }

    private fun findFeatureMetadata(resType: String, resId: String): FeatureMetadata? {
        // When the switch is off, the additional store is never consulted, so lookups use only the
        // main maps.
        if (!isAdditionalBenefitsEnabled) return null
        return additionalStore.getFeatureMetadata(resType, resId)
    }

    suspend fun startNetworkObservationAndFetchStrategies(enterFrom: String) {
        // The observer is started whether or not the lock was won; only the initial fetch depends
        // on it. If start throws, a lock taken here is released before rethrowing so later fetches
        // are not blocked.
        val networkRecoveryStarted = fetchMutex.tryLock()
        try {
            networkRecovery.start()
        } catch (error: Throwable) {
            if (networkRecoveryStarted) {
                fetchMutex.unlock()
            }
            throw error
        }
        if (networkRecoveryStarted) {
            try {
                // Startup allows three attempts with backoff, where other paths allow one.
                fetchStrategiesLocked(enterFrom, 3)
            } finally {
                fetchMutex.unlock()
            }
        }
    }

    /**
     * 从缓存恢复免费策略
     */
    suspend fun restoreStrategiesFromCache(enterFrom: String) {
        localApiService.getBenefitMetaData(enterFrom = enterFrom)?.also { metadataList ->
            updatePayStrategiesAndNotify(metadataList, DataSource.Local)
        } ?: run {
            KMPLog.debug("Commerce.Utils.", "recoverAndUpdate: metadata list empty")
        }
        // The main strategies are restored from local storage even when the additional switch is
        // off; the accumulated additional metadata is not.
        if (!isAdditionalBenefitsEnabled) return
        recoverAdditionalMetadata()
    }

    /**
     * 刷新过期物料的FeatureMetadata，每批最多50个资源
     */
    suspend fun refreshStaleAdditionalMetadata(enterFrom: String) {
        val staleResources = additionalStore.findStaleMaterials()
        if (staleResources.isEmpty()) return
        // Keeps only stored metadata whose store key is among the stale materials.
        val staleMetadataItems = additionalStore.allMetadata().filter {
            staleResources.contains(additionalStore.keyOf(it))
        }
        val resources = staleMetadataItems.toBenefitResources()
        KMPLog.warning(
            "Commerce.Utils.",
            "refreshStaleAdditionalMetadata: stale=${staleResources.size}, resources=${resources.size}"
        )
        // Requests go out one after another in chunks of at most 50; for example 120 resources
        // make calls of 50, 50 and 20. Each call forces replacement of server entries.
        resources.chunked(50).forEach {
            fetchStrategiesForResources(
                resources = it,
                enterFrom = enterFrom,
                forceRefresh = true,
            )
        }
    }

    /**
     * The main display map is checked first; the additional store is used only when that yields
     * nothing.
     */
    fun findBenefitsDisplayResource(
        resType: String,
        resId: String,
        benefitType: String,
    ): BenefitsDisplayResource? = displayResources?.get(
        SimpleBenefitResource(resType, resId, benefitType)
    ) ?: findFeatureMetadata(resType, resId)?.let { featureMetadata ->
        featureMetadata.benefitsDisplayResource?.firstOrNull { it.benefitType == benefitType }
    }

    /**
     * 查找物料的支付策略
     *
     * @property resType 物料的资源类型
     * @property resId 物料的资源id
     * @property benefitType 权益类型
     * @return 物料的支付策略
     */
    fun findPayStrategy(
        resType: String,
        resId: String,
        benefitType: String
    ): PayStrategy? = (getPayStrategies()?.get(
        SimpleBenefitResource(resType, resId, benefitType)
    )) ?: findFeatureMetadata(resType, resId)?.let { featureMetadata ->
        featureMetadata.benefitsPayStrategy.firstOrNull { it.benefitType == benefitType }
    }

    suspend fun updatePayStrategiesAndNotify(
        metadataList: FeatureMetadataList,
        dataSource: DataSource
    ) {
        KMPLog.warning(
            "Commerce.Utils.",
            "updatePayStrategiesAndNotify: size : ${metadataList.metadataList?.size} " +
                    "source: $dataSource"
        )
        // The maps are swapped before listeners run, so a listener that reads back through the
        // find methods sees the new data.
        updatePayStrategies(metadataList)
        withContext(Dispatchers.IO) {
            notifyListeners(dataSource)
        }
    }

    fun notifyListeners(dataSource: DataSource) {
        listenerManager.notifyListeners(dataSource)
    }

    fun addListener(listener: PayStrategyUpdateListener) {
        listenerManager.addListener(listener)
    }
}
