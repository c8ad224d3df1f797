package com.bytedance.pippit.homepageimpl.debug

/**
 * 首页调试 Scheme 单条定义。
 *
 * @param title 条目标题。
 * @param scheme 完整的 scheme 字符串。
 */
data class HomepageDebugSchemeItem(
    val title: String,
    val scheme: String
)
