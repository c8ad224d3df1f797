/*
 * Holds one project entry of the asset API, with each field mapped to a snake_case JSON key
 * through Gson's SerializedName. All fields are nullable and default to null, so a key missing
 * from the JSON leaves its field null. toString, equals and hashCode each first read the
 * companion's changeQuickRedirect. When it is set, they hand the call to PatchProxy and return the
 * patched value if one is given. Otherwise they run their own body, which compares or hashes the
 * seven constructor fields.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.AgentAsset
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProjectAssetItem constructor(
	@SerializedName("project_id") public val projectID: String? = null,
	@SerializedName("thread_id") public val threadID: String? = null,
	@SerializedName("title") public val title: String? = null,
	@SerializedName("cover_assets") public val coverAssets: List<AgentAsset>? = null,
	@SerializedName("asset_count") public val assetCount: Long? = null,
	@SerializedName("create_time") public val createTime: Long? = null,
	@SerializedName("update_time") public val updateTime: Long? = null
) : Serializable {
	@Transient @Volatile @JvmField var robustFieldMap: Any? = null

	override fun toString(): String {
		// The result's flag a says whether a patch handled the call. If it did, the String in b is
		// returned and the body below never runs.
		val redirect = changeQuickRedirect
		if (redirect != null) {
			val patchProxyResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 10564)
			if (patchProxyResult.a) {
				return patchProxyResult.b as String
			}
		}
		// Returns only the class name, not the data-class default with field values, so logging an
		// item shows no titles or IDs.
		return this.javaClass.name
	}

	override fun equals(other: Any?): Boolean {
		val redirect = changeQuickRedirect
		if (redirect != null) {
			val patchProxyResult: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 10563)
			if (patchProxyResult.a) {
				return patchProxyResult.e
			}
		}
		if (this === other) return true
		if (other !is ProjectAssetItem) {
			return false
		}
		// Fields are checked in declaration order, and the first mismatch returns false. Two nulls
		// count as equal. coverAssets is compared with list equality, element by element and in
		// order.
		if (this.projectID != other.projectID) return false
		if (this.threadID != other.threadID) return false
		if (this.title != other.title) return false
		if (this.coverAssets != other.coverAssets) return false
		if (this.assetCount != other.assetCount) return false
		if (this.createTime != other.createTime) return false
		if (this.updateTime != other.updateTime) return false

		return true
	}

	override fun hashCode(): Int {
		val redirect = changeQuickRedirect
		if (redirect != null) {
			val patchProxyResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 10562)
			if (patchProxyResult.a) {
				return patchProxyResult.g
			}
		}
		// Each field folds in as 31 * result + its hash, with 0 for null. If only title is "a"
		// (hash 97), the result after title is 97. Four more multiplications by 31 then give
		// 89581537.
		var result = 0
		result = 31 * result + (this.projectID?.hashCode() ?: 0)
		result = 31 * result + (this.threadID?.hashCode() ?: 0)
		result = 31 * result + (this.title?.hashCode() ?: 0)
		result = 31 * result + (this.coverAssets?.hashCode() ?: 0)
		result = 31 * result + (this.assetCount?.hashCode() ?: 0)
		result = 31 * result + (this.createTime?.hashCode() ?: 0)
		result = 31 * result + (this.updateTime?.hashCode() ?: 0)

		return result
	}

	companion object {
		// Set by the hotfix framework to redirect patched methods.
		@JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

	}
}
