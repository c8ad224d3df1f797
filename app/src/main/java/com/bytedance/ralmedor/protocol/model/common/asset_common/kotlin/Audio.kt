/*
 * Describes an audio asset as a set of URLs, a caption, an id and a nested AudioMetadata, all
 * nullable and read from JSON by Gson. toString, equals and hashCode each check the static
 * changeQuickRedirect first and defer to PatchProxy.a's result when its a flag is true. Only when
 * that flag is false do they run the hand-written logic, which takes in the nested metadata
 * through its own equals and hashCode.
 */
package com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Audio(
    @field:SerializedName("download_url") val downloadUrl: String?= null,
    @field:SerializedName("preview_url") val previewUrl: String?= null,
    @field:SerializedName("caption") val caption: String?= null,
    @field:SerializedName("asset_id") val assetID: String?= null,
    @field:SerializedName("internal_url") val internalUrl: String?= null,
    @field:SerializedName("metadata") val metadata: AudioMetadata?= null
): Serializable{

    override fun toString(): String {
        if(changeQuickRedirect != null){
            PatchProxy.a(
                    this,
                    changeQuickRedirect,
                    false,
                    13754
            ).run{
                if(a){
                    return b as String
                }
            }
        }
        // This gives just the class name; the nested AudioMetadata's field-listing toString is
        // never reached from here.
        return this::class.java.name
    }

    override fun equals(other: Any?): Boolean{
        if(changeQuickRedirect != null){
            PatchProxy.a(
                    other,
                    this,
                    changeQuickRedirect,
                    false,
                    13753
            ).run {
                if (a) {
                    // e is returned as-is, so a patched answer can disagree with hashCode unless
                    // both are redirected consistently.
                    return e
                }
            }
        }
        if (this === other) return true
        if (other !is Audio) return false

        if (other.downloadUrl != this.downloadUrl) return false
        if (other.previewUrl != this.previewUrl) return false
        if (other.caption != this.caption) return false
        if (other.assetID != this.assetID) return false
        if (other.internalUrl != this.internalUrl) return false
        // The nested comparison calls AudioMetadata.equals, which may itself be redirected by that
        // class's own changeQuickRedirect.
        if (other.metadata != this.metadata) return false
        return true
    }
    override fun hashCode(): Int{
        if(changeQuickRedirect != null){
            PatchProxy.a(
                    this,
                    changeQuickRedirect,
                    false,
                    13752
            ).run{
                if(a){
                    return g
                }
            }
        }
        // Folds six fields with multiplier 31, null adding 0; for example, with only metadata set
        // and all its fields null, metadata hashes to 0 and the result is 0.
        var result = downloadUrl?.hashCode()?: 0
        result = 31*result + (previewUrl?.hashCode()?: 0)
        result = 31*result+ (caption?.hashCode()?: 0)
        result = 31*result+(assetID?.hashCode()?: 0)
        result = 31*result+(internalUrl?.hashCode()?: 0)
        result = 31*result+(metadata?.hashCode()?: 0)
        return result
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
