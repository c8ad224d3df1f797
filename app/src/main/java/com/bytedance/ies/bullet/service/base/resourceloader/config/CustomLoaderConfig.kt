package com.bytedance.ies.bullet.service.base.resourceloader.config

/**
 * Loader choice carried by a TaskConfig: when [enabled], [loaders] names the loader classes to use,
 * in order. TaskConfig starts with a disabled one.
 */
data class CustomLoaderConfig(var enabled: Boolean) {
    var loaders: List<Class<*>> = emptyList()
}
