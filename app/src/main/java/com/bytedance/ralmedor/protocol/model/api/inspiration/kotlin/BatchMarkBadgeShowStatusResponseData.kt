/*
 * Holds the success flag from the reply's data object, left null when the key is absent.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BatchMarkBadgeShowStatusResponseData(
	@SerializedName("success") val success: Boolean? = null
) : Serializable {
	override fun toString(): String = javaClass.name
}
