/*
 * Holds a security review hit result parsed from snake_case JSON; every field defaults to null, so
 * an absent hit or hitCodeList reads as null, not false or an empty list.
 */
package com.bytedance.ralmedor.protocol.model.api.security.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * HitDetail data class definition
 * 安全审核命中详情
 *
 * @property hit 是否命中
 * @property shortDisplayMsg 短展示信息
 * @property longDisplayMsg 长展示信息
 * @property reason 原因
 * @property hitCodeList 命中码列表
 */
data class HitDetail(

    @SerializedName("hit") val hit: Boolean? = null,

    @SerializedName("short_display_msg") val shortDisplayMsg: String? = null,

    @SerializedName("long_display_msg") val longDisplayMsg: String? = null,

    @SerializedName("reason") val reason: String? = null,

    @SerializedName("hit_code_list") val hitCodeList: List<Int>? = null,
) : Serializable {
	companion object {
        @JvmField
		 var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Transient, so both Java serialization and Gson's default field exclusion skip it; volatile
     * keeps writes visible across threads.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * Yields only the class name by default, so no field value appears in logs.
     */
    override fun toString(): String {
        var redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 12591)
            if (result.a) {
                return result.b as String
            }
        }
        return javaClass.name
    }
}
