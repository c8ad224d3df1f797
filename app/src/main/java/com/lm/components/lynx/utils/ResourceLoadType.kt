package com.lm.components.lynx.utils

/**
 * Records which of the three sources a resource came from.
 */
enum class ResourceLoadType {
    MEMORIZE, // 从内存中加载
    LOCAL, // 从本地资源中加载
    REMOTE // 从远程直接下载
}
