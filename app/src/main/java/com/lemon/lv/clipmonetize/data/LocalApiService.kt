package com.lemon.lv.clipmonetize.data

/**
 * Stand-in for the commerce SDK's local copy of the server's answers, which no registry serves:
 * the stand-in server keeps nothing, so every read answers null (an unpaid user, nothing cached)
 * and no cached answer counts as fresh.
 */
class LocalApiService {

    fun getEntrancesConfigs(): EntrancesConfigs? = null

    fun getUserDetailInfo(request: UserInfoRequest): UserDetailInfo? = null

    fun getLocalUserDetailInfo(): UserDetailInfo? = null

    fun getBenefitMetaData(enterFrom: String): FeatureMetadataList? = null

    fun getUserLiteInfo(request: UserLiteInfoRequest): UserInfo? = null

    fun getUserSubscriptionExtraInfo(request: UserSubscriptionExtraInfoRequest): UserSubscriptionExtraInfo? = null

    fun getUserBenefits(enterFrom: String): UserBenefitData? = null

    fun getStudentVerifyStatus(isForReport: Boolean): StudentVerifyStatusData? = null

    fun isCacheValidate(url: String, duration: Long = 0L): Boolean = false
}
