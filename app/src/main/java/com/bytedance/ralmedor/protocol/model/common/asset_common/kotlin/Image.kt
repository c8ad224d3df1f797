/*
 * Holds one image asset as Gson decodes it from JSON: each @SerializedName key maps onto a
 * property, and every property is nullable with a default of null, so an absent key simply stays
 * null. Size and format details sit in a nested Metadata, and the many preview variants sit in
 * PreviewInfo or PreviewInfos objects. The three overridden methods share one pattern. While the
 * static changeQuickRedirect is non-null, each first calls PatchProxy.a and returns that answer
 * when its a flag is set; otherwise it runs the local logic. equals and hashCode cover the same
 * twenty properties, so equal images get equal hashes.
 */
package com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing Serializable lets an Image be written with Java serialization, which requires every
 * non-transient property type, including Metadata and the preview types, to be serializable as
 * well.
 */
data class Image(
		@SerializedName("url") val `uRL`: String? = null,
		
		@SerializedName("name") val name: String? = null,
		
		@SerializedName("metadata") val metadata: Metadata? = null,
		
		@SerializedName("caption") val caption: String? = null,
		
		@SerializedName("downsample_url") val downsampleURL: String? = null,
		
		@SerializedName("previewinfo_1080p") val previewInfo1080P: PreviewInfo? = null,
		
		@SerializedName("previewinfo_720p") val previewInfo720P: PreviewInfo? = null,
		
		@SerializedName("dowmload_url") val downloadURL: String? = null,
		
		@SerializedName("asset_id") val assetID: String? = null,
		
		@SerializedName("previewinfo_2048p") val previewInfo2048P: PreviewInfo? = null,
		
		@SerializedName("not_watermark_preview") val notWatermarkPreviewInfo: PreviewInfos? = null,
		
		@SerializedName("watermark_preview") val watermarkPreviewInfo: PreviewInfos? = null,
		
		@SerializedName("internal_preview") val internalPreviewInfo: PreviewInfos? = null,
		
		@SerializedName("uri") val uri: String? = null,
		
		@SerializedName("dynamic_preview") val dynamicPreviewInfo: PreviewInfos? = null,
		
		@SerializedName("compliance_preview") val compliancePreviewInfo: PreviewInfos? = null,
		
		@SerializedName("brand_preview") val brandPreviewInfo: PreviewInfos? = null,
		
		@SerializedName("fusion_preview") val fusionPreviewInfo: PreviewInfos? = null,
		
		@SerializedName("share_preview") val sharePreviewInfo: PreviewInfos? = null,
		
		@SerializedName("download_preview") val downloadPreviewInfo: PreviewInfos? = null

) : Serializable {

	// Unlike a data class's generated form, this returns only the runtime class name, so two
	// images with different URLs print identically and no field values reach logs.
	override fun toString(): String {
		// When a redirect object is installed, PatchProxy.a gets this instance and a fixed numeric
		// key; if the returned object's a flag is true, its b value is cast to String and replaces
		// the local result, and a non-String there throws ClassCastException.
		if (changeQuickRedirect != null) {
			val proxy =
					PatchProxy.a(
							this,
							changeQuickRedirect,
							false,
							13844,
					)
			if (proxy.a) {
				return proxy.b as String
			}
		}
		return this.javaClass.name
	}

	// Compares properties in declaration order and returns false at the first mismatch; nested
	// Metadata and preview objects are compared through their own equals, and robustFieldMap takes
	// no part.
	override fun equals(other: Any?): Boolean {
		if (changeQuickRedirect != null) {
			val proxy =
					PatchProxy.a(
							other,
							this,
							changeQuickRedirect,
							false,
							13843,
					)
			if (proxy.a) {
				return proxy.e
			}
		}
		// Identity returns true before any field work; null or an object of another type fails the
		// is check below.
		if (this === other) return true
		if (other !is Image) return false
		val that: Image = other
		// Each null branch treats two nulls as equal and a null against a non-null as unequal, the
		// same outcome as Kotlin's == on nullable values.
		if (`uRL` == null) {
			if (that.`uRL` != null) return false
		} else if (`uRL` != that.`uRL`) return false
		if (`name` == null) {
			if (that.`name` != null) return false
		} else if (`name` != that.`name`) return false
		if (`metadata` == null) {
			if (that.`metadata` != null) return false
		} else if (`metadata` != that.`metadata`) return false
		if (`caption` == null) {
			if (that.`caption` != null) return false
		} else if (`caption` != that.`caption`) return false
		if (`downsampleURL` == null) {
			if (that.`downsampleURL` != null) return false
		} else if (`downsampleURL` != that.`downsampleURL`) return false
		if (`previewInfo1080P` == null) {
			if (that.`previewInfo1080P` != null) return false
		} else if (`previewInfo1080P` != that.`previewInfo1080P`) return false
		if (`previewInfo720P` == null) {
			if (that.`previewInfo720P` != null) return false
		} else if (`previewInfo720P` != that.`previewInfo720P`) return false
		if (`downloadURL` == null) {
			if (that.`downloadURL` != null) return false
		} else if (`downloadURL` != that.`downloadURL`) return false
		if (`assetID` == null) {
			if (that.`assetID` != null) return false
		} else if (`assetID` != that.`assetID`) return false
		if (`previewInfo2048P` == null) {
			if (that.`previewInfo2048P` != null) return false
		} else if (`previewInfo2048P` != that.`previewInfo2048P`) return false
		if (`notWatermarkPreviewInfo` == null) {
			if (that.`notWatermarkPreviewInfo` != null) return false
		} else if (`notWatermarkPreviewInfo` != that.`notWatermarkPreviewInfo`) return false
		if (`watermarkPreviewInfo` == null) {
			if (that.`watermarkPreviewInfo` != null) return false
		} else if (`watermarkPreviewInfo` != that.`watermarkPreviewInfo`) return false
		if (`internalPreviewInfo` == null) {
			if (that.`internalPreviewInfo` != null) return false
		} else if (`internalPreviewInfo` != that.`internalPreviewInfo`) return false
		if (`uri` == null) {
			if (that.`uri` != null) return false
		} else if (`uri` != that.`uri`) return false
		if (`dynamicPreviewInfo` == null) {
			if (that.`dynamicPreviewInfo` != null) return false
		} else if (`dynamicPreviewInfo` != that.`dynamicPreviewInfo`) return false
		if (`compliancePreviewInfo` == null) {
			if (that.`compliancePreviewInfo` != null) return false
		} else if (`compliancePreviewInfo` != that.`compliancePreviewInfo`) return false
		if (`brandPreviewInfo` == null) {
			if (that.`brandPreviewInfo` != null) return false
		} else if (`brandPreviewInfo` != that.`brandPreviewInfo`) return false
		if (`fusionPreviewInfo` == null) {
			if (that.`fusionPreviewInfo` != null) return false
		} else if (`fusionPreviewInfo` != that.`fusionPreviewInfo`) return false
		if (`sharePreviewInfo` == null) {
			if (that.`sharePreviewInfo` != null) return false
		} else if (`sharePreviewInfo` != that.`sharePreviewInfo`) return false
		if (`downloadPreviewInfo` == null) {
			if (that.`downloadPreviewInfo` != null) return false
		} else if (`downloadPreviewInfo` != that.`downloadPreviewInfo`) return false
		return true
	}

	// Folds the same twenty properties that equals checks, counting null as 0, so objects equal
	// under equals always hash alike; Int arithmetic wraps on overflow without error.
	override fun hashCode(): Int {
		if (changeQuickRedirect != null) {
			val proxy =
					PatchProxy.a(
							this,
							changeQuickRedirect,
							false,
							13842,
					)
			if (proxy.a) {
				return proxy.g
			}
		}
		// Each step adds the next property's hash and then multiplies by 31, and the last property
		// is added without a multiply. With all properties null the result is 0; with only uRL set
		// and its hash 1, the result is 31 to the nineteenth power, wrapped to Int.
		var hash = 31 * (`uRL`?.hashCode() ?: 0)
		hash = 31 * (hash + (`name`?.hashCode() ?: 0))
		hash = 31 * (hash + (`metadata`?.hashCode() ?: 0))
		hash = 31 * (hash + (`caption`?.hashCode() ?: 0))
		hash = 31 * (hash + (`downsampleURL`?.hashCode() ?: 0))
		hash = 31 * (hash + (`previewInfo1080P`?.hashCode() ?: 0))
		hash = 31 * (hash + (`previewInfo720P`?.hashCode() ?: 0))
		hash = 31 * (hash + (`downloadURL`?.hashCode() ?: 0))
		hash = 31 * (hash + (`assetID`?.hashCode() ?: 0))
		hash = 31 * (hash + (`previewInfo2048P`?.hashCode() ?: 0))
		hash = 31 * (hash + (`notWatermarkPreviewInfo`?.hashCode() ?: 0))
		hash = 31 * (hash + (`watermarkPreviewInfo`?.hashCode() ?: 0))
		hash = 31 * (hash + (`internalPreviewInfo`?.hashCode() ?: 0))
		hash = 31 * (hash + (`uri`?.hashCode() ?: 0))
		hash = 31 * (hash + (`dynamicPreviewInfo`?.hashCode() ?: 0))
		hash = 31 * (hash + (`compliancePreviewInfo`?.hashCode() ?: 0))
		hash = 31 * (hash + (`brandPreviewInfo`?.hashCode() ?: 0))
		hash = 31 * (hash + (`fusionPreviewInfo`?.hashCode() ?: 0))
		hash = 31 * (hash + (`sharePreviewInfo`?.hashCode() ?: 0))
		hash += (`downloadPreviewInfo`?.hashCode() ?: 0)
		return hash
	}

	companion object {
		/**
		 * One static slot shared by every Image; while it is null, all three overrides skip
		 * PatchProxy and run their own logic.
		 */
		@JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
	}

	// @Transient keeps this out of Java serialization, and Gson skips transient fields by default;
	// @Volatile makes a write from one thread visible to others. equals and hashCode ignore it.
	@Transient @Volatile @JvmField var robustFieldMap: Any? = null
}
