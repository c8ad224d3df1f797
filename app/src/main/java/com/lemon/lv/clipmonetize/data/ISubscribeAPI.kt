/*
 * Declares one interface of suspending calls for subscription status, benefit lookup, benefit
 * claiming, usage reporting and user profile data. Every member is a suspend function, so callers
 * must invoke them from a coroutine. Several members take defaulted feature lists or a defaulted
 * check type, so callers can omit those arguments.
 */
package com.lemon.lv.clipmonetize.data

import com.lemon.lv.clipmonetize.util.getAllFeatures
import com.lemon.lv.clipmonetize.util.getBenefitFeatures
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.lemon.lv.clipmonetize.wrapper.CheckMaterialsResult
import com.lemon.lv.clipmonetize.wrapper.Scene

interface ISubscribeAPI {

    suspend fun getUserSubscriptionExtraInfo(request: UserSubscriptionExtraInfoRequest): UserSubscriptionExtraInfo

    suspend fun getStudentVerifyStatus(isForReport: Boolean): StudentVerifyStatusData

    suspend fun getReceivableBenefits(
        resourceList: List<Feature>
    ): List<BenefitPackage>

    suspend fun withhold(
        resources: List<BenefitResource>,
        scene: Scene,
    ): BatchCheckResult

    /**
     * Unlike withhold and reportUsage, this returns its BatchCheckResult wrapped in Response. When
     * checkType is not passed it defaults to CHECK.
     */
    suspend fun authentication(
        scene: Scene,
        checkType: CheckType = CheckType.CHECK,
        data: List<CheckMaterialsResult>,
        resources: List<BenefitResource>,
    ): Response<BatchCheckResult>

    /**
     * benefitResource is optional and defaults to null.
     */
    suspend fun reportUsageAfterWithhold(
        witholdParam: List<CheckWitholdBeanV3>,
        benefitResource: List<BenefitResource>? = null
    ): BatchReportUsageResult

    suspend fun reportUsage(
        resources: List<BenefitResource>,
        scene: Scene,
    ): BatchCheckResult

    suspend fun getCloudUserDetailInfo(
        enterFrom: String,
    ): UserDetailInfo

    /**
     * Omitting feature queries the list from getBenefitFeatures, while
     * getUserBenefitsWithCustomFeature requires the list to be passed.
     */
    suspend fun getUserBenefits(
        feature: List<Feature> = getBenefitFeatures(),
        enterFrom: String,
    ): UserBenefitData

    suspend fun getUserBenefitsWithCustomFeature(
        features: List<Feature>,
        enterFrom: String
    ): UserBenefitData

    suspend fun receiveBenefit(
        packageInfos: List<BenefitPackageInfo>
    ): List<ReceiveBenefitData>

    /**
     * The default feature list here comes from getAllFeatures rather than getBenefitFeatures.
     */
    suspend fun getBenefitMetaData(
        feature: List<Feature> = getAllFeatures(),
        enterFrom: String
    ): FeatureMetadataList

    suspend fun getUserLiteInfo(request: UserLiteInfoRequest): UserInfo

    suspend fun getUserDetailInfo(request: UserInfoRequest): UserDetailInfo

    suspend fun receiveCredits(): ReceiveCredits

    suspend fun getEntrancesConfigs(): EntrancesConfigs
}
