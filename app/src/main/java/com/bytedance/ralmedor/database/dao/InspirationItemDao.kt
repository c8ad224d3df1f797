package com.bytedance.ralmedor.database.dao

import com.bytedance.ralmedor.database.entity.InspirationItemEntity

interface InspirationItemDao {
    /**
     * Returns a list, so one groupId can map to several items.
     */
    fun queryByGroupId(groupId: String): List<InspirationItemEntity>

    fun insert(entity: InspirationItemEntity)

    fun deleteByGroupId(groupId: String)

    /** deleteByGroupId under the name the item proxies call: both delete the row of that id. */
    fun deleteById(id: String) = deleteByGroupId(id)

    fun deleteAll()
}
