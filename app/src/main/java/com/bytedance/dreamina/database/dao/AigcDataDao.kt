/*
 * Contract for inserting AIGC data, deleting it by history record id, or clearing all of it.
 */
package com.bytedance.dreamina.database.dao

import com.bytedance.dreamina.database.entity.AigcDataEntity

interface AigcDataDao {
	fun insert(aigcData: AigcDataEntity)

	fun deleteById(historyRecordId: String)

	fun clearAll()
}
