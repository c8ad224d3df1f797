/*
 * Maps a JSON response with five nullable fields, named by the @SerializedName keys, onto a
 * Serializable value; keys that are absent stay null. Each of toString, equals and hashCode first
 * checks changeQuickRedirect. If it is set, the method calls PatchProxy.a with its own numeric id
 * and returns a value from the result when the result's a field is true. Otherwise the method runs
 * its own code.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MixAudioVideosResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("systime")
    val systime: String? = null,
    @SerializedName("logid")
    val logid: String? = null,
    @SerializedName("data")
    val data: MixAudioVideosData? = null
) : Serializable {
    /**
     * Because the field is transient, Java serialization and Gson's default settings skip it, and
     * equals, hashCode and toString never read it.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 31519)
            if (result.a) {
                return result.b as String
            }
        }
        // Only the class name is returned, so field values never show up through toString.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 31518)
            if (result.a) {
                return result.e
            }
        }
        // The identity check returns early, and a non-MixAudioVideosResponse fails the type check.
        // After that, all five fields are compared with ==, so two nulls count as equal.
        if (this === other) return true
        if (other !is MixAudioVideosResponse) return false
        return ret == other.ret && errmsg == other.errmsg && systime == other.systime &&
            logid == other.logid && data == other.data
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 31517)
            if (result.a) {
                return result.g
            }
        }

        // Each null field adds 0, so an all-null response hashes to 0; with only ret set, the
        // result is ret.hashCode() times 31 to the fourth power.
        var res = ret?.hashCode() ?: 0
        res = 31 * res + (errmsg?.hashCode() ?: 0)
        res = 31 * res + (systime?.hashCode() ?: 0)
        res = 31 * res + (logid?.hashCode() ?: 0)
        res = 31 * res + (data?.hashCode() ?: 0)
        return res
    }

    companion object {
        // Set by the hotfix framework when a patch is loaded.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
