/*
 * Holds one publish switch, read from JSON under enablePublish, that defaults to true through both
 * the no-argument constructor and create; equality and hashing depend on the switch alone.
 */
package com.mimenix.ugc

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class PippitUGCPublishConfig(
    @SerializedName("enablePublish")
    val enablePublish: Boolean
) : IConfig<PippitUGCPublishConfig> {

    /**
     * Runs on every construction, including the one the no-argument constructor delegates to.
     */
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(enablePublish, this, redirect, false, 298811)
        }
    }

    /**
     * Lets the instance creator build the default, and gives Gson a no-argument constructor, so a
     * JSON object without enablePublish leaves it true.
     */
    constructor() : this(true) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 298814)
        }
    }

    /**
     * Returns a new default rather than a copy of this instance.
     */
    override fun create(): PippitUGCPublishConfig {
        return createDefault()
    }

    fun createDefault(): PippitUGCPublishConfig {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 298810)
            if (result.a) {
                return result.b as PippitUGCPublishConfig
            }
        }
        return PippitUGCPublishConfig(true)
    }

    override fun interceptor(): IConfigInterceptor? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 298815)
            if (result.a) {
                return result.b as IConfigInterceptor?
            }
        }
        // Without a patch result, defers to IConfig's default interceptor.
        return super.interceptor()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is PippitUGCPublishConfig && enablePublish == other.enablePublish)
    }

    override fun hashCode(): Int {
        // Matches equals: true hashes to 1, false to 0.
        return if (enablePublish) 1 else 0
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 298812)
            if (result.a) {
                return result.b as String
            }
        }
        // The label reads enable, not the field's JSON name.
        return "PippitUGCPublishConfig(enable=$enablePublish)"
    }
}
