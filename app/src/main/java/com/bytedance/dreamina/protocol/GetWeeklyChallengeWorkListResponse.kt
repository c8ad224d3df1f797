/*
 * Wraps a server reply. It holds the status strings ret, errmsg, systime and logid, the page
 * payload in data, and cache_sync_token, all read by Gson and all nullable with null defaults.
 * Nothing here checks ret or errmsg, so a reply without data simply leaves data null. toString,
 * equals and hashCode first try PatchProxy when changeQuickRedirect is set, as the other protocol
 * classes do.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetWeeklyChallengeWorkListResponse(
    @SerializedName("ret") val ret: String? = null,
    @SerializedName("errmsg") val errmsg: String? = null,
    @SerializedName("systime") val systime: String? = null,
    @SerializedName("logid") val logid: String? = null,
    @SerializedName("data") val data: GetWeeklyChallengeWorkListData? = null,
    @SerializedName("cache_sync_token") val cacheSyncToken: String? = null
) : Serializable {
	companion object {
		// Set by the hotfix runtime when a patch redirects methods of this class.
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}

	override fun toString(): String {
		val proxy = if (changeQuickRedirect != null) {
			PatchProxy.a(this, changeQuickRedirect, false, 31039)
		} else {
			null
		}
		// The cast to String assumes a taken result carries a string in b.
		if (proxy != null && proxy.a) return proxy.b as String
		return this::class.java.name
	}

	override fun equals(other: Any?): Boolean {
		val proxy =
			if (changeQuickRedirect != null) PatchProxy.a(other, this,
				changeQuickRedirect, false, 31038) else null
		if (proxy != null && proxy.a) return proxy.e

		if (this === other) return true
		if (other !is GetWeeklyChallengeWorkListResponse) return false
		// data is compared with GetWeeklyChallengeWorkListData.equals, which in turn compares its
		// itemList.
		return this.ret == other.ret && this.errmsg == other.errmsg && this.systime == other.systime && this.logid == other.logid && this.data == other.data && this.cacheSyncToken == other.cacheSyncToken
	}

	override fun hashCode(): Int {
		val proxy =
			if (changeQuickRedirect != null) PatchProxy.a(this, changeQuickRedirect, false, 31037) else null
		if (proxy != null && proxy.a) return proxy.g

		// A null string hashes to 0. With only ret = "0" (hash 48), the result is 48 * 31^5 =
		// 1374199248.
		var result = ret.hashCode()
		result = 31 * result + errmsg.hashCode()
		result = 31 * result + systime.hashCode()
		result = 31 * result + logid.hashCode()
		// This calls the payload's own hashCode, so a patch on that class can change this result
		// as well.
		result = 31 * result + data.hashCode()
		result = 31 * result + cacheSyncToken.hashCode()
		return result
	}
}
