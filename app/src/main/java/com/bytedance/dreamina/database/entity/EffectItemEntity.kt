/*
 * Immutable value pairing an effect id, type code and creation time with a JSON payload.
 */
package com.bytedance.dreamina.database.entity

data class EffectItemEntity(
	val id: String,

	val effectType: Int,

	val createTime: Long,

	val dataJson: String
) {
	companion object
}
