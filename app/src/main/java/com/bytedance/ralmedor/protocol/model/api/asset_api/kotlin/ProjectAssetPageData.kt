/*
 * Holds one page of project asset items together with a nextCursor string and a hasMore flag, all
 * nullable and Gson-mapped. Like the other models here, toString, equals and hashCode defer to
 * PatchProxy when changeQuickRedirect is set and a patch answers. Otherwise they use only the
 * three constructor fields.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProjectAssetPageData constructor(
	@SerializedName("items") public val items: List<ProjectAssetItem>? = null,
	@SerializedName("next_cursor") public val nextCursor: String? = null,
	@SerializedName("has_more") public val hasMore: Boolean? = null
) : Serializable {
	/**
	 * Transient and left out of equals and hashCode, the same as in ProjectAssetItem.
	 */
	@Transient @Volatile @JvmField var robustFieldMap: Any? = null

	override fun toString(): String {
		val redirect = changeQuickRedirect
		if (redirect != null) {
			val patchProxyResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 10570)
			if (patchProxyResult.a) {
				return patchProxyResult.b as String
			}
		}
		return this.javaClass.name
	}

	override fun equals(other: Any?): Boolean {
		val redirect = changeQuickRedirect
		if (redirect != null) {
			val patchProxyResult: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 10568)
			if (patchProxyResult.a) {
				return patchProxyResult.e
			}
		}
		if (this === other) return true
		if (other !is ProjectAssetPageData) {
			return false
		}
		// List equality calls ProjectAssetItem.equals on each pair in order. A patched item equals
		// therefore also changes whether two pages compare equal.
		if (this.items != other.items) return false
		if (this.nextCursor != other.nextCursor) return false
		if (this.hasMore != other.hasMore) return false

		return true
	}

	override fun hashCode(): Int {
		val redirect = changeQuickRedirect
		if (redirect != null) {
			val patchProxyResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 10567)
			if (patchProxyResult.a) {
				return patchProxyResult.g
			}
		}
		// Nulls add 0. With only hasMore = true, Boolean's hash of 1231 comes last, so the result
		// is 1231. With every field null, the result is 0.
		var result = 0
		result = 31 * result + (this.items?.hashCode() ?: 0)
		result = 31 * result + (this.nextCursor?.hashCode() ?: 0)
		result = 31 * result + (this.hasMore?.hashCode() ?: 0)

		return result
	}

	companion object {
		// Set by the hotfix framework to redirect patched methods.
		@JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

	}
}
