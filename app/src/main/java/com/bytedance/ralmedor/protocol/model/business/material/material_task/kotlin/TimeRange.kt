/*
 * Holds a pair of optional start and end time values mapped by Gson from snake_case keys; nothing
 * checks their order, and equality and hashing use both values.
 */
package com.bytedance.ralmedor.protocol.model.business.material.material_task.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 视频的时间戳
 * 
 */
data class TimeRange(
	@SerializedName("start_time_us")
	val startTimeUS: Long? = null,
	@SerializedName("end_time_us")
	val endTimeUS: Long? = null
) : Serializable {
	override fun toString(): String{
		return this@TimeRange::class.java.name
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TimeRange) return false

		if (startTimeUS != other.startTimeUS) return false
		if (endTimeUS != other.endTimeUS) return false
		return true
	}

	/**
	 * For start 1 and end 2 the Long hashes are 1 and 2, giving 31 * 1 + 2 = 33; a null counts as
	 * 0.
	 */
	override fun hashCode(): Int {
		var result = startTimeUS?.hashCode() ?: 0
		result = 31 * result + (endTimeUS?.hashCode() ?: 0)
		return result
	}
}
