/*
 * Maps the list phase, whether live or cached items exist, and whether loading has settled, into
 * four flags that choose between showing content, loading, error or empty state.
 */
package com.bytedance.ralmedor.inspiration.explore

import com.bytedance.ralmedor.inspiration.list.InspirationListPhase

/**
 * 根据列表阶段计算探索流内容、加载、错误与空态的可见性.
 */
internal fun resolveContentVisibility(
    phase: InspirationListPhase,
    hasItems: Boolean,
    hasCachedItems: Boolean,
    settled: Boolean
): InspirationExploreContentVisibility {
    // IDLE never shows content, a first load shows only live items, and LOADED or FIRST_ERROR also
    // show cached items.
    val contentVisible = when (phase) {
        InspirationListPhase.IDLE -> false
        InspirationListPhase.LOADING_FIRST -> hasItems
        InspirationListPhase.LOADED -> hasItems || hasCachedItems
        InspirationListPhase.FIRST_ERROR -> hasItems || hasCachedItems
    }
    // 已返回但尚未结束时，无内容仍保持加载态
    val waitingForSettle =
        (phase == InspirationListPhase.LOADED || phase == InspirationListPhase.FIRST_ERROR) &&
            !contentVisible && !settled
    // For example, LOADED with no items and no cache shows loading while settled is false, then
    // empty once it is true.
    return InspirationExploreContentVisibility(
        contentVisible,
        phase == InspirationListPhase.LOADING_FIRST && !contentVisible || waitingForSettle,
        phase == InspirationListPhase.FIRST_ERROR && !contentVisible && settled,
        phase == InspirationListPhase.LOADED && !hasItems && !hasCachedItems && settled
    )
}
