/*
 * Contract to query effect items by string key, insert one, delete by id, or clear all.
 */
package com.bytedance.dreamina.database.dao

import com.bytedance.dreamina.database.entity.EffectItemEntity

interface EffectItemDao {
	fun queryEffectItems(key: String): List<EffectItemEntity>

	fun insert(item: EffectItemEntity)

	fun deleteById(id: String)

	fun clearAll()
}
