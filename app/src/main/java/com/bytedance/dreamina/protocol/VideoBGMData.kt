/*
 * Carries a list of audio candidates plus a default one, filled by Gson from bgm_list and
 * default_bgm and copyable through Java serialization. Each override first checks
 * changeQuickRedirect and may return early with the PatchProxy.a result, then falls back to
 * comparing or hashing the two fields.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoBGMData(
    @SerializedName("bgm_list") val bgmList: List<EffectAudio>? = null,
    @SerializedName("default_bgm") val defaultBgm: EffectAudio? = null
): Serializable {

    companion object {

        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val _result = PatchProxy.a(
                this,
                changeQuickRedirect as ChangeQuickRedirect?,
                false,
                32005
            )
            if (_result.a) {
                return _result.b as String
            }
        }
        // Returns just "com.bytedance.dreamina.protocol.VideoBGMData", without the list or
        // default.
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val _result = PatchProxy.a(
                other,
                this,
                changeQuickRedirect as ChangeQuickRedirect?,
                false,
                32004
            )
            if (_result.a) {
                return _result.e
            }
        }
        if (this === other) return true
        // List equality goes element by element in order, so the same audios in a different order
        // make two instances unequal, and a null list never equals an empty one.
        return other is VideoBGMData &&
                this.bgmList == other.bgmList &&
                this.defaultBgm == other.defaultBgm
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val _result = PatchProxy.a(
                this,
                changeQuickRedirect as ChangeQuickRedirect?,
                false,
                32003
            )
            if (_result.a) {
                return _result.g
            }
        }
        // A null bgmList adds 0 while an empty list adds 1 under the List hash contract, which
        // matches equals treating null and empty as different; with both fields null the hash is
        // 0.
        var __result = bgmList?.hashCode() ?: 0
        __result = 31 * __result + (defaultBgm?.hashCode() ?: 0)
        return __result
    }

    /**
     * Transient, so neither serializer writes it and equality ignores it.
     */
    @Transient @Volatile @JvmField var robustFieldMap: Any? = null
}
