/*
 * Holds one word with its start and end values, which Gson reads from the keys start, end and
 * word. The class is Serializable and is built from the protocol-model WordInfo by fromProtocol.
 * fromProtocol checks quickRedirect, while equals, hashCode and toString check
 * changeQuickRedirect. A set redirect whose result is marked handled replaces the normal return
 * value.
 */
package com.bytedance.ralmedor.inspiration.entity

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.WordInfo as KotlinWordInfo
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WordInfo(
    @SerializedName("start") val start: Double? = null,
    @SerializedName("end") val end: Double? = null,
    @SerializedName("word") val word: String? = null
): Serializable{

    companion object {
        // Set by the hotfix framework when a patch replaces methods of this class or its companion.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null

        /**
         * The input here cannot be null, and a non-null WordInfo is returned unless a patch
         * handles the call. start, end and word are copied as they are, including nulls.
         */
        fun fromProtocol(data: KotlinWordInfo): WordInfo {
            val redirect = quickRedirect
            if (redirect != null) {
                val dispatch: PatchProxyResult = PatchProxy.a(data, WordInfo.Companion, redirect, false, 6269)
                if (dispatch.a) {
                    return dispatch.b as WordInfo
                }
            }
            return WordInfo(start = data.start, end = data.end, word = data.word)
        }
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 6272)
            if (dispatch.a) {
                return dispatch.e
            }
        }
        // Equality requires the exact WordInfo class and matching start, end and word values.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WordInfo
        if (start != other.start) return false
        if (end != other.end) return false
        if (word != other.word) return false
        return true
    }

    /**
     * Null fields count as 0. So WordInfo(word = "a") hashes to 97, because start and end each
     * contribute 0 before the times-31 steps.
     */
    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(this, redirect, false, 6271)
            if (dispatch.a) {
                return dispatch.g
            }
        }
        var result = start?.hashCode() ?: 0
        result = 31 * result + (end?.hashCode() ?: 0)
        result = 31 * result + (word?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(this, redirect, false, 6274)
            if (dispatch.a) {
                return dispatch.b as String
            }
        }
        return "WordInfo(start=$start, end=$end, word=$word)"
    }


}
