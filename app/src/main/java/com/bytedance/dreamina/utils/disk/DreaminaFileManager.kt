/*
 * Exposes one lazily created file manager instance, typed as the interface.
 */
package com.bytedance.dreamina.utils.disk

/**
 * Default lazy is synchronized, so concurrent first reads still construct only one instance.
 */
private val lazyInstance = lazy {
    DreaminaFileManagerImpl()
}


val DreaminaFileManager: IDreaminaFileManager
    get() {
        return lazyInstance.value
    }
