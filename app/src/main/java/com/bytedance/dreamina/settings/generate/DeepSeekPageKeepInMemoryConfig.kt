/*
 * Wraps one flag, deepseekKIM, as an IConfig whose create hands back a default instance and whose
 * interceptor comes from the interface. The only parameter has a default, so Kotlin generates a
 * no-argument constructor, and Gson leaves the flag true when the JSON lacks it. createDefault,
 * interceptor and toString consult PatchProxy.a first whenever changeQuickRedirect is set.
 */
package com.bytedance.dreamina.settings.generate

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

/**
 * The property is private, so within Kotlin only this class's members read it, while Gson sets it
 * by reflection.
 */
data class DeepSeekPageKeepInMemoryConfig(
    @SerializedName(value = "deepseekKIM")
    private val deepseekKIM: Boolean = true
) : IConfig<DeepSeekPageKeepInMemoryConfig> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Returns the result of createDefault, so a patched createDefault changes it too.
     */
    override fun create(): DeepSeekPageKeepInMemoryConfig {
        return createDefault()
    }

    fun createDefault(): DeepSeekPageKeepInMemoryConfig {
        if (changeQuickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                35145
            )
            if (result.a) {
                return result.b as DeepSeekPageKeepInMemoryConfig
            }
        }
        return DeepSeekPageKeepInMemoryConfig()
    }

    override fun interceptor(): IConfigInterceptor? {
        if (changeQuickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                35146
            )
            if (result.a) {
                return result.b as IConfigInterceptor
            }
        }
        return super.interceptor()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeepSeekPageKeepInMemoryConfig) return false
        if (deepseekKIM != other.deepseekKIM) return false
        return true
    }

    override fun hashCode(): Int {
        // true hashes to 1 and false to 0, so equal flags always give equal hashes, which is
        // consistent with equals.
        val result = if (deepseekKIM) 1 else 0
        return result
    }

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                35143
            )
            if (result.a) {
                return result.b as String
            }
        }
        return "DeepSeekPageKeepInMemoryConfig(deepseekKIM=$deepseekKIM)"
    }
}
