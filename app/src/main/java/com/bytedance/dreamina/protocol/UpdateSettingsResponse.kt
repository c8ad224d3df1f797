/*
 * Holds the four string fields of a response to a settings update, which Gson maps to and from the
 * JSON keys ret, errmsg, systime and logid. The init block and every override first check the
 * static changeQuickRedirect. When it is set, they pass their arguments and a fixed number to
 * PatchProxy.a, and a result whose a flag is true supplies the value. Otherwise each runs its own
 * body. Equality and hashing use only the four fields.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateSettingsResponse(@SerializedName("ret")
val ret: String? = null,@SerializedName("errmsg")
val errmsg: String? = null,@SerializedName("systime")
val systime: String? = null,@SerializedName("logid")
val logid: String? = null) : Serializable {
    /**
     * Being transient, this is left out of Java serialization and, by Gson's default rules, out of
     * JSON. It is also never compared or hashed below.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null
    companion object {
        /**
         * There is one field for the whole class, shared by all instances. While it is null, every
         * method skips PatchProxy.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    init {
        if(changeQuickRedirect != null) {
            PatchProxy.a(ret,errmsg,systime,logid,this,changeQuickRedirect,false,31943)
        }
    }
    override fun toString(): String {
        if(changeQuickRedirect != null) {
            var patchProxyResult  = PatchProxy.a(this,changeQuickRedirect,false,31947)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        // Only the class name is returned, so logging an instance shows no field values.
        return this.javaClass.name
    }
    override fun equals(other: Any?): Boolean {
        if(changeQuickRedirect != null) {
            var patchProxyResult  = PatchProxy.a(other,this,changeQuickRedirect,false,31945)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        if(this === other){
            return true
        }
        if(other !is UpdateSettingsResponse) {
            return false
        }
        val temp = other as UpdateSettingsResponse
        // Kotlin == is null-safe, so two nulls match and a null against a value fails. The first
        // field that differs returns false.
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
            var patchProxyResult  = PatchProxy.a(this,changeQuickRedirect,false,31944)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        var ret = 0
        // Each step multiplies by 31 and adds the field's hash, using 0 for null. With ret="a" and
        // the rest null, the steps give 97, 3007, 93217, 2889727.
        ret = ret * 31 + (if(this.ret == null) 0 else this.ret!!.hashCode())
        ret = ret * 31 + (if(this.errmsg == null) 0 else this.errmsg!!.hashCode())
        ret = ret * 31 + (if(this.systime == null) 0 else this.systime!!.hashCode())
        ret = ret * 31 + (if(this.logid == null) 0 else this.logid!!.hashCode())
        return ret
    }
}
