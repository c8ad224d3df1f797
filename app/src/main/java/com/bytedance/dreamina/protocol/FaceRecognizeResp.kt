/*
 * Carries a face recognition reply: ret, errmsg, systime and logid as nullable strings, plus a
 * nested FaceRecognizeData payload, so JSON keys that are absent stay null. Each override defers
 * to PatchProxy when changeQuickRedirect is set and the result's a flag is true, and otherwise
 * falls back to the code below.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FaceRecognizeResp(
	@SerializedName("ret")
	val ret: String? = null,
	@SerializedName("errmsg")
	val errmsg: String? = null,
	@SerializedName("systime")
	val systime: String? = null,
	@SerializedName("logid")
	val logid: String? = null,
	@SerializedName("data")
	val data: FaceRecognizeData? = null
): Serializable{
	companion object{
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}
override fun toString(): String {
	val redirect = changeQuickRedirect
	if (redirect != null) {
		val result = PatchProxy.a(this, redirect, false, 30518)
		if (result.a) {
			return result.b as String
		}
	}
	 // Returns only the fully qualified class name, so logging a response shows none of its
	 // fields, errmsg included.
	 return javaClass.name
}
override fun equals(other: Any?): Boolean {
		val redirect = changeQuickRedirect
		if (redirect != null) {
		val result = PatchProxy.a(other, this, redirect, false, 30516)
		if (result.a) {
			return result.e
		}
	}
	if (this === other) return true
	if (other !is FaceRecognizeResp) return false
	 if (this.ret != other.ret) return false
	 if (this.errmsg != other.errmsg) return false
	 if (this.systime != other.systime) return false
	 if (this.logid != other.logid) return false
	 // The nested payload is compared through FaceRecognizeData's own equals.
	 if (this.data != other.data) return false
	 return true
}
override fun hashCode(): Int {
		val redirect = changeQuickRedirect
		if (redirect != null) {
		val result = PatchProxy.a(this, redirect, false, 30515)
		if (result.a) {
			return result.g
		}
	}
	// Fields fold in declaration order with multiplier 31 and each null adds 0, so a response with
	// every field null hashes to 0.
	var hash = 0
	hash = 31 * hash + (ret?.hashCode() ?: 0) 
  	hash = 31 * hash + (errmsg?.hashCode() ?: 0) 
  	hash = 31 * hash + (systime?.hashCode() ?: 0) 
  	hash = 31 * hash + (logid?.hashCode() ?: 0) 
  	hash = 31 * hash + (data?.hashCode() ?: 0) 
	return hash 
}
@JvmField
@Transient
@Volatile
var robustFieldMap: Any? = null
}
