/*
 * Models the server reply for one page of a challenge feed: a ret status string, an error message,
 * a server time, a log id and a nested payload. Gson maps each of these to its JSON key. All
 * fields are nullable, so Kotlin callers must null-check data before reading the page. Like the
 * request types, each override first consults the patch redirect, and a patched result replaces
 * the normal one outright.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListFeedChallengeResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: ListFeedChallengeResponseData? = null
) : Serializable {

    /**
     * Outside the constructor, so it plays no part in equality. It is skipped by Java
     * serialization and by Gson's default settings.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

	companion object {
        // Non-null when a hotfix patch takes over methods of this class.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * All five fields start null. Java serialization of a reply also reaches into data, which is
     * declared Serializable.
     */
    constructor() : this(null as String?, null as String?, null as Long?, null as String?, null as ListFeedChallengeResponseData?) 

    override fun toString(): String {
        val changeQuickRedirect = ListFeedChallengeResponse.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 11834)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        // Unpatched, this gives the class name only, so the ret code and errmsg never appear in
        // this string.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val changeQuickRedirect = ListFeedChallengeResponse.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(other, this, changeQuickRedirect, false, 11832)
            if (proxy.a) {
                return proxy.e
            }
        }
        // The data field is compared with its own equals, so two replies match only if their whole
        // payloads match field by field.
        return (this === other || (other is ListFeedChallengeResponse
                           && ret == other.ret
                
                            && errmsg == other.errmsg
                
                            && svrTime == other.svrTime
                
                            && logID == other.logID
                
                            && data == other.data
                ))
    }

    override fun hashCode(): Int {
        val changeQuickRedirect = ListFeedChallengeResponse.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 11830)
            if (proxy.a) {
                return proxy.g
            }
        }
        // Hashes the fields in the same order that equals compares them, so equal replies get
        // equal hashes. A null field adds 0 before the next multiply by 31.
        var result = ret.hashCode()
        result = 31 * result + errmsg.hashCode()
        result = 31 * result + svrTime.hashCode()
        result = 31 * result + logID.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }
}
