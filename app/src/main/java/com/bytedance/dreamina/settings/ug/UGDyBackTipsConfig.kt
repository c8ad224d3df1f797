/*
 * Gson-mapped IConfig holding an enable Boolean (default false) and an auto_dismiss Long (default
 * -1). create and interceptor return the interface's own implementations unless a patch result is
 * supplied. equals, hashCode and toString cover both fields.
 */
package com.bytedance.dreamina.settings.ug

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

class UGDyBackTipsConfig(
    @SerializedName("enable")
    val enable: Boolean = false,
    @SerializedName("auto_dismiss")
    val autoDismiss: Long = -1L
) : IConfig<UGDyBackTipsConfig>  {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Falls back to IConfig's default create when no patch is set or the patch result's a is
     * false; otherwise it returns result.b cast to this type.
     */
    override fun create(): UGDyBackTipsConfig {
        val patch = changeQuickRedirect
        return if (patch != null) {
            val result: PatchProxyResult = PatchProxy.a(this, patch, false, 37673)
            if (result.a) result.b as UGDyBackTipsConfig else super.create()
        } else super.create()

    }

    /**
     * Same pattern as create, but result.b is cast to the non-null IConfigInterceptor, so a patch
     * result here must carry a value or the cast throws.
     */
    override fun interceptor(): IConfigInterceptor? {
        val patch = changeQuickRedirect
        return if (patch != null) {
            val result: PatchProxyResult = PatchProxy.a(this, patch, false, 37674)
            if (result.a) result.b as IConfigInterceptor else super.interceptor()
        } else super.interceptor()
    }

    /**
     * Only instances of this exact class can be equal, and both fields must match, in line with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UGDyBackTipsConfig) return false
        if (this.enable != other.enable) return false
        if (this.autoDismiss != other.autoDismiss) return false
        return true
    }

    /**
     * Hashes enable as 1 or 0 and folds in Long.hashCode of autoDismiss; Long.hashCode(-1) is 0
     * because the two 32-bit halves XOR to zero. So the defaults hash to 0, and enable = true with
     * the default autoDismiss gives 31.
     */
    override fun hashCode(): Int {
        val patch = changeQuickRedirect
        return if (patch != null) {
            val result: PatchProxyResult = PatchProxy.a(this, patch, false, 37668)
            if (result.a) {
                result.g
            } else {
                var result = if (enable) 1 else 0
                result = 31 * result + autoDismiss.hashCode()
                result
            }
        } else {
            var result = if (enable) 1 else 0
            result = 31 * result + autoDismiss.hashCode()
            result
        }
    }

    /**
     * Returns result.b as the string when a patch supplies one; otherwise it lists both fields.
     */
    override fun toString(): String {
        val patch = changeQuickRedirect
        return if (patch != null) {
            val result: PatchProxyResult = PatchProxy.a(this, patch, false, 37670)
            if (result.a) {
                result.b as String
            } else {
                "UGDyBackTipsConfig(enable=$enable, autoDismiss=$autoDismiss)"
            }
        } else {
            "UGDyBackTipsConfig(enable=$enable, autoDismiss=$autoDismiss)"
        }
    }

}
