/*
 * Pairs two nullable ImageInfo values read from the JSON keys origin_face and target_face. Every
 * override checks changeQuickRedirect first and, when PatchProxy reports a flagged result, returns
 * that value instead of comparing or hashing the two images.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FaceSwapInput(
	@SerializedName("origin_face")
	val originFace: ImageInfo? = null,
	@SerializedName("target_face")
	val targetFace: ImageInfo? = null
): Serializable{
	companion object{
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}
override fun toString(): String {
	val redirect = changeQuickRedirect
	if (redirect != null) {
		val result = PatchProxy.a(this, redirect, false, 30529)
		if (result.a) {
			return result.b as String
		}
	}
	 return javaClass.name
}
override fun equals(other: Any?): Boolean {
		val redirect = changeQuickRedirect
		if (redirect != null) {
		// Passes other before this, unlike toString and hashCode, which pass only this, and a
		// flagged result's e field becomes the answer.
		val result = PatchProxy.a(other, this, redirect, false, 30528)
		if (result.a) {
			return result.e
		}
	}
	if (this === other) return true
	if (other !is FaceSwapInput) return false
	 if (this.originFace != other.originFace) return false
	 if (this.targetFace != other.targetFace) return false
	 return true
}
override fun hashCode(): Int {
		val redirect = changeQuickRedirect
		if (redirect != null) {
		val result = PatchProxy.a(this, redirect, false, 30527)
		if (result.a) {
			return result.g
		}
	}
	// Example: if originFace hashes to 5 and targetFace is null, the result is 31 * 5 + 0 = 155,
	// so swapping the two images usually changes the hash.
	var hash = 0
	hash = 31 * hash + (originFace?.hashCode() ?: 0) 
  	hash = 31 * hash + (targetFace?.hashCode() ?: 0) 
	return hash 
}
@JvmField
@Transient
@Volatile
var robustFieldMap: Any? = null
}
