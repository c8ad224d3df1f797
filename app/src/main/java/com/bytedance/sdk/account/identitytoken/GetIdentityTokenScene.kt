package com.bytedance.sdk.account.identitytoken

/**
 * 获取 Identity Token 的场景
 * @param label 场景标识
 */
internal enum class GetIdentityTokenScene(
    val label: String,
) {
    /**
     * Each scene carries a lowercase label, kept separately so that renaming a constant leaves it
     * unchanged.
     */
    PRELOAD("preload"),
    NORMAL("normal"),
    RETRY("retry");
}
