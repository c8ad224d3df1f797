/*
 * Wraps a single use_resource_sdk flag read by Gson and acts as its own default provider, with
 * create() handing off to createDefault() for an instance with the flag off. The value, enable,
 * isEnabled, Val and invoke accessors all return the same property, so they can never disagree.
 * createDefault and toString let an installed patchRedirect answer first; equals and hashCode do
 * not.
 */
package com.mimenix.libeffectapi.settings

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class UseResourceSdk(
    @SerializedName("use_resource_sdk") val useResourceSdk: Boolean = false,
    ): IDefaultValueProvider<UseResourceSdk> {
    companion object {

        // Set by the hotfix runtime; when present, calls may be served by a patch.
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    // Called forms of the flag.
    val value: Boolean get() = useResourceSdk
    val enable: Boolean get() = useResourceSdk
    fun isEnabled(): Boolean = useResourceSdk
    fun Val(): Boolean = useResourceSdk
    operator fun invoke(): Boolean = useResourceSdk

    override fun create(): UseResourceSdk {
        return createDefault()
    }

    fun createDefault(): UseResourceSdk {
        val redirector = patchRedirect
        if (redirector != null) {
            val redirectResult = PatchProxy.a(
                this,
                redirector,
                false,
                173920
            )
            if (redirectResult.a) {
                return redirectResult.b as UseResourceSdk
            }
        }
        // Same as the constructor default; a patch that reports the call handled replaces it.
        return UseResourceSdk(false)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UseResourceSdk) return false

        if (useResourceSdk != other.useResourceSdk) return false

        return true
    }

    /**
     * The hash is 1 when the flag is on and 0 when it is off, matching equals, which compares only
     * this flag.
     */
    override fun hashCode(): Int {
        return if (useResourceSdk) 1 else 0
    }

    override fun toString(): String {
        val redirector = patchRedirect
        if (redirector != null) {
            val redirectResult = PatchProxy.a(
                this,
                redirector,
                false,
                173918
            )
            if (redirectResult.a) {
                return redirectResult.b as String
            }
        }
        return "UseResourceSdk(useResourceSdk=$useResourceSdk)"
    }
}
