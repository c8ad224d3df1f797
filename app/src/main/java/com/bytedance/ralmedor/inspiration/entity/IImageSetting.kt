/*
 * Holds an image generation's ratio and language as a Gson-serialized data class. equals, hashCode
 * and toString are written out so each can first be answered through the hotfix redirector before
 * the default logic runs. Two settings are equal when both ratio and language match, with null
 * matching null.
 */
package com.bytedance.ralmedor.inspiration.entity

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class IImageSetting (
    @SerializedName("ratio")
    private var ratio:Int?,
    @SerializedName("language")
    private var language:String?
):PromptInputSetting {

    /**
     * The constructor properties already hold ratio and language before this block runs, so even
     * when the patch call takes over they keep the passed values.
     */
    init {
        val redirect = redirector
        if (redirect == null || !PatchProxy.a(ratio, language, this, redirect, false, 6007).a) {
            this.ratio = ratio
            this.language = language
        }
    }

    companion object{
        // Hotfix redirect; when set, a patch may take over the methods of this class.
        @JvmField
        var redirector: ChangeQuickRedirect? = null
    }

    override fun equals(other:Any?):Boolean{
        val redirect = redirector
        if (redirect != null) {
            val patchResult:PatchProxyResult=
                PatchProxy.a(other, this, redirect, false, 6010)
            if (patchResult.a) {
                return patchResult.e
            }
        }
        if (this === other) {
            return true
        } else if (other !is IImageSetting) {
            return false
        } else {
            val otherIImageSetting=(other)
            when  {
                // != on Int? and String? is a null-safe equals, so a null ratio equals only
                // another null ratio.
                this.ratio != otherIImageSetting.ratio -> return false
                this.language != otherIImageSetting.language -> return false
                else -> return true
            }
        }
    }

    public override fun hashCode():Int{
        val redirect = redirector
        if (redirect != null) {
            val patchResult:PatchProxyResult=
                PatchProxy.a(this, redirect, false, 6009)
            if (patchResult.a) {
                return patchResult.g
            }
        }
        // Null fields hash to 0. Example: ratio 1 and language "en" give 1 * 31 + ("en" hashing to
        // 101 * 31 + 110 = 3241) = 3272.
        return (this.ratio as Any?).hashCode() * 31 + ((this.language as Any?).hashCode())
    }

    public override fun toString():String{
        val redirect = redirector
        if (redirect != null) {
            val patchResult:PatchProxyResult=
                PatchProxy.a(this, redirect, false, 6011)
            if (patchResult.a) {
                return patchResult.b as String
            }
        }
        return "IImageSetting(ratio=" + this.ratio + ", language=" + this.language + ')'
    }


}
