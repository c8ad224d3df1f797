package com.bytedance.pippit.homepageimpl.debug

/**
 * 首页调试 Scheme 分组。
 *
 * @param title 分组标题。
 * @param items 当前分组下的 scheme 条目列表。
 */
data class HomepageDebugSchemeGroup(
    val title: String,
    val items: List<HomepageDebugSchemeItem>
)
