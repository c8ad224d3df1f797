/*
 * Groups the input-panel entrance settings as a single homeTool entry read from the home_tool JSON
 * key, defaulting to an enabled InputPanelEntranceConfig. It follows the same IConfig shape as
 * InputPanelEntranceConfig: create delegates to createDefault, interceptor falls back to the
 * interface default, and equals, hashCode and toString are value-based over homeTool. Two groups
 * are therefore equal exactly when their entrances match on enable and scenes.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

/**
 * home_tool is the only key mapped to a field, so Gson leaves any other keys in the JSON object
 * unused.
 */
class InputPanelEntrancesConfig(
    @SerializedName("home_tool")
    val homeTool: InputPanelEntranceConfig = InputPanelEntranceConfig()
) : IConfig<InputPanelEntrancesConfig> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun create(): InputPanelEntrancesConfig {
        return createDefault()
    }

    /**
     * Same fallback as the entrance's createDefault: the redirect payload only when its a flag is
     * true, otherwise a new group whose homeTool is itself all-default.
     */
    fun createDefault(): InputPanelEntrancesConfig {
        val proxy = changeQuickRedirect
        return (if (proxy != null) {
            PatchProxy.a(this, proxy, false, 35973)
        } else {
            null
        })?.let {
            if (it.a) {
                return it.b as InputPanelEntrancesConfig
            }
            null
        } ?: InputPanelEntrancesConfig()
    }

    override fun interceptor(): IConfigInterceptor? {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val proxyResult = PatchProxy.a(this, proxy, false, 35978)
            if (proxyResult.a) {
                return proxyResult.b as IConfigInterceptor
            }
        }
        return super.interceptor()
    }

    override fun equals(other: Any?): Boolean {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val proxyResult = PatchProxy.a(other, this, proxy, false, 35972)
            if (proxyResult.a) {
                return proxyResult.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is InputPanelEntrancesConfig) {
            return false
        }
        // Delegates to InputPanelEntranceConfig.equals, so a difference in the nested enable flag
        // or scenes makes the groups unequal.
        if (homeTool != other.homeTool) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val proxyResult = PatchProxy.a(this, proxy, false, 35971)
            if (proxyResult.a) {
                return proxyResult.g
            }
        }
        // Reuses the nested hash unchanged, so a group and its homeTool hash alike, which stays
        // consistent with equals comparing only that field.
        return homeTool.hashCode()
    }

    override fun toString(): String {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val proxyResult = PatchProxy.a(this, proxy, false, 35974)
            if (proxyResult.a) {
                return proxyResult.b as String
            }
        }
        return "InputPanelEntrancesConfig(homeTool=$homeTool)"
    }
}
