/*
 * Describes a request for a page of project assets: a list of int types, a cursor string, a count
 * and a sort order, each sent under its SerializedName key. Every field defaults to null. Gson's
 * default settings omit nulls from the output, so unset fields do not appear. toString, equals and
 * hashCode first offer the call to PatchProxy through changeQuickRedirect and fall back to their
 * own bodies when no patch handles it.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProjectAssetPageRequest constructor(
	@SerializedName("types") public val types: List<Int>? = null,
	@SerializedName("cursor") public val cursor: String? = null,
	@SerializedName("count") public val count: Int? = null,
	@SerializedName("sort_order") public val sortOrder: Int? = null
) : Serializable {
	/**
	 * Transient, so it is neither serialized nor included in equality or hashing.
	 */
	@Transient @Volatile @JvmField var robustFieldMap: Any? = null

	override fun toString(): String {
		val redirect = changeQuickRedirect
		if (redirect != null) {
			val patchProxyResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 10577)
			if (patchProxyResult.a) {
				return patchProxyResult.b as String
			}
		}
		return this.javaClass.name
	}

	override fun equals(other: Any?): Boolean {
		val redirect = changeQuickRedirect
		if (redirect != null) {
			// The compared object is passed before this one. A handled call returns the Boolean in
			// e.
			val patchProxyResult: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 10574)
			if (patchProxyResult.a) {
				return patchProxyResult.e
			}
		}
		if (this === other) return true
		if (other !is ProjectAssetPageRequest) {
			return false
		}
		// List order matters: types [1, 2] and [2, 1] make two requests unequal.
		if (this.types != other.types) return false
		if (this.cursor != other.cursor) return false
		if (this.count != other.count) return false
		if (this.sortOrder != other.sortOrder) return false

		return true
	}

	override fun hashCode(): Int {
		val redirect = changeQuickRedirect
		if (redirect != null) {
			val patchProxyResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 10573)
			if (patchProxyResult.a) {
				return patchProxyResult.g
			}
		}
		// With only count = 20 set, the result is 0 after types and cursor, 20 after count, and 31
		// * 20 = 620 after the null sortOrder.
		var result = 0
		result = 31 * result + (this.types?.hashCode() ?: 0)
		result = 31 * result + (this.cursor?.hashCode() ?: 0)
		result = 31 * result + (this.count?.hashCode() ?: 0)
		result = 31 * result + (this.sortOrder?.hashCode() ?: 0)

		return result
	}

	companion object {
		// Set by the hotfix framework to redirect patched methods.
		@JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

	}
}
