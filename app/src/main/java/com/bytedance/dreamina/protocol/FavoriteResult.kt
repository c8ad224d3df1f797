/*
 * Models a favorite result with a nullable string id and nullable integer type and status codes,
 * which Gson maps from id, type and status. The toString, equals and hashCode overrides each
 * return PatchProxy's flagged result when changeQuickRedirect is set, and otherwise use field
 * values.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FavoriteResult(
	@SerializedName("id")
	val id: String? = null,
	@SerializedName("type")
	val type: Int? = null,
	@SerializedName("status")
	val status: Int? = null
): Serializable{
	companion object{
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}
override fun toString(): String {
	val redirect = changeQuickRedirect
	if (redirect != null) {
		val result = PatchProxy.a(this, redirect, false, 30535)
		if (result.a) {
			return result.b as String
		}
	}
	 return javaClass.name
}
override fun equals(other: Any?): Boolean {
		val redirect = changeQuickRedirect
		if (redirect != null) {
		val result = PatchProxy.a(other, this, redirect, false, 30534)
		if (result.a) {
			return result.e
		}
	}
	if (this === other) return true
	if (other !is FavoriteResult) return false
	 if (this.id != other.id) return false
	 // Int? values compare by value through equals, so equal codes match even when they are boxed
	 // separately.
	 if (this.type != other.type) return false
	 if (this.status != other.status) return false
	 return true
}
override fun hashCode(): Int {
		val redirect = changeQuickRedirect
		if (redirect != null) {
		val result = PatchProxy.a(this, redirect, false, 30533)
		if (result.a) {
			return result.g
		}
	}
	// Example: id null, type 1 and status 2 give 0, then 31 * 0 + 1 = 1, then 31 * 1 + 2 = 33,
	// since an Int hashes to its own value.
	var hash = 0
	hash = 31 * hash + (id?.hashCode() ?: 0) 
  	hash = 31 * hash + (type?.hashCode() ?: 0) 
  	hash = 31 * hash + (status?.hashCode() ?: 0) 
	return hash 
}
/**
 * Volatile, so a write on one thread is visible to others, and it takes no part in equality or
 * hashing.
 */
@JvmField
@Transient
@Volatile
var robustFieldMap: Any? = null
}
