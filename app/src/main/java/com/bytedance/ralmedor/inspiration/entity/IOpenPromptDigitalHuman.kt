/*
 * Wraps a digital human's resourceId, which IVideoCharacterParams serializes under its
 * digitalHuman key. equals, hashCode and toString each first go to the hotfix redirector and are
 * otherwise decided by resourceId alone.
 */
package com.bytedance.ralmedor.inspiration.entity

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class IOpenPromptDigitalHuman(
    @SerializedName("resourceId")
    private var resourceId:String?
) {
    /**
     * resourceId is already set by the constructor property, so skipping this assignment when the
     * patch takes over leaves it at the passed value.
     */
    init {
        val redirect = redirector
        if (redirect == null || !PatchProxy.a(resourceId, this, redirect, false, 6015).a) {
            this.resourceId = resourceId
        }
    }

    companion object {
        // Hotfix redirect; when set, a patch may take over the methods of this class.
        @JvmField
        var redirector: ChangeQuickRedirect? = null
    }

    override fun equals(other:Any?):Boolean{
        val redirect = redirector
        if (redirect != null) {
            val patchResult:PatchProxyResult =
                PatchProxy.a(other, this, redirect, false, 6014)
            if (patchResult.a) {
                return patchResult.e
            }
        }
        if (this === other) {
            return true
        } else if (other !is IOpenPromptDigitalHuman) {
            return false
        }
        val otherIOpenPromptDigitalHuman=other
        // != is null-safe, so two instances whose resourceId is null are equal.
        return if (this.resourceId != otherIOpenPromptDigitalHuman.resourceId) {
            false
        } else {
            true
        }
    }

    public override fun hashCode():Int{
        val redirect = redirector
        if (redirect != null) {
            val patchResult:PatchProxyResult =
                PatchProxy.a(this, redirect, false, 6013)
            if (patchResult.a) {
                return patchResult.g
            }
        }
        val id:Any?=this.resourceId
        // A null resourceId hashes to 0, which agrees with equals treating two nulls as equal.
        return if (id != null) id.hashCode() else 0
    }

    public override fun toString():String{
        val redirect = redirector
        if (redirect != null) {
            val patchResult:PatchProxyResult =
                PatchProxy.a(this, redirect, false, 6016)
            if (patchResult.a) {
                return patchResult.b as String
            }
        }
        // A null resourceId prints as "IOpenPromptDigitalHuman(resourceId=null)".
        return "IOpenPromptDigitalHuman(resourceId="+this.resourceId+")"
    }
}
