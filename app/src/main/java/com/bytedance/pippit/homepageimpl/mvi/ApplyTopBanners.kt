/*
 * Reducer that replaces the state's top banners with the list given at construction, leaving other
 * fields unchanged.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageimpl.data.HomepageTopBanner

private class ApplyTopBanners(
    private val banners: List<HomepageTopBanner>,
) : (HomepageUiState) -> HomepageUiState {
    override fun invoke(state: HomepageUiState): HomepageUiState {
        return state.copy(topBanners = banners)
    }
}
