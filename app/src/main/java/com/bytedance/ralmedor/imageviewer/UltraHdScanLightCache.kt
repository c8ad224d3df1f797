/*
 * Keeps the done URLs as one comma-joined string in a stored property and splits it into an
 * in-memory list on first access. markDone and isPendingScan work only on that list. Changes reach
 * storage only when persist runs.
 */
package com.bytedance.ralmedor.imageviewer

import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.createNamedPreferenceProperty
import kotlin.properties.ReadWriteProperty

/**
 * 超清图包结果灯：记录"已执行过"的图片 URL 列表。
 * - done 集合不包含该 URL = 待执行（暗）
 * - done 集合包含该 URL = 已执行（亮）
 */
object UltraHdScanLightCache {

    private val doneListProperty: ReadWriteProperty<Any?, String> =
        createNamedPreferenceProperty(
            ModuleCommon.instance.getApplication2(),
            "ai_product.config",
            "hd_scan_light_done_list",
            ""
        ) as ReadWriteProperty<Any?, String>
    var doneListString: String by doneListProperty
        private set

    private val doneListLazy: Lazy<MutableList<String>> = lazy {
        // Example: a stored value of "a,b" becomes the list [a, b].
        doneListString.split(",").toMutableList()
    }
    private val doneList: MutableList<String> by doneListLazy

    /** 将内存中的 done 列表写回存储 */
    fun persist() {
        doneListString = doneList.joinToString(",")
    }

    fun markDone(url: String) {
        // Duplicates are not checked, so a URL marked twice is stored twice; isPendingScan gives
        // the same answer either way.
        doneList.add(url)
    }

    fun isPendingScan(url: String): Boolean = url !in doneList
}
