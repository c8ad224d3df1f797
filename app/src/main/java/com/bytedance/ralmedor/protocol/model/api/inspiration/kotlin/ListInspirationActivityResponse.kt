package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListInspirationActivityResponse(
	@SerializedName("ret")
	val ret: String? = null,
	@SerializedName("errmsg")
	val errmsg: String? = null,
	@SerializedName("svr_time")
	val svrTime: Long? = null,
	@SerializedName("log_id")
	val logID: String? = null,
	@SerializedName("data")
	val data: InspirationActivityResponseData? = null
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
		if (other !is ListInspirationActivityResponse) return false
		if (ret != other.ret) return false
		if (errmsg != other.errmsg) return false
		if (svrTime != other.svrTime) return false
		if (logID != other.logID) return false
		// The nested payload is compared through its own equals, and two null payloads count as
		// equal.
		if (data != other.data) return false
		return true
	}

	@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
	public override fun hashCode(): Int {
		var _hash = 0
		_hash = 31 * _hash + (ret?.hashCode() ?: 0)
		_hash = 31 * _hash + (errmsg?.hashCode() ?: 0)
		_hash = 31 * _hash + (svrTime?.hashCode() ?: 0)
		_hash = 31 * _hash + (logID?.hashCode() ?: 0)
		_hash = 31 * _hash + (data?.hashCode() ?: 0)
		return _hash
	}
}
