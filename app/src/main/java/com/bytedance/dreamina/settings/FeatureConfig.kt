package com.bytedance.dreamina.settings

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

/**
 * Config holding one flag, story_local_cache_enable. Equality and hash depend on that flag only.
 */
class FeatureConfig(
    storyLocalCacheEnable: Boolean
) : IConfig<FeatureConfig> {
    /**
     * Gson fills this by name. A missing key keeps the constructor's value, which is true through
     * the no-argument constructor.
     */
    @SerializedName("story_local_cache_enable")
    private var storyLocalCacheEnable: Boolean = false

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The argument is stored only when no redirect handles construction. Otherwise the field keeps
     * false.
     */
    init {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(storyLocalCacheEnable, this, redirect, false, 34352).a) {
            this.storyLocalCacheEnable = storyLocalCacheEnable
        }
    }

    // Defaults to enabled
    constructor() : this(true) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 34355)
        }
    }

    /**
     * Routed through resolve so the patch hook also covers create.
     */
    override fun create(): FeatureConfig {
        return resolve()
    }

    fun resolve(): FeatureConfig {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 34351)
            if (result.a) {
                return result.b as FeatureConfig
            }
        }

        return super.create() as FeatureConfig
    }

    override fun interceptor(): IConfigInterceptor? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 34356)
            if (result.a) {
                return result.b as IConfigInterceptor
            }
        }

        return super.interceptor()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeatureConfig) return false

        return storyLocalCacheEnable == other.storyLocalCacheEnable
    }

    /**
     * 1 for true, 0 for false, so configs equal by flag hash alike.
     */
    override fun hashCode(): Int {
        val result = if (storyLocalCacheEnable) 1 else 0
        return result
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 34353)
            if (result.a) {
                return result.b as String
            }
        }

        return "FeatureConfig(storyLocalCacheEnable=$storyLocalCacheEnable)"
    }
}
