/*
 * Holds one Gson-mapped flag, enable_comment, which callers can read but only this class can set.
 * The quickRedirect hook may take over construction, create, interceptor and toString. equals and
 * hashCode compare and hash the flag directly.
 */
package com.bytedance.dreamina.settings.story

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

/**
 * The constructor default is true, while the field initializer is false. Because every parameter
 * has a default, Kotlin emits a no-argument constructor, so Gson-built instances and create both
 * start from true.
 */
class TheaterCommentEntryConfig(
    enableComment: Boolean = true
) : IConfig<TheaterCommentEntryConfig> {
    companion object {
        // Hotfix hook: when set, a patch may take over the methods below.
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    @SerializedName("enable_comment")
    var enableComment: Boolean = false
        private set

    init {
        val proxy = quickRedirect?.let { PatchProxy.a(enableComment, this, it, false, 37439) }
        // When the hook takes over construction, this assignment is skipped and the flag stays
        // false, not the true default.
        if (proxy == null || !proxy.a) {
            this.enableComment = enableComment
        }
    }

    override fun create(): TheaterCommentEntryConfig {
        val proxy = quickRedirect?.let { PatchProxy.a(this, it, false, 37442) }
        if (proxy != null && proxy.a) {
            return proxy.b as TheaterCommentEntryConfig
        } else {
            // Returns a fresh instance with enableComment true rather than a copy of this one;
            // build gives the same result.
            return TheaterCommentEntryConfig()
        }
    }

    fun build(): TheaterCommentEntryConfig = create()

    override fun interceptor(): IConfigInterceptor? {
        val proxy = quickRedirect?.let { PatchProxy.a(this, it, false, 37444) }
        if (proxy != null && proxy.a) {
            return proxy.b as IConfigInterceptor
        } else {
            return super.interceptor()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is TheaterCommentEntryConfig) {
            return false
        } else if (this.enableComment != other.enableComment) {
            return false
        } else {
            return true
        }
    }

    override fun hashCode(): Int = if (this.enableComment) 1 else 0

    override fun toString(): String {
        val proxy = quickRedirect?.let { PatchProxy.a(this, it, false, 37441) }
        return if (proxy != null && proxy.a) proxy.b as String else "TheaterCommentEntryConfig(enableComment=${this.enableComment})"
    }
}
