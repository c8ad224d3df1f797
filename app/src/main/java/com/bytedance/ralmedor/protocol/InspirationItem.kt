/*
 * Models one inspiration entry read from JSON: ids, source, tab, type and title, plus nested
 * cover, content, interaction, template and author objects, a tag list, a paging cursor and a
 * feature flag. Every property is nullable and defaults to null, so keys absent from the JSON stay
 * null and the class can be built with no arguments.
 */
package com.bytedance.ralmedor.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.Tag
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InspirationItem(
		@SerializedName("inspiration_id") val inspirationID: String? = null,
		@SerializedName("from_source") val fromSource: String? = null,
		@SerializedName("tab") val tab: Int? = null,
		@SerializedName("type") val type: String? = null,
		@SerializedName("title") val title: String? = null,
		@SerializedName("cover_info") val coverInfo: CoverInfo? = null,
		@SerializedName("content_info") val contentInfo: ContentInfo? = null,
		@SerializedName("interact_info") val interactInfo: InteractInfo? = null,
		@SerializedName("tags") val tags: List<Tag>? = null,
		@SerializedName("template_info") val templateInfo: TemplateInfo? = null,
		@SerializedName("cursor") val cursor: String? = null,
		@SerializedName("is_feature_enabled") val isFeatureEnabled: Boolean? = null,
		@SerializedName("uid") val uid: String? = null,
		@SerializedName("author_info") val authorInfo: AuthorInfo? = null
): Serializable {
	override fun toString(): String {
		val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 1953)
		if (result.isSupported) {
			return result.result as String
		}
		return javaClass.name
	}
	/**
	 * This field is shared by all instances and is null until assigned; toString passes it to
	 * PatchProxy on every call.
	 */
	companion object { @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null }
}
