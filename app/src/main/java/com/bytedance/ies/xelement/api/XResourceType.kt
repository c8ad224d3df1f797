package com.bytedance.ies.xelement.api

/**
 * Where a loaded resource lies: in the app's assets or on disk.
 */
enum class XResourceType {
    ASSET,
    DISK
}
