/*
 * Switches the pager to another tab: when no media is passed in, it shows cached or loading state,
 * fetches the next asset page from the repository, and applies the result. Each state write after
 * the fetch happens only if currentTab still equals the requested tab, so a late response for an
 * abandoned tab does not overwrite the one now shown.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumimpl.repository.AssetCacheManager
import kotlin.jvm.internal.Ref

suspend fun LocalMediaPagerViewModel.handleCategorySwitch(
    mediaList: List<MediaResource>,
    intent: LocalMediaPagerIntent.SetCurrentTab
) {
    // Starts as SUCCESS and becomes FAIL only when the fetch reports failure; a non-empty
    // mediaList leaves it SUCCESS.
    val pageState: Ref.ObjectRef<PageState> = Ref.ObjectRef()
    pageState.element = PageState.SUCCESS
    val tab = intent.tabType

    if (mediaList.isEmpty()) {
        // 获取缓存中的数据
        val cacheMediaList = AssetCacheManager.getMediaList(tab)

        // 开启缓存优先且有缓存时，先展示缓存数据
        if (currentState.albumPageConfig.showCacheFirst && cacheMediaList.isNotEmpty()) {
            setState(HandleIntentLoadedReducer(intent, cacheMediaList))
        } else {
            setState(HandleIntentLoadingReducer(intent))
        }
        val resultData = mediaRepository.fetchAssetNext(
            currentState.albumPageConfig.albumMediaType,
            tab,
            currentState.albumPageConfig.extraParam,
            "category_switch"
        )
        val assetResponse = resultData.first

        if (assetResponse.isSuccess.not()) {
            pageState.element = PageState.FAIL
        }
        // The fetch suspends, so the tab may have changed meanwhile; recheck before applying.
        if (currentTab == tab) {
            setState(ShowAssetResponseState(assetResponse, this@handleCategorySwitch))
        }
    }

    if (currentTab == tab) {
        setState(HandleIntentPageStateReducer(intent, this@handleCategorySwitch, pageState))
    }
}
