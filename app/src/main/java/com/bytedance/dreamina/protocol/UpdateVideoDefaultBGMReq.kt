/*
 * Carries a request that names a video item, a background-music id and a scene number, which Gson
 * maps to the JSON keys video_item_id, bgm_vid and scene. Any of the three may be null, and the
 * defaults allow an empty instance. While the static changeQuickRedirect is set, every method
 * first offers its work to PatchProxy.a and uses that result when its a flag is true. Otherwise it
 * falls back to the field-based logic below.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateVideoDefaultBGMReq(@SerializedName("video_item_id")
val videoItemId: String? = null,@SerializedName("bgm_vid")
val bgmVid: String? = null,@SerializedName("scene")
val scene: Int? = null) : Serializable {
    /**
     * Because it is transient, this field never reaches JSON or Java serialization, and equals and
     * hashCode ignore it.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    init {
        if(changeQuickRedirect != null) {
            // All three constructor values are passed along with the new instance. The result is
            // not used.
            PatchProxy.a(videoItemId,bgmVid,scene,this,changeQuickRedirect,false,31953)
        }
    }
    override fun toString(): String {
        if(changeQuickRedirect != null) {
            var patchProxyResult  = PatchProxy.a(this,changeQuickRedirect,false,31952)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        // No field values are included, so the output is the same for every instance.
        return this.javaClass.name
    }
    override fun equals(other: Any?): Boolean {
        if(changeQuickRedirect != null) {
            var patchProxyResult  = PatchProxy.a(other,this,changeQuickRedirect,false,31951)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        if(this === other){
            return true
        }
        if(other !is UpdateVideoDefaultBGMReq) {
            return false
        }
        val temp = other as UpdateVideoDefaultBGMReq
        if(this.videoItemId == null) {
            if (this.videoItemId != temp.videoItemId) return false
        }else if(this.videoItemId != temp.videoItemId) {
            return false
        }
        if(this.bgmVid == null) {
            if (this.bgmVid != temp.bgmVid) return false
        }else if(this.bgmVid != temp.bgmVid) {
            return false
        }
        // scene is a boxed Int, and == compares it by value. For example, 2 equals 2 even when the
        // two boxes are different objects.
        if(this.scene == null) {
            if (this.scene != temp.scene) return false
        }else if(this.scene != temp.scene) {
            return false
        }
        return true
    }
    override fun hashCode(): Int {
        if(changeQuickRedirect != null) {
            var patchProxyResult  = PatchProxy.a(this,changeQuickRedirect,false,31949)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        var ret = 0
        ret = ret * 31 + (if(this.videoItemId == null) 0 else this.videoItemId!!.hashCode())
        ret = ret * 31 + (if(this.bgmVid == null) 0 else this.bgmVid!!.hashCode())
        // Int's hash is its own value. So with videoItemId and bgmVid null and scene 2, the steps
        // give 0, 0, 2.
        ret = ret * 31 + (if(this.scene == null) 0 else this.scene!!.hashCode())
        return ret
    }
}
