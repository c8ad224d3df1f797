/*
 * Holds one nullable schema string, read from the schema JSON key. Each constructor and override
 * asks the static changeQuickRedirect first. When it is set, the call goes through PatchProxy, and
 * its value is returned only when the result's a flag is true.
 */
package com.bytedance.dreamina.ugprotocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TaskDoActionData(@SerializedName("schema") val schema: String? = null) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Transient, so serialisation skips it and it never enters equality or the hash.
     */
    @JvmField
    @Volatile
    @Transient
    var robustFieldMap: Any? = null

    constructor() : this(null) {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 54262)
        }
    }

    override fun toString(): String {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            var patchResult =
                PatchProxy.a(this, patchRedirect, false, 54261)
            if (patchResult.a) return patchResult.b as String
        }
        return TaskDoActionData::class.java.getName()
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            var patchResult =
                PatchProxy.a(other, this, patchRedirect, false, 54259)
            if (patchResult.a) return patchResult.e
        }
        return when {
            this === other -> true
            other !is TaskDoActionData -> false
            // Only schema is compared; robustFieldMap never affects equality.
            schema != other.schema -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            var patchResult =
                PatchProxy.a(this, patchRedirect, false, 54258)
            if (patchResult.a) return patchResult.g
        }
        // With one field, the hash is just schema's hash, or 0 when schema is null, which keeps it
        // consistent with equals above.
        return schema?.hashCode() ?: 0
    }

    /**
     * Passes schema to the redirect during the primary constructor, before the no-arg constructor
     * body runs.
     */
    init {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(schema, this, patchRedirect, false, 54260)
        }
    }
}
