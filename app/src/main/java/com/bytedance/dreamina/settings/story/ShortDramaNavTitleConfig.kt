/*
 * Holds a single title value, which Gson maps from the JSON field title, with a fixed default, and
 * serves as its own config factory. Each method first lets the patch hook in the companion return
 * the result; otherwise equality, hashing and the text form depend on title alone.
 */
package com.bytedance.dreamina.settings.story

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

public class ShortDramaNavTitleConfig(
    @SerializedName("title")
    public val title: String = "一起拍短剧"
) : IConfig<ShortDramaNavTitleConfig> {

    /**
     * Ignores this instance's title and returns a new default through createDefault, so a patch on
     * that method also applies here.
     */
    override fun create(): ShortDramaNavTitleConfig {
        return createDefault()
    }

    public fun createDefault(): ShortDramaNavTitleConfig {
        // Hotfix hook: an installed patch may supply the result instead
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 37304)
            if (result.a) {
                return result.b as ShortDramaNavTitleConfig
            }
        }
        return ShortDramaNavTitleConfig()
    }

    override fun interceptor(): IConfigInterceptor? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 37311)
            if (result.a) {
                return result.b as IConfigInterceptor?
            }
        }
        // Without a patch, the interceptor is whatever IConfig's default implementation returns.
        return super.interceptor()
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 37306)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is ShortDramaNavTitleConfig) {
            return false
        }
        // Two configs are equal exactly when their titles are equal.
        if (title != other.title) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 37305)
            if (result.a) {
                return result.g
            }
        }
        // Uses only the title's hash, matching equals, so equal configs hash alike.
        return title.hashCode()
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 37308)
            if (result.a) {
                return result.b as String
            }
        }
        // Example: with the default title, the result is ShortDramaNavTitleConfig(title=...) with
        // that default string in place of the dots.
        return "ShortDramaNavTitleConfig(title=" + title + ')'
    }

    public companion object {
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
