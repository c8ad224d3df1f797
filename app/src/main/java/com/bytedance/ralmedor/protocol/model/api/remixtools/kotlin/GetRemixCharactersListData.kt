/*
 * Holds one page of a remix-characters listing as Gson decodes it: the character entries plus a
 * cursor string for the next page. Its toString, equals and hashCode each first read the shared
 * static changeQuickRedirect. When that is set and PatchProxy.a reports a result, that result is
 * returned in place of the built-in logic; otherwise the field-based logic runs.
 */
package com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin

import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.InstantCharacterInfo
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetRemixCharactersListData(
    @SerializedName("characters") val characters: List<InstantCharacterInfo>? = null,
    @SerializedName("next_cursor") val nextCursor: String? = null,
) : Serializable {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Transient, so Java serialization and Gson's default settings skip it; volatile, so a write
     * from one thread is seen by others.
     */
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 12521)
            if (result.a) return result.b as String
        }
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 12519)
            if (result.a) return result.e
        }
        return when {
            this === other -> true
            other !is GetRemixCharactersListData -> false
            else -> {
                return this.characters == other.characters &&
                this.nextCursor == other.nextCursor
            }
        }
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 12517)
            if (result.a) return result.g
        }
        // Kotlin's hashCode on null gives 0, so with characters null and nextCursor "a" this is 0
        // * 31 + 97 = 97.
        return 0 + (characters.hashCode()) * 31 + (nextCursor.hashCode())
    }
}
