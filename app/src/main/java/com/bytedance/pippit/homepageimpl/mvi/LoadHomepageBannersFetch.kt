/*
 * Fetches homepage top banners from the view model's banner repository and unwraps the result, so
 * any fetch failure is thrown to the caller.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageimpl.data.HomepageTopBanner
import kotlinx.coroutines.CoroutineScope

internal class LoadHomepageBannersFetch(private val viewModel: HomepageViewModel) :
    suspend (CoroutineScope) -> List<HomepageTopBanner> {
    override suspend fun invoke(scope: CoroutineScope): List<HomepageTopBanner> {
        return viewModel.bannerRepository.fetchBanners().getOrThrow()
    }
}
