/*
 * Holds the status fields ret, errmsg, systime and logid returned after a video's default
 * background music is updated, all as nullable strings mapped by Gson. Creation, toString, equals
 * and hashCode each check the shared static changeQuickRedirect first. If it is non-null, they
 * call PatchProxy.a and return that result's value whenever its a flag is true. Without that,
 * equality compares the four fields in order, and hashCode folds them with a factor of 31.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateVideoDefaultBGMResponse(@SerializedName("ret")
val ret: String? = null,@SerializedName("errmsg")
val errmsg: String? = null,@SerializedName("systime")
val systime: String? = null,@SerializedName("logid")
val logid: String? = null) : Serializable {
    /**
     * Transient keeps this out of serialized and JSON forms. Volatile makes a write from one
     * thread visible to others.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null
    companion object {
        /**
         * This is static, so setting it once changes the path taken by all instances.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    init {
        if(changeQuickRedirect != null) {
            // The four constructor values and the new object go to PatchProxy.a. Whatever it
            // returns is ignored.
            PatchProxy.a(ret,errmsg,systime,logid,this,changeQuickRedirect,false,31955)
        }
    }
    override fun toString(): String {
        if(changeQuickRedirect != null) {
            var patchProxyResult  = PatchProxy.a(this,changeQuickRedirect,false,31959)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        // Returns the class name alone, not the data-class form that would list the fields.
        return this.javaClass.name
    }
    override fun equals(other: Any?): Boolean {
        if(changeQuickRedirect != null) {
            var patchProxyResult  = PatchProxy.a(other,this,changeQuickRedirect,false,31957)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        if(this === other){
            return true
        }
        if(other !is UpdateVideoDefaultBGMResponse) {
            return false
        }
        val temp = other as UpdateVideoDefaultBGMResponse
        // A null field equals only a null field in the other object. Any mismatch stops the check
        // with false.
        if(this.ret == null) {
            if (this.ret != temp.ret) return false
        }else if(this.ret != temp.ret) {
            return false
        }
        if(this.errmsg == null) {
            if (this.errmsg != temp.errmsg) return false
        }else if(this.errmsg != temp.errmsg) {
            return false
        }
        if(this.systime == null) {
            if (this.systime != temp.systime) return false
        }else if(this.systime != temp.systime) {
            return false
        }
        if(this.logid == null) {
            if (this.logid != temp.logid) return false
        }else if(this.logid != temp.logid) {
            return false
        }
        return true
    }
    override fun hashCode(): Int {
        if(changeQuickRedirect != null) {
            var patchProxyResult  = PatchProxy.a(this,changeQuickRedirect,false,31956)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        var ret = 0
        // Using 0 for null keeps the hash defined when fields are missing. For example, with only
        // logid="a" set, the steps give 0, 0, 0, 97.
        ret = ret * 31 + (if(this.ret == null) 0 else this.ret!!.hashCode())
        ret = ret * 31 + (if(this.errmsg == null) 0 else this.errmsg!!.hashCode())
        ret = ret * 31 + (if(this.systime == null) 0 else this.systime!!.hashCode())
        ret = ret * 31 + (if(this.logid == null) 0 else this.logid!!.hashCode())
        return ret
    }
}
