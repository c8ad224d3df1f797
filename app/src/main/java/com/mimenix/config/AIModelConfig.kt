/*
 * Holds model settings read from JSON, mapping three snake_case keys onto private fields whose
 * defaults are empty lists and a timeout of 30. Every override first offers the call to a hotfix
 * patch through PatchProxy, and runs its own logic only when the patch does not take it. create
 * and interceptor defer to the IConfig defaults, while equals, hashCode and toString work over all
 * three fields.
 */
package com.mimenix.config

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so AIModelConfig() gives empty lists and a timeout of 30; the
 * settings implementation builds its fallback instance this way.
 */
data class AIModelConfig(
    @SerializedName("model_info")
    private var info: List<Any> = emptyList(),
    @SerializedName("ai_writer_config")
    private var aiWriterConfig: List<Any> = emptyList(),
    @SerializedName("streaming_output_timeout")
    private var streamingOutputTimeout: Int = 30
) : IConfig<AIModelConfig> {

    companion object {
        /**
         * Shared by all instances; while it is null, every method runs its own logic.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun create(): AIModelConfig {
        // A loaded hotfix patch may supply the result instead.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 145132)
            if (result.a) {
                return result.b as AIModelConfig
            }
        }
        return super.create()
    }

    override fun interceptor(): IConfigInterceptor? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 145136)
            if (result.a) {
                return result.b as IConfigInterceptor?
            }
        }
        return super.interceptor()
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // Unlike the other patch checks, this one passes other before this, and a hit returns
            // the result's e value.
            val result: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 145130)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is AIModelConfig) {
            return false
        }
        if (info != other.info) {
            return false
        }
        if (aiWriterConfig != other.aiWriterConfig) {
            return false
        }
        return streamingOutputTimeout == other.streamingOutputTimeout
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 145129)
            if (result.a) {
                return result.g
            }
        }
        // Fields are combined with the factor 31, so configs that equals judges equal also hash
        // equally; for example, two empty lists hash to 1 each, giving (1*31+1)*31+30 = 1022.
        return (info.hashCode() * 31 + aiWriterConfig.hashCode()) * 31 + streamingOutputTimeout
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 145133)
            if (result.a) {
                return result.b as String
            }
        }
        return "AIModelConfig(info=" + info + ", aiWriterConfig=" + aiWriterConfig + ", streamingOutputTimeout=" + streamingOutputTimeout + ")"
    }
}
