/*
 * Holds one Gson-mapped string, group, as a config value that can be compared, hashed and printed;
 * the settings layer parses it from stored JSON and builds default copies of it. Every method
 * first offers the call to the shared quickRedirect hook and runs its own body only when the hook
 * does not take it over. A patch can therefore replace construction, create, interceptor, equals,
 * hashCode or toString.
 */
package com.bytedance.dreamina.settings.story

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. An instance built
 * by Gson or as a default therefore starts with group as an empty string before any JSON field is
 * applied.
 */
class StoryTabMainConfig(
    group: String? = ""
) : IConfig<StoryTabMainConfig> {
    companion object {
        // Hotfix hook: when set, a patch may take over the methods below.
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    @SerializedName("group")
    private var group: String? = null

    /**
     * If the hook takes over construction, the assignment below is skipped and group keeps its
     * null field default instead of the argument.
     */
    init {
        val proxy = quickRedirect?.let { PatchProxy.a(group, this, it, false, 37412) }
        if (proxy == null || !proxy.a) {
            this.group = group
        }
    }

    override fun create(): StoryTabMainConfig {
        val proxy = quickRedirect?.let { PatchProxy.a(this, it, false, 37414) }
        if (proxy != null && proxy.a) {
            return proxy.b as StoryTabMainConfig
        } else {
            return super.create() as StoryTabMainConfig
        }
    }

    override fun interceptor(): IConfigInterceptor? {
        val proxy = quickRedirect?.let { PatchProxy.a(this, it, false, 37417) }
        if (proxy != null && proxy.a) {
            return proxy.b as IConfigInterceptor
        } else {
            return super.interceptor()
        }
    }

    override fun equals(other: Any?): Boolean {
        val proxy = quickRedirect?.let { PatchProxy.a(other, this, it, false, 37410) }
        if (proxy != null && proxy.a) {
            return proxy.e
        } else if (this === other) {
            return true
        } else if (other !is StoryTabMainConfig) {
            return false
        } else if (this.group != other.group) {
            return false
        } else {
            return true
        }
    }

    /**
     * Agrees with equals, which compares only group; a null group hashes to 0.
     */
    override fun hashCode(): Int {
        val proxy = quickRedirect?.let { PatchProxy.a(this, it, false, 37409) }
        return if (proxy != null && proxy.a) proxy.g else this.group?.hashCode() ?: 0
    }

    override fun toString(): String {
        val proxy = quickRedirect?.let { PatchProxy.a(this, it, false, 37413) }
        return if (proxy != null && proxy.a) proxy.b as String else "StoryTabMainConfig(group=${this.group})"
    }
}
