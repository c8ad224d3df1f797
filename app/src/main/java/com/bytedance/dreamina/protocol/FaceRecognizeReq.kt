/*
 * Holds the list of image URIs sent for face recognition, which Gson maps to the JSON key
 * image_uri_list, and the class is Java-serializable. Each of toString, equals and hashCode first
 * reads the shared changeQuickRedirect. When it is set and the PatchProxy result is flagged, that
 * result is returned; otherwise the code below runs.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FaceRecognizeReq(
	@SerializedName("image_uri_list")
	val imageUriList: List<String>? = null
): Serializable{
	companion object{
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}
override fun toString(): String {
	val redirect = changeQuickRedirect
	if (redirect != null) {
		val result = PatchProxy.a(this, redirect, false, 30511)
		if (result.a) {
			return result.b as String
		}
	}
	 return javaClass.name
}
override fun equals(other: Any?): Boolean {
		val redirect = changeQuickRedirect
		if (redirect != null) {
		val result = PatchProxy.a(other, this, redirect, false, 30510)
		if (result.a) {
			return result.e
		}
	}
	if (this === other) return true
	if (other !is FaceRecognizeReq) return false
	 // Lists compare element by element and in order, and a null list never equals an empty one.
	 if (this.imageUriList != other.imageUriList) return false
	 return true
}
override fun hashCode(): Int {
		val redirect = changeQuickRedirect
		if (redirect != null) {
		val result = PatchProxy.a(this, redirect, false, 30509)
		if (result.a) {
			return result.g
		}
	}
	var hash = 0
	// With one field, the hash is the list's own hash, or 0 when the list is null.
	hash = 31 * hash + (imageUriList?.hashCode() ?: 0) 
	return hash 
}
@JvmField
@Transient
@Volatile
var robustFieldMap: Any? = null
}
