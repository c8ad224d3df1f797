/*
 * Gson-mapped, Serializable payload nested in ForkThreadResponse.data, holding thread, run and job
 * identifiers plus a numeric job status and its name. Every property is nullable and defaults to
 * null. The three overridden members share the same gate on the static changeQuickRedirect, and
 * otherwise they fall back to field-by-field logic over all five properties.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ForkThreadResponseData(
    @SerializedName("thread_id")
    val threadID: String? = null,

    @SerializedName("run_id")
    val runID: String? = null,

    @SerializedName("job_id")
    val jobID: String? = null,

    @SerializedName("job_status")
    val jobStatus: Int? = null,

    @SerializedName("job_status_name")
    val jobStatusName: String? = null,
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @kotlin.jvm.Volatile
    @Transient
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String{
        val redirect = ForkThreadResponseData.changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(this, redirect, false, 14060)
            if(patchProxyResult.a){
                return patchProxyResult.b as String
            }
        }
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = ForkThreadResponseData.changeQuickRedirect
        if (redirect != null) {
            // Unlike toString and hashCode, which pass only this, equals passes other first and
            // this second. If the result's a flag is set, its e value is returned before the
            // identity check runs.
            val patchProxyResult = PatchProxy.a(other, this, redirect, false, 14059)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        if (this === other) return true
        if (other !is ForkThreadResponseData) return false

        if (threadID != other.threadID) return false
        if (runID != other.runID) return false
        if (jobID != other.jobID) return false
        // jobStatus is a boxed Int?, and == compares values. Two separately parsed statuses of 3
        // are therefore equal even when they are different objects.
        if (jobStatus != other.jobStatus) return false
        if (jobStatusName != other.jobStatusName) return false

        return true
    }

    override fun hashCode(): Int {
        val redirect = ForkThreadResponseData.changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(this, redirect, false, 14058)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        // Two instances with all properties null hash to 0 and also compare equal, which keeps
        // hashCode consistent with equals. A set jobStatus contributes its own int value, for
        // example 3, before the final multiply by 31.
        var result = threadID?.hashCode() ?: 0
        result = 31 * result + (runID?.hashCode() ?: 0)
        result = 31 * result + (jobID?.hashCode() ?: 0)
        result = 31 * result + (jobStatus?.hashCode() ?: 0)
        result = 31 * result + (jobStatusName?.hashCode() ?: 0)
        return result
    }
}
