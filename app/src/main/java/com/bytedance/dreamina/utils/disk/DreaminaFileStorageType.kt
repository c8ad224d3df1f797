package com.bytedance.dreamina.utils.disk

/**
 * Where a file is kept: TEMPORARY under the cache dir, PERSISTENT under the files dir.
 */
enum class DreaminaFileStorageType {
    TEMPORARY,
    PERSISTENT
}
