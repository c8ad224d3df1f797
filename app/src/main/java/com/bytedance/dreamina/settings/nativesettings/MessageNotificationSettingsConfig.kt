/*
 * Holds the server flag enable_native_page for the message notification page, parsed by Gson and
 * compared by value. When changeQuickRedirect is set, its result can replace the constructor
 * assignment or toString.
 */
package com.bytedance.dreamina.settings.nativesettings

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class MessageNotificationSettingsConfig(enableNativePage: Boolean) {
    /**
     * Gson uses the no-argument constructor, so JSON without this key leaves the value true.
     */
    @SerializedName("enable_native_page")
    var enableNativePage = false
        private set

    /**
     * Runs after the false property initializer, so the constructor argument wins unless a
     * redirect claims the call.
     */
    init {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(enableNativePage, this, redirect, false, 36892).a) {
            this.enableNativePage = enableNativePage
        }
    }

    // The native page is enabled unless the server says otherwise.
    constructor() : this(true) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 36894)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageNotificationSettingsConfig) return false
        return enableNativePage == other.enableNativePage
    }

    /**
     * Returns 1 or 0 from the only field equals checks, keeping the hashes of equal instances
     * equal.
     */
    override fun hashCode(): Int {
        return if (enableNativePage) 1 else 0
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 36893)
            if (result.a) {
                return result.b as String
            }
        }
        return "MessageNotificationSettingsConfig(enableNativePage=$enableNativePage)"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
