package com.bytedance.pippit.homepageimpl.legacy

/**
 * 积分到账 Toast 的纯展示模型。
 *
 * @param[text] Toast 文本。
 * @param[durationSeconds] Toast 展示时长,单位为秒。
 */
internal data class HomepageCreditsRewardToastModel(
    val text: String,
    val durationSeconds: Long,
)
