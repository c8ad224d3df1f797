/*
 * Sits between callers and two data sources for subscription, user-info and benefit data: a local
 * service used as a cache and a remote service. The getters that take a Strategy read local data
 * first and may return it or fall back to it when the remote call gives null. All other methods
 * pass straight through to the remote service with no caching. Some calls move their work onto
 * Dispatchers.IO and others run on the caller's dispatcher. Only getBenefitMetaData reports cache
 * results and logs.
 */
package com.lemon.lv.clipmonetize.data

import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.util.Reporter
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.lemon.lv.clipmonetize.wrapper.CheckMaterialsResult
import com.lemon.lv.clipmonetize.wrapper.ROITrackInfo
import com.lemon.lv.clipmonetize.wrapper.Scene
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubscribeRepository {
    /**
     * Each repository instance builds its own local and remote service, so separate instances do
     * not share these objects.
     */
    private val local = LocalApiService()
    private val remote = RemoteApiService()

    /**
     * Local data is read for every strategy. Under CACHE_FIRST a non-null cache value is returned
     * with no freshness check. With any other strategy the remote result wins, and the cached
     * value is returned only when remote gives null.
     */
    suspend fun getEntrancesConfigs(strategy: Strategy = Strategy.CACHE_FIRST): EntrancesConfigs? {
        val localData = local.getEntrancesConfigs()
        if (strategy == Strategy.CACHE_FIRST && localData != null) return localData
        val remoteData = remote.getEntrancesConfigs()
        return remoteData ?: localData
    }

    suspend fun getUserDetailInfo(
        strategy: Strategy = Strategy.CACHE_FIRST,
        request: UserInfoRequest,
    ): UserDetailInfo? {
        return withContext(Dispatchers.IO) {
            // REMOTE_ONLY skips the cache completely, so a null remote result is returned as null
            // and there is no local fallback.
            if (strategy == Strategy.REMOTE_ONLY) {
                return@withContext remote.getUserDetailInfo(request)
            }
            val localData = local.getUserDetailInfo(request)
            // When fromDb is exactly true, the early cache return is skipped, so the remote call
            // is always made and local data serves only as a fallback. A null or false fromDb
            // allows the cache-first shortcut.
            if (request.fromDb != true) {
                // This freshness check passes only the path, so the length of the validity window
                // is set by isCacheValidate's default.
                if (strategy == Strategy.CACHE_FIRST && localData != null && local.isCacheValidate(
                        "/commerce/v1/subscription/user_info"
                    )
                ) return@withContext localData
            }

            val remoteData = remote.getUserDetailInfo(request)
            return@withContext remoteData ?: localData
        }
    }

    suspend fun getBenefitMetaData(
        strategy: Strategy = Strategy.CACHE_FIRST,
        enterFrom: String
    ): FeatureMetadataList? {
        val localData = local.getBenefitMetaData(enterFrom = enterFrom)
        // Hit and valid are both reported as cacheHit because this path never checks the cache's
        // age.
        val cacheHit = localData != null
        Reporter.reportCacheResult(
            cacheName = "benefit_metadata",
            hit = cacheHit,
            valid = cacheHit,
            strategy = strategy.name.lowercase(),
            enterFrom = enterFrom,
        )

        // Under CACHE_FIRST a non-null cache value is returned before any network call, and it is
        // logged with source=cache.
        if (strategy == Strategy.CACHE_FIRST && cacheHit) {
            KMPLog.warning(
                TAG,
                "getBenefitMetaData result: source=cache, cacheHit=$cacheHit, " +
                    "metadataCount=${localData?.metadataList?.size ?: 0}, enterFrom=$enterFrom"
            )
            return localData
        }

        val remoteData = remote.getBenefitMetaData(enterFrom = enterFrom)
        val fallbackData = remoteData ?: localData
        // The source label records which branch produced the result. A remote value gives
        // "remote". A null remote with a cached value gives "cache_fallback". When both are null
        // the result is "empty" and null is returned.
        val source = when {
            remoteData != null -> "remote"
            localData != null -> "cache_fallback"
            else -> "empty"
        }
        KMPLog.warning(
            TAG,
            "getBenefitMetaData result: source=$source, cacheHit=$cacheHit, " +
                "metadataCount=${fallbackData?.metadataList?.size ?: 0}, enterFrom=$enterFrom"
        )
        return fallbackData
    }

    internal suspend fun getBenefitMetaDataWithCustomFeature(
        features: List<Feature>,
        enterFrom: String,
    ): FeatureMetadataList? {
        // The remote call runs on the IO dispatcher. Nothing is cached on this path.
        return withContext(kotlinx.coroutines.Dispatchers.IO) {
            remote.getBenefitMetaDataWithCustomFeature(features, enterFrom)
        }
    }

    suspend fun getReceivableBenefits(resourceList: List<Feature>): List<BenefitPackage>? {
        return remote.getReceivableBenefits(resourceList = resourceList)
    }

    suspend fun reportUsage(
        resources: List<BenefitResource>,
        scene: Scene,
    ): BatchCheckResult? {
        return remote.reportUsage(resources, scene)
    }

    suspend fun getUserBenefits(
        enterFrom: String,
    ): UserBenefitData? {
        return withContext(kotlinx.coroutines.Dispatchers.IO) {
            remote.getUserBenefits(enterFrom = enterFrom)
        }
    }

    suspend fun getUserBenefitsWithCustomFeature(
        features: List<Feature>,
        enterFrom: String,
    ): UserBenefitData? {
        return withContext(kotlinx.coroutines.Dispatchers.IO) {
            remote.getUserBenefitsWithCustomFeature(features, enterFrom)
        }
    }

    suspend fun reportUsageAfterWithhold(
        param: List<CheckWitholdBeanV3>,
        benefitResource: List<BenefitResource>? = null
    ): BatchReportUsageResult? {
        return remote.reportUsageAfterWithhold(param = param, benefitResource = benefitResource)
    }

    suspend fun exchangeBenefit(request: ExchangeBenefitRequest): ExchangeBenefitResponse? {
        return remote.exchangeBenefit(request = request)
    }

    suspend fun receiveBenefit(packageInfos: List<BenefitPackageInfo>): List<ReceiveBenefitData>? {
        return remote.receiveBenefit(packageInfos = packageInfos)
    }

    suspend fun withhold(
        resources: List<BenefitResource>,
        scene: Scene,
    ): BatchCheckResult? {
        return remote.withhold(resources = resources, scene = scene)
    }

    /**
     * Unlike the other remote pass-throughs, this one declares a non-null result.
     */
    internal suspend fun batchCheckWithholdDeduct(request: BatchCheckWithholdDeductRequest): BatchCheckResult {
        return remote.batchCheckWithholdDeduct(request = request)
    }

    /**
     * This overload forwards submitId and roiTrackInfo as well, whereas the two-argument withhold
     * sends only resources and scene.
     */
    suspend fun withhold(
        resources: List<BenefitResource>,
        scene: Scene,
        submitId: String,
        roiTrackInfo: ROITrackInfo,
    ): BatchCheckResult? {
        return remote.withhold(
            resources = resources,
            scene = scene,
            submitId = submitId,
            roiTrackInfo = roiTrackInfo
        )
    }

    /**
     * The result comes back in a Response wrapper rather than as a nullable value, so callers read
     * the outcome from the wrapper.
     */
    suspend fun authentication(
        scene: Scene,
        checkType: CheckType,
        data: List<CheckMaterialsResult>,
        witholdBean: List<BenefitResource>,
    ): Response<BatchCheckResult> {
        return remote.authentication(
            scene = scene,
            checkType = checkType,
            data = data,
            witholdBean = witholdBean
        )
    }

    suspend fun batchReportUsage(
        request: BatchReportUsageRequest
    ): BatchReportUsageResult? {
        return remote.batchReportUsage(
            request = request
        )
    }

    /**
     * Always goes to the remote service on the IO dispatcher, with no cache read and no fallback
     * to getLocalUserDetailInfo.
     */
    suspend fun getCloudUserDetailInfo(
        enterFrom: String
    ): UserDetailInfo? {
        return withContext(Dispatchers.IO) {
            remote.getCloudUserDetailInfo(enterFrom)
        }
    }

    suspend fun getExtraUserBenefits(
        resources: List<BenefitResource>
    ): UserBenefitData? {
        return remote.getExtraUserBenefits(
            resources = resources
        )
    }

    suspend fun getStudentVerifyStatus(
        isForReport: Boolean
    ): StudentVerifyStatusData? {
        return remote.getStudentVerifyStatus(isForReport)
    }

    suspend fun getUserLiteInfo(
        strategy: Strategy = Strategy.CACHE_FIRST,
        request: UserLiteInfoRequest,
    ): UserInfo? {
        return withContext(kotlinx.coroutines.Dispatchers.IO) {
            val localData = local.getUserLiteInfo(request)
            // The cache is accepted only if it is younger than the given duration. 24 × 60 × 60 ×
            // 1000 = 86,400,000 ms, which is one day. Otherwise remote is tried and the local
            // value is the fallback.
            if (strategy == Strategy.CACHE_FIRST && localData != null && local.isCacheValidate(
                    url = "/commerce/v3/subscription/get_user_lite_info",
                    duration = 24 * 60 * 60 * 1000L
                )
            ) return@withContext localData

            return@withContext remote.getUserLiteInfo(request) ?: localData
        }
    }

    suspend fun getUserSubscriptionExtraInfo(
        strategy: Strategy = Strategy.CACHE_FIRST,
        request: UserSubscriptionExtraInfoRequest,
    ): UserSubscriptionExtraInfo? {
        return withContext(kotlinx.coroutines.Dispatchers.IO) {
            val localData = local.getUserSubscriptionExtraInfo(request)
            // Same one-day window and fallback order as getUserLiteInfo, checked against this
            // endpoint's own cache timestamp.
            if (strategy == Strategy.CACHE_FIRST && localData != null && local.isCacheValidate(
                    url = "/commerce/v1/subscription/get_user_subscription_extra_info",
                    duration = 24 * 60 * 60 * 1000L
                )
            ) return@withContext localData

            return@withContext remote.getUserSubscriptionExtraInfo(request) ?: localData
        }
    }

    /**
     * This call does not suspend and does not switch dispatchers, so the local read runs on
     * whatever thread calls it.
     */
    fun getLocalUserDetailInfo(): UserDetailInfo? {
        return local.getLocalUserDetailInfo()
    }

    suspend fun receiveCredits(): ReceiveCredits? {
        return remote.receiveCredits()
    }

    suspend fun checkQualification(request: CheckQualificationRequest): CheckQualificationResponse? {
        return remote.checkQualification(request = request)
    }

    companion object {
        /**
         * Used as the log tag for the getBenefitMetaData result messages.
         */
        private const val TAG = "Commerce.Utils."
    }
}
