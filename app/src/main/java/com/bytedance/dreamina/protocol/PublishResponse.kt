/*
 * Holds a Gson-mapped reply to a publish request: a return code, an error message, server time, a
 * log id and a nested PublishData payload. Before running its own logic, each of toString, equals
 * and hashCode reads the shared static changeQuickRedirect. When that value is set and the result
 * of PatchProxy.a has its a flag true, the method returns that result's value instead.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so a JSON body that lacks a key leaves that
 * property null.
 */
data class PublishResponse(
    @SerializedName(value = "ret") val ret: String? = null,
    @SerializedName(value = "errmsg") val errmsg: String? = null,
    @SerializedName(value = "systime") val systime: String? = null,
    @SerializedName(value = "logid") val logid: String? = null,
    @SerializedName(value = "data") val data: PublishData? = null
) : Serializable {
    companion object {
        // Hotfix hook consulted before the methods below run.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Being transient, this is skipped by Java serialization and by Gson's default field handling.
     * It is also left out of equals and hashCode.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        // The static is read once into a local, so the null check and the PatchProxy call use the
        // same value even if the field changes in the meantime.
        val changeQuickRedirect2 = changeQuickRedirect
        if (changeQuickRedirect2 != null) {
            val dispatchesMethodAndArgs = PatchProxy.a(this, changeQuickRedirect2, false, 31667)
            if (dispatchesMethodAndArgs.a) {
                return dispatchesMethodAndArgs.b as String
            }
        }
        // Gives only the fully qualified class name, with no field values.
        return PublishResponse::class.java.name
    }

    override fun equals(obj: Any?): Boolean {
        val changeQuickRedirect2 = changeQuickRedirect
        if (changeQuickRedirect2 != null) {
            val dispatchesMethodAndArgs = PatchProxy.a(
                obj, this, changeQuickRedirect2,
                false, 31665
            )
            if (dispatchesMethodAndArgs.a) {
                return dispatchesMethodAndArgs.e
            }
        }
        if (this === obj) {
            return true
        }
        if (obj !is PublishResponse) {
            return false
        }
        // Kotlin == on nullables treats two nulls as equal, so two responses whose fields are all
        // null compare equal. The data field is compared through PublishData's own equals.
        return this.ret == obj.ret &&
            this.errmsg == obj.errmsg &&
            this.systime == obj.systime &&
            this.logid == obj.logid &&
            this.data == obj.data
    }

    override fun hashCode(): Int {
        val changeQuickRedirect2 = changeQuickRedirect
        if (changeQuickRedirect2 != null) {
            val dispatchesMethodAndArgs = PatchProxy.a(
                this, changeQuickRedirect2,
                false, 31664
            )
            if (dispatchesMethodAndArgs.a) {
                return dispatchesMethodAndArgs.g
            }
        }

        // This folds the fields with a multiplier of 31 and counts a null as 0. If only ret is "a"
        // (hash 97), the result is 97 * 31^4 = 89581537.
        return ((
            (
                (
                    (
                        (
                            (ret?.hashCode() ?: 0) * 31
                            ) + (errmsg?.hashCode() ?: 0)
                        ) * 31
                    ) + (systime?.hashCode() ?: 0)
                ) * 31
            ) + (logid?.hashCode() ?: 0)
        ) * 31 + (data?.hashCode() ?: 0)
    }
}
