package com.bytedance.pippit.homepageimpl.ui

/**
 * @param index 当前焦点卡片在首页列表中的索引。
 * @param cardId 当前焦点卡片的标识。
 * @param visibleRatio 当前焦点卡片的可见占比。
 */
internal data class HomepageFocusedCardPosition(
    val index: Int,
    val cardId: String,
    val visibleRatio: Float,
)
