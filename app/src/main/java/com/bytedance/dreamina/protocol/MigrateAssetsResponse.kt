/*
 * Holds a reply envelope whose five nullable fields Gson fills from the JSON keys in the
 * annotations, with the payload in data. Every constructor and override first reads the shared
 * changeQuickRedirect. While it is null, they run plain data-class logic. When it is set, they
 * pass their arguments to PatchProxy.a, and the overrides may return a value from its result
 * instead.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MigrateAssetsResponse constructor(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("systime")
    val systime: String? = null,
    @SerializedName("logid")
    val logid: String? = null,
    @SerializedName("data")
    val data: MigrateAssetsData? = null
) : Serializable {
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirector = changeQuickRedirect
        if (redirector != null && PatchProxy.a(
                ret,
                errmsg,
                systime,
                logid,
                data,
                this,
                redirector,
                false,
                31470
            ).a
        ) {
        }
    }

    /**
     * This is the no-argument path, which Gson uses when it exists. The init block runs first with
     * all five fields null, then this body makes a second hook check of its own.
     */
    constructor() : this(null, null, null, null, null) {
        val redirector = changeQuickRedirect
        if (redirector != null && PatchProxy.a(this, redirector, false, 31473).a) {
        }
    }

    override fun equals(other: Any?): Boolean {
        val redirector = changeQuickRedirect
        return if (redirector != null) {
            val result = PatchProxy.a(
                other,
                this,
                redirector,
                false,
                31469
            )
            // When the result's flag is set, its e field becomes the answer and the field
            // comparison is skipped.
            if (result.a) {
                result.e
            } else if (this !== other) {
                if (other is MigrateAssetsResponse) {
                    val response = other as MigrateAssetsResponse
                    ret == response.ret && errmsg == response.errmsg && systime == response.systime && logid == response.logid && data == response.data
                } else false
            } else true
        } else if (this !== other) {
            if (other is MigrateAssetsResponse) {
                val response = other as MigrateAssetsResponse
                // Each == is null-safe, so two nulls match, and data is compared through its own
                // equals.
                ret == response.ret && errmsg == response.errmsg && systime == response.systime && logid == response.logid && data == response.data
            } else false
        } else true
    }

    override fun hashCode(): Int {
        val redirector = changeQuickRedirect
        return if (redirector != null) {
            val result = PatchProxy.a(
                this,
                redirector,
                false,
                31468
            )
            if (result.a) {
                result.g
            } else {
                var result1 = ret?.hashCode() ?: 0
                result1 = result1 * 31 + (errmsg?.hashCode() ?: 0)
                result1 = result1 * 31 + (systime?.hashCode() ?: 0)
                result1 = result1 * 31 + (logid?.hashCode() ?: 0)
                result1 * 31 + (data?.hashCode() ?: 0)
            }
        } else {
            // This folds the hashes with multiplier 31, using 0 for null and letting Int overflow
            // wrap. For example, ret hashing to 1, errmsg to 2 and the rest null gives 1*31+2=33,
            // then 1023, 31713 and finally 983103.
            var result1 = ret?.hashCode() ?: 0
            result1 = result1 * 31 + (errmsg?.hashCode() ?: 0)
            result1 = result1 * 31 + (systime?.hashCode() ?: 0)
            result1 = result1 * 31 + (logid?.hashCode() ?: 0)
            result1 * 31 + (data?.hashCode() ?: 0)
        }
    }

    override fun toString(): String {
        val redirector = changeQuickRedirect
        if (redirector != null) {
            val result = PatchProxy.a(
                this,
                redirector,
                false,
                31472
            )
            if (result.a) {
                return result.b as String
            }
        }
        // Without an active hook, the text is only the fully qualified class name, so no field
        // values appear in it.
        return javaClass.name
    }
}
