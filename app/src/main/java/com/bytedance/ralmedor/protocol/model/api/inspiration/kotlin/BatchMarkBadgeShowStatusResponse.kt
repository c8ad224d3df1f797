/*
 * Gson maps the reply's JSON keys into these nullable fields, and the result payload sits under
 * data.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BatchMarkBadgeShowStatusResponse(
	@SerializedName("ret") val ret: String? = null,
	@SerializedName("errmsg") val errmsg: String? = null,
	@SerializedName("svr_time") val svrTime: Long? = null,
	@SerializedName("log_id") val logID: String? = null,
	@SerializedName("data") val data: BatchMarkBadgeShowStatusResponseData? = null
) : Serializable {
	/**
	 * Prints only the class name, so field values stay out of string output.
	 */
	override fun toString(): String = javaClass.name
}
