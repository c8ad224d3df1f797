/*
 * Holds the two canvas project conversation switches as a Gson-mapped config, with both on when
 * built through the no-argument constructor. The init block copies the constructor arguments into
 * the fields only when no redirect is set or PatchProxy.a returns a result whose a flag is false.
 * create, interceptor and toString likewise let a set changeQuickRedirect supply their result, and
 * otherwise fall back to the IConfig defaults or a built string. Equality and hashing use only the
 * two flags.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

class CanvasProjectConversationConfig(
    referenceEnabled: Boolean,
    forkEnabled: Boolean
): IConfig<CanvasProjectConversationConfig> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Gson maps these fields to the JSON keys shown, and the private setters mean no code outside
     * this class can reassign them.
     */
    @SerializedName("fork_enabled")
    var forkEnabled: Boolean = false
        private set
    @SerializedName("reference_enabled")
    var referenceEnabled: Boolean = false
        private set

    /**
     * Delegates to the primary constructor with both switches on, so the init block has already
     * run before this body executes.
     */
    constructor() : this(true, true) {
        val magneto: ChangeQuickRedirect? = changeQuickRedirect
        if (magneto != null) {
            PatchProxy.a(this, magneto, false, 97117);
        }
    }

    override fun create(): CanvasProjectConversationConfig {
        var magneto: ChangeQuickRedirect? = changeQuickRedirect
        if (magneto != null) {
            var patchProxyResult: PatchProxyResult =
                PatchProxy.a(this, magneto, false, 97116);
            if (patchProxyResult.a) {
                return (patchProxyResult.b as CanvasProjectConversationConfig);
            }
        }
        return super.create() as CanvasProjectConversationConfig;
    }

    override fun interceptor(): IConfigInterceptor? {
        var magneto: ChangeQuickRedirect? = changeQuickRedirect
        if (magneto != null) {
            var patchProxyResult: PatchProxyResult =
                PatchProxy.a(this, magneto, false, 97118);
            if (patchProxyResult.a) {
                return (patchProxyResult.b as IConfigInterceptor?);
            }
        }
        return super.interceptor();
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CanvasProjectConversationConfig) {
            return false
        }
        if (referenceEnabled != other.referenceEnabled) {
            return false
        }
        return forkEnabled == other.forkEnabled
    }

    override fun hashCode(): Int {
        // Example: reference on and fork off gives 1*31+0 = 31, and both on gives 32; the four
        // flag pairs hash to 0, 1, 31 and 32, which stays consistent with equals.
        return (if (referenceEnabled) 1 else 0) * 31 + (if (forkEnabled) 1 else 0)
    }

    override fun toString(): String {
        var magneto: ChangeQuickRedirect? = changeQuickRedirect
        if (magneto != null) {
            var patchProxyResult: PatchProxyResult =
                PatchProxy.a(this, magneto, false, 97114);
            if (patchProxyResult.a) {
                return (patchProxyResult.b as String);
            }
        }
        return "CanvasProjectConversationConfig(referenceEnabled=${this.referenceEnabled}, forkEnabled=${this.forkEnabled})";
    }

    init {
        // When a patch handles construction, the fields keep their defaults.
        val magnetoDescriptorMethod = changeQuickRedirect
        // Short-circuit evaluation means PatchProxy.a is called only when a redirect exists.
        if (magnetoDescriptorMethod == null || !PatchProxy.a(
                referenceEnabled, forkEnabled, this, magnetoDescriptorMethod, false, 97115
            ).a
        ) {
            this.referenceEnabled = referenceEnabled
            this.forkEnabled = forkEnabled
        }
    }
}
