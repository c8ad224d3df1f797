/*
 * Holds a response envelope that Gson maps from JSON: return code, error message, server time and
 * log id, all kept as strings, around an optional GetHistoryData payload.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetHistoryResponse(
	@SerializedName("ret")
	val ret: String? = null,
	@SerializedName("errmsg")
	val errmsg: String? = null,
	@SerializedName("systime")
	val systime: String? = null,
	@SerializedName("logid")
	val logid: String? = null,
	@SerializedName("data")
	val data: GetHistoryData? = null
) : Serializable
{
	// Only the class name, not the field values.
	override fun toString(): String {
		// The data class equals and hashCode still compare every field.
		return javaClass.name
	}
}
