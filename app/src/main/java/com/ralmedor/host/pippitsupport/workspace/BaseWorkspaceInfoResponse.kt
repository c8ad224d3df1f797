/*
 * Holds the decoded reply of the workspace lookup: a numeric ret code, an error message, a log id
 * and a WorkspaceInfoData payload, each bound to its JSON key through @SerializedName. Values come
 * in through the primary constructor, or with defaults through the no-argument one. Callers read
 * them back only through getErrmsg and getData. Every member first checks changeQuickRedirect, and
 * when it is set and the PatchProxyResult reports a, that result's value is returned and the
 * built-in body is skipped.
 */
package com.ralmedor.host.pippitsupport.workspace

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * The log_id parameter is stored in logId. ret has no getter and is read only by equals, hashCode
 * and toString.
 */
class BaseWorkspaceInfoResponse(ret: Int, errmsg: String, log_id: String, data: WorkspaceInfoData) {
    @SerializedName("ret")
    private var ret: Int = 0

    @SerializedName("errmsg")
    private lateinit var errmsg: String

    @SerializedName("log_id")
    private lateinit var logId: String

    @SerializedName("data")
    private lateinit var data: WorkspaceInfoData

    // A hotfix patch may take over construction, in which case the fields stay unset
    init {
        val patchProxyResult = changeQuickRedirect
        if (patchProxyResult == null || !PatchProxy.a(ret, errmsg, log_id, data, this, patchProxyResult, false, 111684).a) {
            this.ret = ret
            this.errmsg = errmsg
            this.logId = log_id
            this.data = data
        }
    }

    fun getErrmsg() = errmsg

    fun getData() = data

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Delegates to the primary constructor with zero, empty strings and an empty workspace list.
     * The primary init therefore runs first, and this body's own proxy call runs after it.
     */
    constructor(
    ) : this(0, "", "", WorkspaceInfoData(emptyList())) {
        val patchProxyResult = changeQuickRedirect
        if (patchProxyResult != null) {
            PatchProxy.a(this, patchProxyResult, false, 111689)
        }
    }

    override fun equals(other: Any?): Boolean {
        val patchProxyResult = changeQuickRedirect
        if (patchProxyResult != null) {
            val patchListenerProxyResult: PatchProxyResult = PatchProxy.a(
                other,
                this,
                patchProxyResult,
                false,
                111686
            )
            if (patchListenerProxyResult.a) {
                return patchListenerProxyResult.e as Boolean
            }
        }

        if (this === other) return true
        // Compares the four fields in order and stops at the first difference. data is compared
        // with WorkspaceInfoData.equals, which compares the lists entry by entry.
        if (other !is BaseWorkspaceInfoResponse) return false
        if (ret != other.ret) return false
        if (errmsg != other.errmsg) return false
        if (logId != other.logId) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        val patchProxyResult = changeQuickRedirect
        if (patchProxyResult != null) {
            val patchListenerProxyResult: PatchProxyResult =
                PatchProxy.a(this, patchProxyResult, false, 111685)
            if (patchListenerProxyResult.a) {
                return patchListenerProxyResult.g as Int
            }
        }

        // Uses the usual 31-multiplier fold. With ret=2 the seed is 2, the next step gives 62 plus
        // the errmsg hash, and logId and data are folded in the same way.
        var result = ret
        result = 31 * result + errmsg.hashCode()
        result = 31 * result + logId.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString(): String {
        val patchProxyResult = changeQuickRedirect
        if (patchProxyResult != null) {
            val patchListenerProxyResult: PatchProxyResult =
                PatchProxy.a(this, patchProxyResult, false, 111688)
            if (patchListenerProxyResult.a) {
                return patchListenerProxyResult.b as String
            }
        }

        // Prints the JSON key log_id rather than the property name logId.
        return "BaseWorkspaceInfoResponse(ret=$ret, errmsg=$errmsg, log_id=$logId, data=$data)"
    }

}
