/*
 * Holds a video asset's width, height, URLs and preview key, with the same JSON keys and null
 * defaults as AssetImageInfo; Serializable lets instances be written and read as serialized
 * objects.
 */
package com.bytedance.ralmedor.protocol.model.api.common.kotlin

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

public data class AssetVideoInfo (
		/** width */
		@SerializedName("width")
		val width:Long?=null,
		/** height */
		@SerializedName("height")
		val height:Long?=null,
		/** download_url */
		@SerializedName("download_url")
		val downloadURL:String?=null,
		/** preview_url */
		@SerializedName("preview_url")
		val previewURL:String?=null,
		/** preview_key */
		@SerializedName("preview_key")
		val previewKey:String?=null
) : Serializable {

    // Only the class name, without the field values.
    override fun toString(): String {
        // Returns the fully qualified class name, while the data class's generated equals and
        // hashCode still compare all five fields.
        return javaClass.name
    }

    companion object {
	    @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
	}
}
