/*
 * Adds helpers on AgentAsset that test for video or image content, and turns a flat media resource
 * list into tab categories: a combined entry first, then one entry per category id.
 */
package com.bytedance.dreamina.albumapi.model

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.AgentAsset
import com.bytedance.dreamina.albumapi.R
import com.mimenix.core.utils.getString

fun AgentAsset.hasVideo(): Boolean {
    return this.video != null
}

fun AgentAsset.hasImage(): Boolean {
    return this.image != null
}

fun List<MediaResource>.buildCategories(): List<MediaCategory> {
    val categories = mutableListOf<MediaCategory>()
    // The combined entry keeps the input order and takes its time from the first element before
    // any sorting, so an empty list gives time 0 and no other categories.
    val all = MediaCategory(
        id = "key_image_and_video",
        categoryName = getString(R.string.str_tab_title_all),
        updatedTime = this.firstOrNull()?.modifyTime ?: 0,
        this.toList()
    )
    // 按分类分组，组内按修改时间倒序
    val groups = this.groupBy { it.categoryId }
        .mapValues { entry ->
            val list = entry.value.sortedWith { a, b ->
                compareValues(b.modifyTime, a.modifyTime)
            }
            MediaCategory(
                id = entry.key,
                categoryName = list.firstOrNull()?.categoryName ?: "",
                updatedTime = list.firstOrNull()?.modifyTime ?: 0,
                resources = list
            )
        }
    categories += all
    categories += groups.values
    return categories
}
