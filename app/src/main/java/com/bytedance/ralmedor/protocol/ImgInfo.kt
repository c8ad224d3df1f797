/*
 * Describes one image by URL, name, id, md5, source platform and size, read from snake_case JSON
 * keys; transcode_image_info_list nests further ImgInfo objects of the same shape.
 */
package com.bytedance.ralmedor.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ImgInfo(
		@SerializedName("url") val uRL: String? = null,
		@SerializedName("name") val name: String? = null,
		@SerializedName("id") val iD: String? = null,
		@SerializedName("md5") val mD5: String? = null,
		@SerializedName("source_platform") val sourcePlatform: Int? = null,
		@SerializedName("transcode_image_info_list") val transcodeImageInfoList: List<ImgInfo>? = null,
		@SerializedName("height") val height: Long? = null,
		@SerializedName("width") val width: Long? = null
): Serializable {
	override fun toString(): String {
		val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 1947)
		if (result.isSupported) {
			return result.result as String
		}
		// This replaces the data class's generated text, so two different images print the same;
		// equals and hashCode still compare every property.
		return javaClass.name
	}
	companion object { @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null }
}
