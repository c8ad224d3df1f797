/*
 * Request body carrying a schema string and an optional extra string, serialized by Gson as
 * "schema" and "extra". Equality, hash and text form each defer to PatchProxy.proxy first when it
 * reports support. Otherwise they use both fields.
 */
package com.bytedance.dreamina.ugimpl.net.bean

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class ReportSchemaReq(
    @SerializedName("schema")
    var schema: String,
    @SerializedName("extra")
    var extra: String? = null
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val patchProxy = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 12843)
        if (patchProxy.isSupported) {
            return patchProxy.result as Boolean
        }
        if (this === other) {
            return true
        }
        if (other !is ReportSchemaReq) {
            return false
        }
        if (schema != other.schema) {
            return false
        }
        // Two null extras compare equal, and a null extra is unequal to any string.
        if (extra != other.extra) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val patchProxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 12842)
        if (patchProxy.isSupported) {
            return patchProxy.result as Int
        }
        var result = schema.hashCode()
        // A null extra adds 0, so the hash is then just 31 times the schema's hash.
        result = 31 * result + (extra?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val patchProxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 12845)
        if (patchProxy.isSupported) {
            return patchProxy.result as String
        }
        return "ReportSchemaReq(schema=$schema, extra=$extra)"
    }
}
