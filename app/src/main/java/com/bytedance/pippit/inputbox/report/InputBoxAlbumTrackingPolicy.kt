package com.bytedance.pippit.inputbox.report

/**
 * 相册的埋点策略。
 * 这里现在只有一个开关：是否把“初始授权结果”上报为 `authorize`。
 */
data class InputBoxAlbumTrackingPolicy(
    /**
     * 是否上报初始授权结果的 `authorize` 事件。
     */
    val reportInitialPermissionAuthorize: Boolean = false
)
