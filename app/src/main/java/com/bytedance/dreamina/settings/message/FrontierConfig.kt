package com.bytedance.dreamina.settings.message

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

/**
 * A config whose JSON key "message_notify" maps to `messageConfig`. The no-arg form supplies fixed
 * ids when that key is absent.
 */
class FrontierConfig (messageConfig:MessageConfig?) : IConfig<FrontierConfig> {

    @SerializedName("message_notify")
    private var messageConfig:MessageConfig? = null

    init {
        // If a patch handles construction, `messageConfig` stays null and `hashCode` then returns
        // 0.
        if (changeQuickRedirect==null || !PatchProxy.a(messageConfig, this, changeQuickRedirect, false, 36841).a) {
            this.messageConfig = messageConfig
        }
    }

    /**
     * Gson and `createDefault` both go through this constructor, so a parsed object starts from
     * MessageConfig(10011, 33554800). Only a "message_notify" value present in the JSON replaces
     * it.
     */
    constructor() : this(MessageConfig(10011,33554800)) {
        if(changeQuickRedirect==null || !PatchProxy.a(this, changeQuickRedirect, false, 36846).a) {

        }
    }

    /**
     * Each call builds a new default instance and ignores this object's current state.
     */
    override fun create(): FrontierConfig {
       return createDefault()
    }

    fun createDefault(): FrontierConfig {
     if(changeQuickRedirect != null) {
         val patchRedirectResult = PatchProxy.a(this, changeQuickRedirect, false, 36845)
         if (patchRedirectResult.a) {
             return patchRedirectResult.b as FrontierConfig
         }
     }
        return FrontierConfig()
    }

    override fun interceptor(): IConfigInterceptor? {
        if (changeQuickRedirect != null) {
            val patchRedirectResult = PatchProxy.a(this, changeQuickRedirect, false, 36847)
            if (patchRedirectResult.a) {
                return patchRedirectResult.b as IConfigInterceptor
            }
        }
        return super.interceptor()
    }

    /**
     * Equality depends only on `messageConfig`. The patch check runs first, so a patch decides the
     * result even for identical references.
     */
    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val patchRedirectResult = PatchProxy.a(other, this, changeQuickRedirect, false, 36842)
            if (patchRedirectResult.a) {
                return patchRedirectResult.e
            }
        }
        if (this === other) return true
        if (other !is FrontierConfig) return false

        if (messageConfig != other.messageConfig) return false

        return true
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val patchRedirectResult = PatchProxy.a(this, changeQuickRedirect, false, 36840)
            if (patchRedirectResult.a) {
                return patchRedirectResult.g
            }
        }
        // A null `messageConfig` hashes to 0, matching `equals`, which treats two null configs as
        // equal.
        return messageConfig?.hashCode() ?:0
    }

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val patchRedirectResult = PatchProxy.a(this, changeQuickRedirect, false, 36844)
            if (patchRedirectResult.a) {
                return patchRedirectResult.b as String
            }
        }
        return "FrontierConfig(messageConfig=$messageConfig)"
    }
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
