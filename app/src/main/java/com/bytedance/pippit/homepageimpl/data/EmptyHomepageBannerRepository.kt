/*
 * A banner repository that always succeeds with an empty list and makes no request.
 */
package com.bytedance.pippit.homepageimpl.data

object EmptyHomepageBannerRepository : HomepageBannerRepository {
    override suspend fun fetchBanners(): Result<List<HomepageTopBanner>> {
        return Result.success(emptyList())
    }
}
