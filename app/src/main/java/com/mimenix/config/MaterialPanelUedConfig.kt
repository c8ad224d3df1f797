/*
 * Holds four Gson-mapped MaterialPanelUedSingleConfig entries and builds, compares, hashes and
 * prints them. Each method first calls PatchProxy.a with the static changeQuickRedirect, and when
 * the result's a flag is true it returns that result's value. Otherwise build falls back to
 * IConfig's default create, and equals, hashCode and toString work over all four fields.
 */
package com.mimenix.config

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin emits a no-argument constructor and Gson keeps a fresh
 * MaterialPanelUedSingleConfig for any missing key; an explicit JSON null still sets the field to
 * null.
 */
class MaterialPanelUedConfig constructor(
    @SerializedName("transition")
    private var transition: MaterialPanelUedSingleConfig? = MaterialPanelUedSingleConfig(),

    @SerializedName("video_animation")
    private var videoAnimation: MaterialPanelUedSingleConfig? = MaterialPanelUedSingleConfig(),

    @SerializedName("filter")
    private var filter: MaterialPanelUedSingleConfig? = MaterialPanelUedSingleConfig(),

    @SerializedName("text_animation")
    private var textAnimation: MaterialPanelUedSingleConfig? = MaterialPanelUedSingleConfig()
) : IConfig<MaterialPanelUedConfig> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * A null result from build throws NullPointerException here because of the non-null assertion.
     */
    override fun create(): MaterialPanelUedConfig {
        return this.build()!!
    }

    fun build(): MaterialPanelUedConfig? {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 145449)
            if (result.a) {
                return result.b as MaterialPanelUedConfig?
            }
        }
        return super.create() as MaterialPanelUedConfig?
    }

    override fun interceptor(): IConfigInterceptor? {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 145456)
            if (result.a) {
                return result.b as IConfigInterceptor?
            }
        }
        return super.interceptor()
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val result =
                PatchProxy.a(
                    other,
                    this,
                    changeQuickRedirect,
                    false,
                    145452
                )
            if (result.a) {
                // A handled call returns the proxy's boolean result.e instead of comparing the
                // fields.
                return result.e
            }
        }

        if (this === other) return true
        if (other !is MaterialPanelUedConfig) return false

        // Each pair is compared with its own equals, and two null fields count as equal.
        if (this.transition != other.transition) return false
        if (this.videoAnimation != other.videoAnimation) return false
        if (this.filter != other.filter) return false
        if (this.textAnimation != other.textAnimation) return false
        return true
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val result =
                PatchProxy.a(
                    this,
                    changeQuickRedirect,
                    false,
                    145451
                )
            if (result.a) {
                // A handled call returns the proxy's integer result.g.
                return result.g
            }
        }
        // Each null field contributes 0, and the order matches equals. For example, field hashes
        // 1, 2, 3 and 4 give ((1·31+2)·31+3)·31+4 = 31810.
        return (((((this.transition?.hashCode() ?: 0) * 31) + (this.videoAnimation?.hashCode() ?: 0)) * 31) + (this.filter?.hashCode() ?: 0)) * 31 + (this.textAnimation?.hashCode() ?: 0)
    }

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val result =
                PatchProxy.a(
                    this,
                    changeQuickRedirect,
                    false,
                    145454
                )
            if (result.a) {
                return result.b as String
            }
        }

        // Each field's text comes from its own toString, and null fields print as null.
        return "MaterialPanelUedConfig(" + "transition=" + this.transition + ", videoAnimation=" + this.videoAnimation + ", filter=" + this.filter + ", textAnimation=" + this.textAnimation + ")"
    }
}
