package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListPublishedInspirationRequest(
	@SerializedName("offset")
	val offset: String? = null,
	@SerializedName("count")
	val count: Int? = null,
	@SerializedName("scene")
	val scene: String? = null,
	@SerializedName("sec_uid")
	val secUID: String? = null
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
		if (other !is ListPublishedInspirationRequest) return false
		// String fields compare by content, not identity, so equal offsets parsed separately still
		// match.
		if (offset != other.offset) return false
		if (count != other.count) return false
		if (scene != other.scene) return false
		if (secUID != other.secUID) return false
		return true
	}

	@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
	public override fun hashCode(): Int {
		var _hash = 0
		// Field order matters here: swapping the offset and scene values changes the hash, even
		// though each field's own hash stays the same.
		_hash = 31 * _hash + (offset?.hashCode() ?: 0)
		_hash = 31 * _hash + (count?.hashCode() ?: 0)
		_hash = 31 * _hash + (scene?.hashCode() ?: 0)
		_hash = 31 * _hash + (secUID?.hashCode() ?: 0)
		return _hash
	}
}
