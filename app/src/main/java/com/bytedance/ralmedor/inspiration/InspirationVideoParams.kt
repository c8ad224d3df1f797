/*
 * Holds the inputs for an inspiration video page: id, page token, Lynx model, an optional video
 * URL and a scene that defaults to "inspiration_detail". Value semantics are written by hand, as
 * in a data class. equals, hashCode and toString each cover all five fields in declaration order,
 * and each first lets a set patch redirect answer instead.
 */
package com.bytedance.ralmedor.inspiration

import com.bytedance.ralmedor.inspiration.entity.InspirationLynxModel
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class InspirationVideoParams(
    val inspirationId: String,
    val pageToken: String,
    val inspirationLynxModel: InspirationLynxModel,
    val videoUrl:String? = null,
    val scene: String = "inspiration_detail"
) {
    companion object {
        // Non-null while a hot-fix patch redirects the methods of this class.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(inspirationId, pageToken, inspirationLynxModel, videoUrl, scene, this, changeQuickRedirect, false, 5030)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(other, this, changeQuickRedirect, false, 5029)
            // A patched boolean result comes back in proxy.e, and an int result in proxy.g below.
            if (proxy.a) return proxy.e
        }
        if (this === other) return true
        // The class is final, so only InspirationVideoParams instances can compare equal.
        if (other !is InspirationVideoParams) return false
        if (this.inspirationId != other.inspirationId) return false
        if (this.pageToken != other.pageToken) return false
        // Uses InspirationLynxModel's own equals, so its hashCode must agree with it for this
        // class's hashCode to stay consistent.
        if (this.inspirationLynxModel != other.inspirationLynxModel) return false
        if (this.videoUrl != other.videoUrl) return false
        if (this.scene != other.scene) return false
        return true
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 5028)
            if (proxy.a) return proxy.g
        }
        // Folds fields as hash = hash * 31 + fieldHash in declaration order; Int arithmetic wraps
        // silently on overflow.
        var hash = this.inspirationId.hashCode()
        hash = hash * 31 + this.pageToken.hashCode()
        hash = hash * 31 + this.inspirationLynxModel.hashCode()
        // A null videoUrl contributes 0, so it hashes the same as a URL whose hashCode is 0.
        hash = hash * 31 + (this.videoUrl?.hashCode() ?: 0)
        hash = hash * 31 + this.scene.hashCode()
        return hash
    }

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 5031)
            if (proxy.a) return proxy.b as String
        }
        // A null videoUrl prints as "null".
        return "InspirationVideoParams(inspirationId=" + this.inspirationId + ", pageToken=" + this.pageToken + ", inspirationLynxModel=" + this.inspirationLynxModel + ", videoUrl=" + this.videoUrl+  ", scene=" + this.scene  +")"
    }

}
