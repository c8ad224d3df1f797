/*
 * Wraps the result of a face-detection check as one nullable integer status, read from the
 * "detect_status" JSON key. Equality and hashing depend only on that status, and toString gives
 * the class name. As in the other protocol classes, each method first consults the static
 * changeQuickRedirect and runs its own body only when that field is null or its proxy result
 * declines.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ImageFaceDetectInfo(
    @SerializedName("detect_status")
    val detectStatus: Int? = null
) : Serializable  {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    /**
     * With no arguments, detectStatus stays null, as it also does when the JSON lacks the key.
     */
    constructor() : this(null){
        val proxy: PatchProxyResult?
        if(changeQuickRedirect != null){
            proxy = PatchProxy.a(this, changeQuickRedirect, false, 31113);
            if(proxy.a){
                return
            }
        }
    }

    override fun toString(): String {
        val proxy: PatchProxyResult?
        if(changeQuickRedirect != null){
            proxy = PatchProxy.a(this, changeQuickRedirect, false, 31112);
            if(proxy.a){
                return proxy.b as String
            }
        }
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val proxy: PatchProxyResult?
        if(changeQuickRedirect != null){
            proxy = PatchProxy.a(other, this, changeQuickRedirect, false, 31111);
            if(proxy.a){
                return proxy.e
            }
        }
        if(this === other)return true;
        if(other is ImageFaceDetectInfo){
            // Boxed Int comparison with ==, so null equals only null.
            return detectStatus == other.detectStatus
        }
        return false
    }

    override fun hashCode(): Int {
        val proxy: PatchProxyResult?
        if(changeQuickRedirect != null){
            proxy = PatchProxy.a(this, changeQuickRedirect, false, 31110);
            if(proxy.a){
                return proxy.g
            }
        }
        // The hash is the status value itself, so null and 0 both hash to 0, although equals still
        // tells them apart.
        return detectStatus?.hashCode() ?: 0;
    }

}
