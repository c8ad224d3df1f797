package com.bytedance.sdk.xbridge.cn

/**
 * The kind of container a bridge call comes from.
 */
enum class PlatformType {
    WEB,
    LYNX,
}
