/*
 * Declares a suspending source of homepage top banners that returns success or failure as a
 * Result.
 */
package com.bytedance.pippit.homepageimpl.data

interface HomepageBannerRepository {
    suspend fun fetchBanners(): Result<List<HomepageTopBanner>>
}
