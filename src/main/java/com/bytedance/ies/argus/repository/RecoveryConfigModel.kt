/*
 * Turns a remote recovery JSON object into a read-only model of what is switched off: containers
 * with every aspect disabled, single aspects per container, and strategy keys per container. It
 * also keeps the force-close flag, the JSB auth recovery config and the raw plugin object. parse
 * reads each section on its own into mutable builders, then copies them into read-only collections
 * before building the model and binding the ConfigInfo.
 */
package com.bytedance.ies.argus.repository

import com.bytedance.ies.argus.bean.ArgusContainerAspect
import com.bytedance.ies.argus.bean.ArgusGlobalAspect
import com.bytedance.ies.argus.bean.ArgusLynxViewAspect
import com.bytedance.ies.argus.bean.ArgusWebViewAspect
import com.bytedance.ies.argus.bean.IArgusAspect
import com.bytedance.ies.argus.bean.feStrategy.ArgusJSBAuthRecoveryConfig
import org.json.JSONObject

data class RecoveryConfigModel(
    private val forceCloseAll: Boolean = false,
    /**
     * 容器id中的all表示整个容器所有切面都降级，需要在此处处理
     */
    val containerIdWithAllAspectsDisabled: Set<String> =
        emptySet(),
    val disabledAspectsByContainerId: Map<String, Set<IArgusAspect>> = emptyMap(),
    val disabledStrategiesByContainerId: Map<String, Set<String>> = emptyMap(),
    val jsbAuthRecoveryConfig: ArgusJSBAuthRecoveryConfig? = null,
    val plugin: JSONObject? = null,
) : BaseRemoteConfig() {
    companion object {
        fun parse(data: JSONObject, info: ConfigInfo): RecoveryConfigModel {
            // A missing "force_close_all" key yields false.
            val forceCloseAll = data.optBoolean("force_close_all", false)
            val aspectSwitch = data.optJSONObject("aspect")
            val strategySwitch = data.optJSONObject("strategy")
            val pluginSwitch = data.optJSONObject("plugin")
            val jsbConfig = ArgusJSBAuthRecoveryConfig.parse(data)

            val disabledAllAspectsContainerIdSet = mutableSetOf<String>()
            val disabledAspectsByContainerId = mutableMapOf<String, MutableSet<IArgusAspect>>()
            // disabledMap
            if (aspectSwitch != null) {
                // Each key of "aspect" is a container id whose value should be an object of aspect
                // name to int; a non-object value gives null and is skipped.
                aspectSwitch.keys()?.forEach { containerId ->
                    val map: JSONObject? = aspectSwitch.optJSONObject(containerId)
                    map?.keys()?.forEach aspectSwitchForEach@{ tweakKey ->
                        val disable = map.optInt(tweakKey) == 0
                        // optInt returns 0 both for an explicit 0 and for a value it can't read as
                        // a number, so either disables the key; e.g. {"web": {"all": 0}} adds
                        // "web" to the all-aspects set.
                        if (disable) {
                            // all代表关闭某个容器的所有切面
                            if (tweakKey == "all") {
                                disabledAllAspectsContainerIdSet.add(containerId)
                            } else {
                                // The key is checked against the four aspect enums in this order
                                // and the first match wins; a name matching none of them is
                                // ignored.
                                val aspect =
                                    ArgusContainerAspect.values().firstOrNull {
                                        it.stringValue == tweakKey
                                    } ?: ArgusWebViewAspect.values().firstOrNull {
                                        it.stringValue == tweakKey
                                    } ?: ArgusLynxViewAspect.values().firstOrNull {
                                        it.stringValue == tweakKey
                                    } ?: ArgusGlobalAspect.values().firstOrNull {
                                        it.stringValue == tweakKey
                                    }

                                if (aspect != null) {
                                    // getOrPut creates a container's set only on its first
                                    // disabled aspect, so containers with nothing disabled get no
                                    // entry.
                                    disabledAspectsByContainerId.getOrPut(containerId) { mutableSetOf() }.add(aspect)
                                }
                            }
                        }
                    }
                }
            }

            // disabledStrategies
            val disabledStrategiesByContainerId = mutableMapOf<String, MutableSet<String>>()
            strategySwitch?.keys()?.forEach { containerId ->
                strategySwitch.optJSONObject(containerId)?.keys()?.forEach { secKey ->
                    val disable = strategySwitch.optJSONObject(containerId)?.optInt(secKey) == 0
                    if (disable) {
                        disabledStrategiesByContainerId.getOrPut(containerId) { mutableSetOf() }.add(secKey)
                    }
                }
            }

            // toSet and mapValues copy the builders, so the model never holds the mutable
            // collections filled above.
            return RecoveryConfigModel(
                forceCloseAll,
                disabledAllAspectsContainerIdSet.toSet(),
                disabledAspectsByContainerId.mapValues { it.value.toSet() },
                disabledStrategiesByContainerId.mapValues { it.value.toSet() },
                jsbConfig,
                pluginSwitch,
            ).apply {
                this.bindConfigInfo(info)
            }
        }
    }
}
