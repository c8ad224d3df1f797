/*
 * Groups the suspend credit calls: receiving credits, granting them to a user id, and reading the
 * total, each wrapped in Result.
 */
package com.bytedance.pippit.homepageimpl.legacy

/**
 * 旧页面领积分 provider。
 */
internal interface HomepageLegacyCommerceProvider {
    suspend fun receiveCredits(): Result<HomepageCreditReceiveData>

    suspend fun grantCredits(userId: String): Result<HomepageGrantUserCreditsData>

    suspend fun getTotalCredits(): Result<Long?>
}
