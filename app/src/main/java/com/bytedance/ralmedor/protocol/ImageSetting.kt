/*
 * Holds two optional string settings that Gson fills from the JSON keys ratio and language; a key
 * missing from the JSON leaves its property null.
 */
package com.bytedance.ralmedor.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ImageSetting(
		@SerializedName("ratio") val ratio: String? = null,
		@SerializedName("language") val language: String? = null
): Serializable {
	override fun toString(): String {
		val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 1942)
		if (result.isSupported) {
			return result.result as String
		}
		// Returns only the class name, never the field values.
		return javaClass.name
	}
	companion object { @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null }
}
