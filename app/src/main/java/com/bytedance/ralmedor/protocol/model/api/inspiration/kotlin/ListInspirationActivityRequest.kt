package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListInspirationActivityRequest(
	@SerializedName("page_num")
	val pageNum: Long? = null,
	@SerializedName("page_size")
	val pageSize: Long? = null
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
		if (other !is ListInspirationActivityRequest) return false
		// These are boxed Longs, and != compares them by value, not by identity.
		if (pageNum != other.pageNum) return false
		if (pageSize != other.pageSize) return false
		return true
	}

	@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
	public override fun hashCode(): Int {
		var _hash = 0
		// For example, pageNum 1 and pageSize 20 give 31 * 1 + 20 = 51.
		_hash = 31 * _hash + (pageNum?.hashCode() ?: 0)
		_hash = 31 * _hash + (pageSize?.hashCode() ?: 0)
		return _hash
	}
}
