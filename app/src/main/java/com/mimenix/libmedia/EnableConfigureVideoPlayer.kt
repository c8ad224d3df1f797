/*
 * Holds a single on/off setting, read from serialized JSON under the key "enable", and supplies a
 * disabled instance as its default through create. Equality and hash code depend only on the flag.
 * Two instances with the same flag compare equal and hash to 1 when enabled and to 0 when
 * disabled. toString prints the flag in a fixed "EnableConfigureVideoPlayer(enable=…)" form.
 */
package com.mimenix.libmedia

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class EnableConfigureVideoPlayer(enable: Boolean) : IDefaultValueProvider<EnableConfigureVideoPlayer> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Gson reads and writes this field under the JSON name "enable".
     */
    @SerializedName("enable")
    private var enable: Boolean = false

    init {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(enable, this, redirect, false, 174121).a) {
            this.enable = enable
        }
    }

    /**
     * The no-argument form delegates with false, so an instance made this way starts disabled.
     */
    constructor() : this(false) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 174125)
        }
    }

    fun isEnable(): Boolean {
        return this.enable
    }

    override fun create(): EnableConfigureVideoPlayer {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(this, redirect, false, 174123)
            if (proxy.a) {
                return proxy.b as EnableConfigureVideoPlayer
            }
        }
        return EnableConfigureVideoPlayer(false)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EnableConfigureVideoPlayer) {
            return false
        }
        return this.enable == other.enable
    }

    override fun hashCode(): Int {
        return if (this.enable) 1 else 0
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(this, redirect, false, 174122)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        return "EnableConfigureVideoPlayer(enable=" + this.enable + ')'
    }
}
