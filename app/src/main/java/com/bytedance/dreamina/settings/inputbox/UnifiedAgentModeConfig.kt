/*
 * Holds the unified agent mode group that Gson fills from the group field, and resolves the
 * effective mode from it. resolveMode prefers a debug value of v1 or v2, then a configured group
 * of v1 or v2, and otherwise returns v0. Equality, hashing and toString use group only.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor
import java.util.Locale

class UnifiedAgentModeConfig(
    @SerializedName("group")
    private var group: String = "v0",
) : IConfig<UnifiedAgentModeConfig> {
    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }

    /**
     * Returns a fresh instance whose group is v0.
     */
    override fun create(): UnifiedAgentModeConfig = createDefault()

    fun createDefault(): UnifiedAgentModeConfig = UnifiedAgentModeConfig()

    fun resolveMode(): String {
        // A debug override of "v1"/"v2" wins over the configured group
        val debugMode =
            (DebugSP.instance.unifiedAgentModeGroupDebug.get() as String).trim().lowercase(Locale.ROOT)
        val resolvedDebugMode = when (debugMode) {
            "v1", "v2" -> debugMode
            else -> null
        }
        // A group such as "V1" is compared as is and falls to v0, unlike the debug value.
        return resolvedDebugMode
            ?: when (group) {
                "v1", "v2" -> group
                else -> "v0"
            }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnifiedAgentModeConfig) return false
        return group == other.group
    }

    override fun hashCode(): Int = group.hashCode()

    override fun toString(): String {
        return "UnifiedAgentModeConfig(group=$group)"
    }

    companion object
}
