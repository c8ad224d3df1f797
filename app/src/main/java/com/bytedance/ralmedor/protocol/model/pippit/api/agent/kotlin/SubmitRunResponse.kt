/*
 * Holds six nullable fields: ret and errmsg strings, a server time, a log id, a data payload and
 * an api_base_resp block. Gson fills them from the snake_case keys in the annotations, and each
 * defaults to null. equals and hashCode use all six fields in declaration order, while toString
 * returns only the class name. Each of these methods may instead return a value from the static
 * changeQuickRedirect dispatch.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SubmitRunResponse(

    @SerializedName("ret")
	val ret: String? = null,

    @SerializedName("errmsg")
	val errmsg: String? = null,

    @SerializedName("svr_time")
	val svrTime: Long? = null,

    @SerializedName("log_id")
	val logID: String? = null,

    @SerializedName("data")
	val data: SubmitRunResponseData? = null,

    @SerializedName("api_base_resp")
	val apiBaseResp: ApiBaseResp? = null
) : Serializable{
   /**
    * Transient, so it is excluded from serialization, equality and hashing.
    */
   @kotlin.jvm.JvmField
   @Transient
   @Volatile
   var robustFieldMap: Any? = null

    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val _chocoDispatch = PatchProxy.a(
                this, redirect, false, 14247
            )
            if (_chocoDispatch.a) {
                return _chocoDispatch.b as String
            }
        }
        return  this.javaClass.getName()

    }
    override fun equals(other: Any?): Boolean{
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val _chocoDispatch = PatchProxy.a(
                other, this, redirect, false, 14245
            )
            if (_chocoDispatch.a) {
                return _chocoDispatch.e
            }
        }
        // Identity short-circuits the field comparison; null or any other type yields false.
        if (this === other) return true
        if (other !is SubmitRunResponse) return false

        if (ret != other.ret) return false
        if (errmsg != other.errmsg) return false
        // svrTime is a boxed Long?, so != compares by value and not by reference.
        if (svrTime != other.svrTime) return false
        if (logID != other.logID) return false
        if (data != other.data) return false
        if (apiBaseResp != other.apiBaseResp) return false
        return true

    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val _chocoDispatch = PatchProxy.a(
                this, redirect, false, 14244
            )
            if (_chocoDispatch.a) {
                return _chocoDispatch.g
            }
        }
        // An all-null response hashes to 0. With only apiBaseResp set, the result is its own
        // hashCode, because the earlier zeros stay 0 under 31 *.
        var result = ret?.hashCode()?:0
        result = 31 * result + (errmsg?.hashCode()?:0)
        result = 31 * result + (svrTime?.hashCode()?:0)
        result = 31 * result + (logID?.hashCode()?:0)
        result = 31 * result + (data?.hashCode()?:0)
        result = 31 * result + (apiBaseResp?.hashCode()?:0)
        return result
    }
}
