/*
 * Holds one Gson-mapped flag, is_show_watermark, as a config value. Construction, create,
 * interceptor and toString first offer the call to the quickRedirect hook. equals and hashCode
 * always run their own bodies, so a patch cannot change how two instances compare.
 */
package com.bytedance.dreamina.settings.story

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson-built and
 * default instances therefore start with the flag false.
 */
class StoryTagConfig(
    isShowWatermark: Boolean = false
) : IConfig<StoryTagConfig> {
    companion object {
        // Hotfix hook: when set, a patch may take over the methods below.
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    @SerializedName("is_show_watermark")
    private var isShowWatermark: Boolean = false

    /**
     * If the hook takes over construction, the field keeps its false initializer, which here
     * equals the parameter default.
     */
    init {
        val proxy = quickRedirect?.let { PatchProxy.a(isShowWatermark, this, it, false, 37429) }
        if (proxy == null || !proxy.a) {
            this.isShowWatermark = isShowWatermark
        }
    }

    override fun create(): StoryTagConfig {
        val proxy = quickRedirect?.let { PatchProxy.a(this, it, false, 37427) }
        if (proxy != null && proxy.a) {
            return proxy.b as StoryTagConfig
        } else {
            return super.create() as StoryTagConfig
        }
    }

    override fun interceptor(): IConfigInterceptor? {
        val proxy = quickRedirect?.let { PatchProxy.a(this, it, false, 37432) }
        if (proxy != null && proxy.a) {
            return proxy.b as IConfigInterceptor
        } else {
            return super.interceptor()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is StoryTagConfig) {
            return false
        } else if (this.isShowWatermark != other.isShowWatermark) {
            return false
        } else {
            return true
        }
    }

    /**
     * Agrees with equals: instances with the same flag hash alike, 1 for true and 0 for false.
     */
    override fun hashCode(): Int = if (this.isShowWatermark) 1 else 0

    override fun toString(): String {
        val proxy = quickRedirect?.let { PatchProxy.a(this, it, false, 37430) }
        return if (proxy != null && proxy.a) proxy.b as String else "StoryTagConfig(isShowWatermark=${this.isShowWatermark})"
    }
}
