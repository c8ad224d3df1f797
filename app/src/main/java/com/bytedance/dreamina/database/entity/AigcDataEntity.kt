/*
 * Immutable value with a history record id, type code, Double creation time, user id and JSON
 * payload.
 */
package com.bytedance.dreamina.database.entity

data class AigcDataEntity(
	val historyRecordId: String,

	val generateType: Int,

	val createdTime: Double,

	val uid: Long,

	val dataJson: String
) {
	companion object
}
