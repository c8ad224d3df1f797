/*
 * Carries an image's height, width, ratio text, format, md5 digest and size as Gson fills them
 * from the matching JSON keys, with each value null when its key is absent. It follows the same
 * pattern as Image: toString, equals and hashCode first defer to PatchProxy.a whenever the static
 * changeQuickRedirect is set, then fall back to field-by-field logic.
 */
package com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Metadata(
		@SerializedName("height") val height: Long? = null,
		
		@SerializedName("width") val width: Long? = null,
		
		@SerializedName("ratio") val ratio: String? = null,
		
		@SerializedName("format") val format: String? = null,
		
		@SerializedName("md5") val md5: String? = null,
		
		@SerializedName("size") val size: Long? = null

) : Serializable {

	/**
	 * Returns only the class name, never the field values, unless PatchProxy supplies a string.
	 */
	override fun toString(): String {
		if (changeQuickRedirect != null) {
			val proxy =
					PatchProxy.a(
							this,
							changeQuickRedirect,
							false,
							13850,
					)
			if (proxy.a) {
				return proxy.b as String
			}
		}
		return this.javaClass.name
	}

	/**
	 * Checks the same six fields that hashCode folds, so equal instances always hash alike.
	 */
	override fun equals(other: Any?): Boolean {
		if (changeQuickRedirect != null) {
			val proxy =
					PatchProxy.a(
							other,
							this,
							changeQuickRedirect,
							false,
							13849,
					)
			if (proxy.a) {
				return proxy.e
			}
		}
		if (this === other) return true
		if (other !is Metadata) return false
		val that: Metadata = other
		// height, width and size are boxed Long values compared by value, so 5L equals 5L; a null
		// height equals only another null height.
		if (`height` == null) {
			if (that.`height` != null) return false
		} else if (`height` != that.`height`) return false
		if (`width` == null) {
			if (that.`width` != null) return false
		} else if (`width` != that.`width`) return false
		if (`ratio` == null) {
			if (that.`ratio` != null) return false
		} else if (`ratio` != that.`ratio`) return false
		if (`format` == null) {
			if (that.`format` != null) return false
		} else if (`format` != that.`format`) return false
		if (`md5` == null) {
			if (that.`md5` != null) return false
		} else if (`md5` != that.`md5`) return false
		if (`size` == null) {
			if (that.`size` != null) return false
		} else if (`size` != that.`size`) return false
		return true
	}

	override fun hashCode(): Int {
		if (changeQuickRedirect != null) {
			val proxy =
					PatchProxy.a(
							this,
							changeQuickRedirect,
							false,
							13848,
					)
			if (proxy.a) {
				return proxy.g
			}
		}
		// With height 2 and every other field null the running value goes 62, 1922, 59582,
		// 1847042, 57258302, and the null size adds 0; with every field null the result is 0.
		var hash = 31 * (`height`?.hashCode() ?: 0)
		hash = 31 * (hash + (`width`?.hashCode() ?: 0))
		hash = 31 * (hash + (`ratio`?.hashCode() ?: 0))
		hash = 31 * (hash + (`format`?.hashCode() ?: 0))
		hash = 31 * (hash + (`md5`?.hashCode() ?: 0))
		hash += (`size`?.hashCode() ?: 0)
		return hash
	}

	companion object {
		@JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
	}

	@Transient @Volatile @JvmField var robustFieldMap: Any? = null
}
