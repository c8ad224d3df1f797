/*
 * Holds three review switches (local, face and nh) that Gson fills from the keys named in
 * @SerializedName, and compares them by value. The primary constructor, interceptor, createDefault
 * and toString first consult changeQuickRedirect and return its result when the proxy reports the
 * call handled. create() returns a fresh all-false instance, so the default never depends on the
 * receiver's own flags.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

class MaterialReviewConfig(
    enableLocalReview: Boolean,
    enableFaceReview: Boolean,
    enableNhReview: Boolean
) : IConfig<MaterialReviewConfig> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Property initializers run before the init block, so each flag is false until init copies the
     * constructor argument, and it stays false if a redirect handles construction.
     */
    @SerializedName("enable_local_review")
    private var enableLocalReview: Boolean = false

    @SerializedName("enable_face_review")
    private var enableFaceReview: Boolean = false

    @SerializedName("enable_nh_review")
    private var enableNhReview: Boolean = false

    init {
        val redirect = changeQuickRedirect
        // A hotfix patch may take over construction entirely.
        if (redirect == null || !PatchProxy.a(enableLocalReview, enableFaceReview, enableNhReview, this, redirect, false, 36135).a) {
            this.enableLocalReview = enableLocalReview
            this.enableFaceReview = enableFaceReview
            this.enableNhReview = enableNhReview
        }
    }

    /**
     * Gives Gson a no-arg constructor, so keys missing from the JSON keep false; the proxy call's
     * result is ignored, and construction still finishes all-false.
     */
    constructor() : this(
        false, false, false
    ) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 36136)
        }
    }

    val localReviewEnabled get() = enableLocalReview

    val faceReviewEnabled get() = enableFaceReview

    val nhReviewEnabled get() = enableNhReview

    override fun create(): MaterialReviewConfig {
        return createDefault()
    }

    /**
     * Falls back to the IConfig default interceptor when no redirect handles the call.
     */
    override fun interceptor(): IConfigInterceptor? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 36137)
            if (result.a) {
                return result.b as IConfigInterceptor
            }
        }
        return super.interceptor()
    }

    fun createDefault(): MaterialReviewConfig {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 36132)
            if (result.a) {
                return result.b as MaterialReviewConfig
            }
        }
        return MaterialReviewConfig(false, false, false)
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is MaterialReviewConfig) return false

        if (enableLocalReview != other.enableLocalReview) return false

        if (enableFaceReview != other.enableFaceReview) return false

        return enableNhReview == other.enableNhReview
    }

    /**
     * Combines the flags as base-31 digits: (true, false, true) gives 1, then 31*1+0=31, then
     * 31*31+1=962. It agrees with equals because both use only the three flags.
     */
    override fun hashCode(): Int {
        var result = if (enableLocalReview) 1 else 0
        result = 31 * result + (if (enableFaceReview) 1 else 0)
        result = 31 * result + (if (enableNhReview) 1 else 0)
        return result
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 36134)
            if (result.a) {
                return result.b as String
            }
        }
        return "MaterialReviewConfig(enableLocalReview=$enableLocalReview, enableFaceReview=$enableFaceReview, enableNhReview=$enableNhReview)"
    }

}
