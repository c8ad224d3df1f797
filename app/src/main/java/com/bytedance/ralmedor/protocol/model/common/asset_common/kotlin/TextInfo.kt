package com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills each field from its JSON key. Every field defaults to null, so an absent key stays
 * null.
 */
data class TextInfo(
	@SerializedName("content") val content: String? = null,	// Content
	@SerializedName("download_url") val downloadUrl: String? = null,	// Download URL
	@SerializedName("internal_url") val internalUrl: String? = null	// Internal URL
) : Serializable {

	// Only the class name, so field values never show up in logs
	override fun toString(): String = javaClass.name
}
