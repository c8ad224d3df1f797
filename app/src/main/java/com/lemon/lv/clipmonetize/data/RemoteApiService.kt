package com.lemon.lv.clipmonetize.data

import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.lemon.lv.clipmonetize.wrapper.CheckMaterialsResult
import com.lemon.lv.clipmonetize.wrapper.ROITrackInfo
import com.lemon.lv.clipmonetize.wrapper.Scene

/**
 * Stand-in for the commerce server's subscription and benefit API, which no registry serves:
 * answers as for an unpaid user (free level, no benefits, no plans) and no check passes
 * (status 0, so the paywall path runs); nothing is received or exchanged.
 */
class RemoteApiService : ISubscribeAPI {

    override suspend fun getUserSubscriptionExtraInfo(request: UserSubscriptionExtraInfoRequest): UserSubscriptionExtraInfo =
        UserSubscriptionExtraInfo()

    override suspend fun getStudentVerifyStatus(isForReport: Boolean): StudentVerifyStatusData =
        StudentVerifyStatusData.UNVERIFIED

    override suspend fun getReceivableBenefits(resourceList: List<Feature>): List<BenefitPackage> = emptyList()

    override suspend fun withhold(resources: List<BenefitResource>, scene: Scene): BatchCheckResult = BatchCheckResult()

    suspend fun withhold(
        resources: List<BenefitResource>,
        scene: Scene,
        submitId: String,
        roiTrackInfo: ROITrackInfo,
    ): BatchCheckResult = BatchCheckResult()

    override suspend fun authentication(
        scene: Scene,
        checkType: CheckType,
        data: List<CheckMaterialsResult>,
        witholdBean: List<BenefitResource>,
    ): Response<BatchCheckResult> = Response(ret = "0", content = BatchCheckResult())

    override suspend fun reportUsageAfterWithhold(
        param: List<CheckWitholdBeanV3>,
        benefitResource: List<BenefitResource>?
    ): BatchReportUsageResult = BatchReportUsageResult()

    override suspend fun reportUsage(resources: List<BenefitResource>, scene: Scene): BatchCheckResult = BatchCheckResult()

    internal suspend fun batchCheckWithholdDeduct(request: BatchCheckWithholdDeductRequest): BatchCheckResult =
        BatchCheckResult()

    suspend fun batchReportUsage(request: BatchReportUsageRequest): BatchReportUsageResult = BatchReportUsageResult()

    override suspend fun getCloudUserDetailInfo(enterFrom: String): UserDetailInfo = UserDetailInfo()

    override suspend fun getUserBenefits(feature: List<Feature>, enterFrom: String): UserBenefitData = UserBenefitData.DEFAULT

    override suspend fun getUserBenefitsWithCustomFeature(features: List<Feature>, enterFrom: String): UserBenefitData =
        UserBenefitData.DEFAULT

    suspend fun getExtraUserBenefits(resources: List<BenefitResource>): UserBenefitData = UserBenefitData.DEFAULT

    override suspend fun receiveBenefit(packageInfos: List<BenefitPackageInfo>): List<ReceiveBenefitData> =
        packageInfos.map { ReceiveBenefitData(packageId = it.pkg_id) }

    suspend fun exchangeBenefit(request: ExchangeBenefitRequest): ExchangeBenefitResponse = ExchangeBenefitResponse()

    override suspend fun getBenefitMetaData(feature: List<Feature>, enterFrom: String): FeatureMetadataList =
        FeatureMetadataList()

    suspend fun getBenefitMetaDataWithCustomFeature(features: List<Feature>, enterFrom: String): FeatureMetadataList =
        FeatureMetadataList()

    override suspend fun getUserLiteInfo(request: UserLiteInfoRequest): UserInfo = UserInfo(UserLiteInfo())

    override suspend fun getUserDetailInfo(request: UserInfoRequest): UserDetailInfo = UserDetailInfo()

    override suspend fun receiveCredits(): ReceiveCredits = ReceiveCredits()

    override suspend fun getEntrancesConfigs(): EntrancesConfigs = EntrancesConfigs()

    suspend fun checkQualification(request: CheckQualificationRequest): CheckQualificationResponse =
        CheckQualificationResponse()
}
