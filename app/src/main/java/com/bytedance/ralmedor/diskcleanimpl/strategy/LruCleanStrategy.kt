/*
 * Keeps a CleanTargetRegistry and an empty companion object, with no other members.
 */
package com.bytedance.ralmedor.diskcleanimpl.strategy

import com.bytedance.ralmedor.diskcleanimpl.registry.CleanTargetRegistry

/**
 * LRU-like 清理策略
 */
class LruCleanStrategy(
    private val registry: CleanTargetRegistry
) {
    companion object
}
