/*
 * Reducer for missing permission: it marks the page SUCCESS with empty medias and categories, and
 * keeps all other fields as they were.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

/**
 * 无权限时清空列表
 */
object ShowNoPermissionState : (LocalMediaPagerState) -> LocalMediaPagerState {
    override fun invoke(state: LocalMediaPagerState): LocalMediaPagerState {
        return state.copy(
            pageState = PageState.SUCCESS,
            medias = emptyList(),
            categories = emptyList()
        )
    }
}
