/*
 * Carries the reply to a creative query: a status code string, its error text, the server time, a
 * log ID and a CreativeQueryData payload. Gson reads each field from the key in its
 * SerializedName. Because every field is nullable with a null default, a reply missing any key
 * still parses, and readers must handle null for each field. As in the request, construction and
 * the overridden toString, equals and hashCode consult the static changeQuickRedirect before
 * running their own field-based code.
 */
package com.bytedance.ralmedor.protocol.model.api.creativity.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreativeQueryResponse(

    // 状态码
    @SerializedName("ret")
    val ret: String? = null,

    // 错误码对应文字提示
    @SerializedName("errmsg")
    val errmsg: String? = null,

    //时间戳
    @SerializedName("svr_time")
    val svrTime: Long? = null,

    @SerializedName("log_id")
    val logID: String? = null,

    //返回数据
    @SerializedName("data")
    val data: CreativeQueryData? = null

) : Serializable {

    companion object {
        // 热修复补丁入口，非空时可由补丁接管各方法
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The volatile modifier makes writes to this field visible across threads. It is outside the
     * primary constructor, so copy() does not carry it over and equality ignores it.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        var redirector = changeQuickRedirect
        if (redirector != null) {
            PatchProxy.a(ret, errmsg, svrTime, logID, data, this, redirector, false, 10740)
        }
    }

    constructor() : this(null, null, null, null, null) {
        var redirector = changeQuickRedirect
        if (redirector != null) {
            PatchProxy.a(this, redirector, false, 10744)
        }
    }

    override fun toString(): String {
        var redirector = changeQuickRedirect
        if (redirector != null) {
            var proxy = PatchProxy.a(this, redirector, false, 10743)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        // Field values, including ret and errmsg, never appear in this string.
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        var redirector = changeQuickRedirect
        if (redirector != null) {
            var proxy = PatchProxy.a(other, this, redirector, false, 10742)
            if (proxy.a) {
                return proxy.e
            }
        }
        if (this === other) return true
        if (other !is CreativeQueryResponse) return false

        // ret is compared as a String, so a code of "0" and a code of "00" count as different
        // replies.
        if (ret != other.ret) return false
        if (errmsg != other.errmsg) return false
        if (svrTime != other.svrTime) return false
        if (logID != other.logID) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var redirector = changeQuickRedirect
        if (redirector != null) {
            var proxy = PatchProxy.a(this, redirector, false, 10741)
            if (proxy.a) {
                return proxy.g
            }
        }
        var result = ret?.hashCode() ?: 0
        result = 31 * result + (errmsg?.hashCode() ?: 0)
        // A Long hashes as the XOR of its high and low 32-bit halves. A svrTime of 1000 therefore
        // contributes 1000, and a null svrTime contributes 0.
        result = 31 * result + (svrTime?.hashCode() ?: 0)
        result = 31 * result + (logID?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }
}
