/*
 * Holds one page of a feed inspiration listing as Gson maps it from the has_more, inspiration_list
 * and inspiration_pool_id keys. equals and hashCode use only the three constructor fields and skip
 * robustFieldMap.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListFeedInspirationResponseData(
	@SerializedName("has_more")
	val hasMore: Boolean? = null,
	@SerializedName("inspiration_list")
	val inspirationList: List<InspirationItem>? = null,
	@SerializedName("inspiration_pool_id")
	val inspirationPoolID: String? = null
): Serializable {

	@Transient
	@Volatile
	@Suppress("UndocumentedPublicClass", "UndocumentedPublicProperty")
	var robustFieldMap: Any? = null

	// Only the class name, without field values
	@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
	public override fun toString(): String {
		return this::class.java.name
	}

	@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
	public override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ListFeedInspirationResponseData) return false
		if (hasMore != other.hasMore) return false
		if (inspirationList != other.inspirationList) return false
		if (inspirationPoolID != other.inspirationPoolID) return false
		return true
	}

	@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
	public override fun hashCode(): Int {
		var _hash = 0
		// A null field adds 0 here. For example, hasMore = true with the other two null gives
		// 1231, then 38161, then 1182991.
		_hash = 31 * _hash + (hasMore?.hashCode() ?: 0)
		_hash = 31 * _hash + (inspirationList?.hashCode() ?: 0)
		_hash = 31 * _hash + (inspirationPoolID?.hashCode() ?: 0)
		return _hash
	}
}
