/*
 * Gson fills these nullable fields from the JSON keys prev_gid, dest_gid, candidate_gids and ts,
 * and a missing key leaves its field null.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BranchSelectInfo(
	@SerializedName("prev_gid") val prevGid: Long? = null,
	@SerializedName("dest_gid") val destGid: Long? = null,
	@SerializedName("candidate_gids") val candidateGids: List<Long>? = null,
	@SerializedName("ts") val ts: Long? = null
) : Serializable {
	/**
	 * Shows only the class name, never the field values.
	 */
	override fun toString(): String = javaClass.name
}
