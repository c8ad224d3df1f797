/*
 * Holds one nullable schema string bound to the JSON key schema. Its toString, equals and hashCode
 * consult the redirect first, as the other protocol classes do.
 */
package com.bytedance.dreamina.ugprotocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetSchemaWithShareResourceData (
    @field:SerializedName("schema")
    val schema: String? = null
): Serializable {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * When no redirect answers, this returns only the class name and never the schema value.
     */
    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 54133)
            if (result.a) {
                return result.b as String
            }
        }
        return this::class.java.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 54131)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        // Two instances are equal when their schema strings are equal, including when both are
        // null. The identity check above is only a shortcut.
        if (other !is GetSchemaWithShareResourceData) return false
        if (schema != other.schema) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 54130)
            if (result.a) {
                return result.g
            }
        }
        // The hash is just the schema's hashCode, or 0 when it is null, with no 31 multiplier
        // because there is only one field.
        var result = schema?.hashCode() ?: 0
        return result
    }

    /**
     * Volatile makes writes from one thread visible to other threads. Transient keeps the field
     * out of serialized output.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    // Hotfix dispatch hook for the constructor
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(schema, this, redirect, false, 54132)
        }
    }
}
