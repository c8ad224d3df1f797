/*
 * Wraps the asset API's reply: a ret code held as a string, an error message, a server time, a log
 * id and a ProjectAssetPageData payload. Equality is deep, because data is compared through
 * ProjectAssetPageData.equals, which in turn compares each ProjectAssetItem. As in the sibling
 * models, each override asks PatchProxy first when changeQuickRedirect is set. The override then
 * uses its own field-based body only when no patch result is returned.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProjectAssetPageResponse constructor(
	@SerializedName("ret") public val ret: String? = null,
	@SerializedName("errmsg") public val errmsg: String? = null,
	@SerializedName("svr_time") public val svrTime: Long? = null,
	@SerializedName("log_id") public val logID: String? = null,
	@SerializedName("data") public val `data`: ProjectAssetPageData? = null
) : Serializable {
	/**
	 * Ignored by serialization, equals and hashCode, the same as in the other asset models.
	 */
	@Transient @Volatile @JvmField var robustFieldMap: Any? = null

	override fun toString(): String {
		val redirect = changeQuickRedirect
		if (redirect != null) {
			val patchProxyResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 10583)
			if (patchProxyResult.a) {
				return patchProxyResult.b as String
			}
		}
		return this.javaClass.name
	}

	override fun equals(other: Any?): Boolean {
		val redirect = changeQuickRedirect
		if (redirect != null) {
			val patchProxyResult: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 10580)
			if (patchProxyResult.a) {
				return patchProxyResult.e
			}
		}
		if (this === other) return true
		if (other !is ProjectAssetPageResponse) {
			return false
		}
		if (this.ret != other.ret) return false
		if (this.errmsg != other.errmsg) return false
		if (this.svrTime != other.svrTime) return false
		if (this.logID != other.logID) return false
		// Descends through the page's items list. Two responses with the same ret but a different
		// item title are therefore unequal.
		if (this.data != other.data) return false

		return true
	}

	override fun hashCode(): Int {
		val redirect = changeQuickRedirect
		if (redirect != null) {
			val patchProxyResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 10579)
			if (patchProxyResult.a) {
				return patchProxyResult.g
			}
		}
		// svrTime hashes as Long does, so a small value hashes to itself. With only svrTime = 5,
		// the result is 5, then 155 after the null logID, then 4805 after the null data.
		var result = 0
		result = 31 * result + (this.ret?.hashCode() ?: 0)
		result = 31 * result + (this.errmsg?.hashCode() ?: 0)
		result = 31 * result + (this.svrTime?.hashCode() ?: 0)
		result = 31 * result + (this.logID?.hashCode() ?: 0)
		result = 31 * result + (this.data?.hashCode() ?: 0)

		return result
	}

	companion object {
		// Set by the hotfix framework to redirect patched methods.
		@JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

	}
}
