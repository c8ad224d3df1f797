package com.bytedance.sdk.xbridge.cn.registry.core.annotation

/** The type of an XBridgeDefaultValue. */
enum class DefaultType {
    NONE,
    BOOL,
    STRING,
    INT
}
