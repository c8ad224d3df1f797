/*
 * Wraps a nullable list of Face entries read from the JSON key face, with the same
 * PatchProxy-first checks in toString, equals and hashCode as its sibling types.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FaceSwapAbility(
	@SerializedName("face")
	val face: List<Face>? = null
): Serializable{
	companion object{
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}
override fun toString(): String {
	val redirect = changeQuickRedirect
	if (redirect != null) {
		val result = PatchProxy.a(this, redirect, false, 30524)
		if (result.a) {
			return result.b as String
		}
	}
	 return javaClass.name
}
override fun equals(other: Any?): Boolean {
		val redirect = changeQuickRedirect
		if (redirect != null) {
		val result = PatchProxy.a(other, this, redirect, false, 30523)
		if (result.a) {
			return result.e
		}
	}
	if (this === other) return true
	if (other !is FaceSwapAbility) return false
	 // The result depends on Face's own equals for each element and on list order.
	 if (this.face != other.face) return false
	 return true
}
override fun hashCode(): Int {
		val redirect = changeQuickRedirect
		if (redirect != null) {
		val result = PatchProxy.a(this, redirect, false, 30522)
		if (result.a) {
			return result.g
		}
	}
	var hash = 0
	// With one field the hash is just the list's hash, since 31 * 0 adds nothing, or 0 when the
	// list is null.
	hash = 31 * hash + (face?.hashCode() ?: 0) 
	return hash 
}
/**
 * Marked transient, so Java serialization and Gson's default settings skip it, and equals and
 * hashCode also ignore it.
 */
@JvmField
@Transient
@Volatile
var robustFieldMap: Any? = null
}
