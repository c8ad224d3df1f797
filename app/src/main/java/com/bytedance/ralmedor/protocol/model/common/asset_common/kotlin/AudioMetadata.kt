/*
 * Carries duration, byte size, format and checksum for an audio file, each nullable and mapped to
 * a JSON key for Gson. It is the only one of these model classes whose toString lists its field
 * values. Equality and hashing follow the same redirect-then-compare path as its sibling models.
 */
package com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AudioMetadata(
    @field:SerializedName("duration_ms") val durationMS: Long?= null,
    @field:SerializedName("size") val size: Long?= null,
    @field:SerializedName("format") val format: String?= null,
    @field:SerializedName("md5") val md5: String?= null
): Serializable{

    override fun equals(other: Any?): Boolean{
        if(changeQuickRedirect != null){
            PatchProxy.a(
                    other,
                    this,
                    changeQuickRedirect,
                    false,
                    13761
            ).run {
                if (a) {
                    return e
                }
            }
        }
        if (this === other) return true
        if (other !is AudioMetadata) return false

        // Kotlin's != on Long? compares values through equals, not boxed identity, so equal
        // durations from separate boxes match.
        if (other.durationMS != this.durationMS) return false
        if (other.size != this.size) return false
        if (other.format != this.format) return false
        if (other.md5 != this.md5) return false
        return true
    }
    override fun hashCode(): Int{
        if(changeQuickRedirect != null){
            PatchProxy.a(
                    this,
                    changeQuickRedirect,
                    false,
                    13759
            ).run{
                if(a){
                    return g
                }
            }
        }
        // Long.hashCode folds the high and low 32 bits; with durationMS 5 and the rest null, the
        // result steps 5, 155, 4805, 148955.
        var result = durationMS?.hashCode()?: 0
        result = 31*result+ (size?.hashCode()?: 0)
        result = 31*result+ (format?.hashCode()?: 0)
        result = 31*result+(md5?.hashCode()?: 0)
        return result
    }
    override fun toString(): String {
        if(changeQuickRedirect != null){
            PatchProxy.a(
                    this,
                    changeQuickRedirect,
                    false,
                    13762
            ).run{
                if(a){
                    return b as String
                }
            }
        }
        // Null fields print as the text null, and a nonzero redirect answer replaces this whole
        // string.
        return "AudioMetadata(durationMS=" + durationMS + ", size=" + size + ", format=" + format + ", md5=" + md5 + ")"
    }

    companion object {
        /**
         * One static field, shared by every instance and exposed to Java by JvmField, is not part
         * of any instance's serialized state.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
