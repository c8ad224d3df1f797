/*
 * Immutable pager UI state: first-initialization flag, whether swiping is allowed, and the current
 * page, if any.
 */
package com.bytedance.dreamina.ui.activity.pager

import com.mimenix.ui.mvi.MviUiState

data class PagerState(
    /**
     * 是否已经完成第一次初始化
     */
    val hasInitPager: Boolean = false,
    /**
     * 当前是否允许滑动
     */
    val pagerScrollable: Boolean = false,
    /**
     * 当前处于哪一个Page
     */
    val pagePosition: PagePosition? = null,
) : MviUiState
