/*
 * Carries an optional story_id and character_id pair as a Gson-mapped, Java-serializable value.
 * Equality and hashing use only these two Longs. Like each override here, they first consult
 * changeQuickRedirect and PatchProxy.a before running their own logic.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MHistoryOption(
    @SerializedName("story_id")
    val storyId: Long? = null,
    @SerializedName("character_id")
    val characterId: Long? = null
) : Serializable {

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun equals(other: Any?): Boolean {
        // When changeQuickRedirect is set and the returned result's a flag is true, its e value
        // replaces the comparison below.
        if (changeQuickRedirect != null) {
            val result: PatchProxyResult =
                PatchProxy.a(other, this, changeQuickRedirect, false, 31348)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        return other is MHistoryOption && this.storyId == other.storyId && this.characterId == other.characterId
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val result: PatchProxyResult =
                PatchProxy.a(this, changeQuickRedirect, false, 31347)
            if (result.a) {
                return result.g
            }
        }
        // A null id hashes as 0. For storyId 1 and characterId 2, the result is 1 * 31 + 2 = 33;
        // with storyId null and characterId 5, it is 5.
        return (storyId.hashCode() * 31) + characterId.hashCode()
    }

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val result: PatchProxyResult =
                PatchProxy.a(this, changeQuickRedirect, false, 31351)
            if (result.a) {
                return result.b as String
            }
        }
        return javaClass.name
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
