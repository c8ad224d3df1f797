/*
 * Wraps the single image sent to a face-detection request under the JSON key "image". Equality and
 * hashing defer wholly to ImageInfo's own equals and hashCode, and toString gives only the class
 * name. Each method checks the shared static changeQuickRedirect before its own body, which runs
 * whenever that field is null.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ImageFaceDetectInput(
    @SerializedName("image")
    val image: ImageInfo? = null
) : Serializable  {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Transient, so it is dropped during serialization and plays no part in comparing instances.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    constructor() : this(null){
        val proxy: PatchProxyResult?
        if(changeQuickRedirect != null){
            proxy = PatchProxy.a(this, changeQuickRedirect, false, 31120);
            if(proxy.a){
                return
            }
        }
    }

    override fun toString(): String {
        val proxy: PatchProxyResult?
        if(changeQuickRedirect != null){
            proxy = PatchProxy.a(this, changeQuickRedirect, false, 31118);
            if(proxy.a){
                return proxy.b as String
            }
        }
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val proxy: PatchProxyResult?
        if(changeQuickRedirect != null){
            proxy = PatchProxy.a(other, this, changeQuickRedirect, false, 31116);
            if(proxy.a){
                return proxy.e
            }
        }
        if(this === other)return true;
        if(other is ImageFaceDetectInput){
            // Two inputs match only when their ImageInfo values match under ImageInfo's own
            // equality.
            return image == other.image
        }
        return false
    }

    override fun hashCode(): Int {
        val proxy: PatchProxyResult?
        if(changeQuickRedirect != null){
            proxy = PatchProxy.a(this, changeQuickRedirect, false, 31115);
            if(proxy.a){
                return proxy.g
            }
        }
        // With no other field to combine, the hash is the image's own hash, or 0 when there is no
        // image.
        return image?.hashCode() ?: 0;
    }

}
