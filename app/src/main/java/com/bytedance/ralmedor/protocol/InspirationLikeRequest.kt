/*
 * Holds an inspiration id, an action string and a tab number under the JSON keys inspiration_id,
 * action and tab; each defaults to null, and a Gson instance with default settings leaves null
 * ones out of the output.
 */
package com.bytedance.ralmedor.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InspirationLikeRequest(
		@SerializedName("inspiration_id") val inspirationID: String? = null,
		@SerializedName("action") val action: String? = null,
		@SerializedName("tab") val tab: Int? = null
): Serializable {
	override fun toString(): String {
		val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 1958)
		if (result.isSupported) {
			return result.result as String
		}
		return javaClass.name
	}
	companion object { @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null }
}
