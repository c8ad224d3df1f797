/*
 * Gives strategy code one shared handle to the "ug_strategy" storage, plus a prefixed label for
 * keys.
 */
package com.mimenix.ug.common.strategy.manager

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.lv.ug.base.store.IStorage
import com.mimenix.ug.common.store.StorageManager

class StrategyStorageManager private constructor() {

    companion object {
        var quickRedirect: ChangeQuickRedirect? = null
        @JvmField
        val instance = StrategyStorageManager()
    }

    fun getStorage(): IStorage {
        return StorageManager.getStorage("ug_strategy", false)
    }

    /**
     * Builds a label only; getStorage reads and writes raw keys.
     */
    fun prefixedKey(key: String): String = "ug_strategy:$key"
}
