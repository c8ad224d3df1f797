/*
 * Holds one Gson-mapped flag, enabled, which defaults to true, and compares instances by that flag
 * alone; create and createDefault both return a fresh default instance.
 */
package com.bytedance.dreamina.settings.profile

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

class PersonalPageFollowConfig(
    @SerializedName("enabled")
    val enabled: Boolean = true
) : IConfig<PersonalPageFollowConfig> {

    override fun create(): PersonalPageFollowConfig = createDefault()

    fun createDefault(): PersonalPageFollowConfig = PersonalPageFollowConfig()

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PersonalPageFollowConfig) {
            return false
        }
        return enabled == other.enabled
    }

    override fun hashCode(): Int {
        // Maps true to 1 and false to 0, so equal configs, which share the same enabled value,
        // share a hash code.
        val result: Int = if (enabled) 1 else 0
        return if (result != 0) 1 else result
    }

    override fun toString(): String = "PersonalPageFollowConfig(enabled=$enabled)"
}
