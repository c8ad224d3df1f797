/*
 * Holds one optional context string as a request body. Gson maps it from the JSON key context, and
 * the class can go through Java serialization. The constructors, toString, equals and hashCode
 * each read the companion's changeQuickRedirect first, and when it is non-null they call
 * PatchProxy.a before running their own body.
 */
package com.bytedance.ralmedor.protocol.model.remixtools.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListSupportedToolsReq(
    @SerializedName("context") val context: String? = null
) : Serializable {
    companion object {
        // Set by the hotfix framework when a patch for this class is loaded
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Transient keeps this slot out of Java serialization and out of Gson's default output. It
     * sits outside the primary constructor, so equals, hashCode and copy() all ignore it.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // The companion field is copied into a local so that the null check and the call both see
        // the same value, even if another thread reassigns the static field between them.
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            PatchProxy.a(context, this, changeQuickRedirect, false, 14354)
        }
    }

    /**
     * The init block runs before this body, so a no-argument construction can reach PatchProxy.a
     * twice, the init call first.
     */
    constructor() : this(null) {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 14357)
        }
    }

    override fun toString(): String {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 14355)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        // Only the class name is returned, so context never shows up in logs or string output.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(other, this, changeQuickRedirect, false, 14353)
            if (proxy.a) {
                return proxy.e
            }
        }
        if (this === other) return true
        if (other !is ListSupportedToolsReq) return false

        val req = other as ListSupportedToolsReq

        if (context != req.context) return false

        return true
    }

    override fun hashCode(): Int {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 14352)
            if (proxy.a) {
                return proxy.g
            }
        }

        var result = 0

        // A null context adds 0, so the hash is 0. A context of "x" gives 31*0+120 = 120, because
        // "x".hashCode() is 120.
        result = 31 * result + (if (context != null) context.hashCode() else 0)

        return result
    }
}
