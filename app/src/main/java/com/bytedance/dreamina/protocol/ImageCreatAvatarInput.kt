/*
 * Carries the input for an avatar-creation request, an image plus an integer mode, mapped to JSON
 * through the SerializedName keys and also Java-serializable. Equality and hashing use both
 * fields, while toString gives only the class name. Each override and the no-arg constructor first
 * check the shared static changeQuickRedirect: while it is null their own body runs, and once it
 * is set a PatchProxy result can return in its place.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ImageCreatAvatarInput(
    @SerializedName("image")
    val image: ImageInfo? = null,
    @SerializedName("mode")
    val mode: Int? = null
) : Serializable  {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Transient, so Java serialization and Gson both skip it, and neither equals nor hashCode
     * reads it.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    constructor() : this(null, null){
        val proxy: PatchProxyResult?
        if(changeQuickRedirect != null){
            proxy = PatchProxy.a(this, changeQuickRedirect, false, 31102);
            if(proxy.a){
                return
            }
        }
    }

    override fun toString(): String {
        val proxy: PatchProxyResult?
        if(changeQuickRedirect != null){
            proxy = PatchProxy.a(this, changeQuickRedirect, false, 31101);
            if(proxy.a){
                return proxy.b as String
            }
        }
        // Field values never appear here, so logging an instance shows only the class name.
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val proxy: PatchProxyResult?
        if(changeQuickRedirect != null){
            proxy = PatchProxy.a(other, this, changeQuickRedirect, false, 31098);
            if(proxy.a){
                return proxy.e
            }
        }
        if(this === other)return true;
        if(other is ImageCreatAvatarInput){
            return image == other.image && mode == other.mode
        }
        return false
    }

    override fun hashCode(): Int {
        val proxy: PatchProxyResult?
        if(changeQuickRedirect != null){
            proxy = PatchProxy.a(this, changeQuickRedirect, false, 31097);
            if(proxy.a){
                return proxy.g
            }
        }
        // A null field counts as 0. For example, image null and mode 2 give 0 * 31 + 2 = 2.
        val _hashCode = (image?.hashCode() ?: 0) * 31;
        return _hashCode + (mode?.hashCode() ?: 0);
    }

}
