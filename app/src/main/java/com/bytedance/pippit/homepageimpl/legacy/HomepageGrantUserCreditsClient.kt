/*
 * Declares the suspend network call that grants credits to a given user id.
 */
package com.bytedance.pippit.homepageimpl.legacy

/**
 * 补发用户积分的网络执行抽象。
 */
internal interface HomepageGrantUserCreditsClient {
    suspend fun grantCredits(userId: String): Result<HomepageGrantUserCreditsData>
}
