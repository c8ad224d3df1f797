/*
 * Holds the response to a generate-task request as Gson reads it: return code, message, system
 * time, log ID and a nested MGetGenerateTaskData payload. Every field is nullable with a null
 * default, so a missing JSON key stays null. Each method first reads the shared static
 * changeQuickRedirect. When it is set, the method hands its arguments and a numeric ID to
 * PatchProxy.a, and uses the returned result only when that result's a flag is true. Otherwise
 * equals and hashCode work on all five fields, and toString returns the class name.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @param ret 返回码
 * @param errmsg 返回信息
 * @param systime 系统时间
 * @param logid 日志 ID
 * @param data 返回数据
 *
 */
data class MGetGenerateTaskResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("systime")
    val systime: String? = null,
    @SerializedName("logid")
    val logid: String? = null,
    @SerializedName("data")
    val data: MGetGenerateTaskData? = null
) : Serializable {
    companion object {
        /**
         * JvmField exposes this as one static shared by every instance. It starts null, so every
         * method takes its own default path until something assigns it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Transient keeps this field out of Java serialization and, under Gson's default exclusion
     * rules, out of JSON. Volatile makes a write from one thread visible to the others.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        var patchProxyResult: PatchProxyResult ?= null
        // The static is read once into a local, so the null check and the call below see the same
        // reference.
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect == null) {
            patchProxyResult = null
        } else {
            patchProxyResult = PatchProxy.a(
                 ret,
                 errmsg,
                 systime,
                 logid,
                 data,
                 this,
                 changeQuickRedirect,
                 false,
                 31295
            )
        }
        if (patchProxyResult != null && patchProxyResult.a) {
        }
    }


    /**
     * Passes null for all five fields to the primary constructor, so the init block runs before
     * this body.
     */
    constructor() : this(null, null, null, null, null) {
        var patchProxyResult: PatchProxyResult ?= null
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 31298)
        }
        if (patchProxyResult != null && patchProxyResult.a) {
        } else {
        }
    }

    override fun toString(): String {
        var str: String
        val patchProxyResult = changeQuickRedirect?.let { PatchProxy.a(this, it, false, 31297) }
        if (patchProxyResult != null && patchProxyResult.a) {
            str = patchProxyResult.b as String
        } else {
            // The fallback string holds no field values.
            str = javaClass.name
        }
        return str
    }

    override fun equals(other: Any?): Boolean {
        val patchProxyResult = changeQuickRedirect?.let { PatchProxy.a(other, this, it, false, 31294) }
        return if (patchProxyResult != null && patchProxyResult.a) {
            patchProxyResult.e as Boolean
        } else if (this === other) {
            true
        } else if (other is MGetGenerateTaskResponse) {
            // Fields are compared in declaration order, and the first mismatch returns false. The
            // nested data is compared with its own equals.
            if (ret != other.ret) {
                false
            } else if (errmsg != other.errmsg) {
                false
            } else if (systime != other.systime) {
                false
            } else if (logid != other.logid) {
                false
            } else {
                data == other.data
            }
        } else false
    }

    /**
     * Uses the usual base-31 combination, with a null field counting as 0, so objects that are
     * equal hash alike. For example, ret "0" (hash 48) with all other fields null gives 48 *
     * 923521 = 44329008.
     */
    override fun hashCode(): Int {
        val patchProxyResult = changeQuickRedirect?.let { PatchProxy.a(this, it, false, 31293) }
        return if (patchProxyResult != null && patchProxyResult.a) {
            patchProxyResult.g as Int
        } else {
            (((((ret?.hashCode() ?: 0) * 31 + (errmsg?.hashCode() ?: 0)) * 31 + (systime?.hashCode() ?: 0)) * 31 + (logid?.hashCode() ?: 0)) * 31) + (data?.hashCode() ?: 0)
        }
    }

}
