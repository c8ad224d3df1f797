/*
 * Checks whether an item is the memory settings entry by exact id.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

import com.bytedance.ralmedor.usercenter.feature.center.components.BaseItemData

fun BaseItemData.isMemorySettings(): Boolean {
    return id == "MemorySettings"
}
