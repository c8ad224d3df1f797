/*
 * Holds one page of results as Gson reads it from the JSON keys has_more, next_offset and
 * item_list. Every field is nullable with a null default, so a missing key leaves that field null.
 * toString, equals and hashCode each try PatchProxy first when changeQuickRedirect is non-null,
 * and run their own logic only when that call's result is not taken.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetWeeklyChallengeWorkListData (
	@SerializedName("has_more") val hasMore: Boolean? = null,
	@SerializedName("next_offset") val nextOffset: Long? = null,
	@SerializedName("item_list") val itemList: List<EffectItem>? = null
):Serializable {
	companion object {
		// Set by the hotfix runtime when a patch redirects methods of this class.
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}

	override fun toString(): String {
		// With changeQuickRedirect null, PatchProxy is never called and proxy stays null.
		val proxy = if (changeQuickRedirect != null) {
			PatchProxy.a(this, changeQuickRedirect, false, 31027)
		} else {
			null
		}
		// The proxy result wins only when its a flag is true; otherwise the local body runs.
		if (proxy != null && proxy.a) return proxy.b as String
		// Gives just the class name, with no field values.
		return this::class.java.name
	}

	override fun equals(other: Any?): Boolean {
		val proxy =
			if (changeQuickRedirect != null) PatchProxy.a(other, this,
				changeQuickRedirect, false, 31025) else null
		if (proxy != null && proxy.a) return proxy.e

		if (this === other) return true
		if (other !is GetWeeklyChallengeWorkListData) return false
		return this.hasMore == other.hasMore && this.nextOffset == other.nextOffset && this.itemList == other.itemList
	}

	override fun hashCode(): Int {
		val proxy =
			if (changeQuickRedirect != null) PatchProxy.a(this, changeQuickRedirect, false, 31024) else null
		if (proxy != null && proxy.a) return proxy.g

		// A null field hashes to 0, so hasMore = true (Boolean hash 1231) with the other fields
		// null gives 1231 * 31 * 31 = 1182991.
		var result = hasMore.hashCode()
		result = 31 * result + nextOffset.hashCode()
		result = 31 * result + itemList.hashCode()
		return result
	}
}
