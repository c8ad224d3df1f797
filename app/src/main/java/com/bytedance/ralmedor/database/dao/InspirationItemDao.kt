package com.bytedance.ralmedor.database.dao

import com.bytedance.ralmedor.database.entity.InspirationItemEntity

interface InspirationItemDao {
    /**
     * Returns a list, so one groupId can map to several items.
     */
    fun queryByGroupId(groupId: String): List<InspirationItemEntity>

    fun insert(entity: InspirationItemEntity)

    fun deleteByGroupId(groupId: String)

    fun deleteAll()
}
