/*
 * Chooses a set of launch task names for the first screen from the cold-start gate level, which is
 * read from ColdStartOptCache on every call.
 */
package com.ralmedor.host.start

import com.bytedance.dreamina.utils.launch.config.ColdStartOptCache

object FirstScreenGate {
    private val fullTaskNames = setOf(
        "KryptonInitTask",
        "CorePreInitTask",
        "CoreInitTask",
        "InitSmartRouterTask",
        "PrePrivacySettingsWarmupTask",
        "LynxBridgeRegisterTask",
        "WSFrontierInitTask",
        "InitAccountTask",
        "UpdateSettingsTask",
        "FrescoInitTask"
    )

    /**
     * Holds the same names as fullTaskNames except WSFrontierInitTask and UpdateSettingsTask.
     */
    private val lightTaskNames = setOf(
        "KryptonInitTask",
        "CorePreInitTask",
        "CoreInitTask",
        "InitSmartRouterTask",
        "PrePrivacySettingsWarmupTask",
        "LynxBridgeRegisterTask",
        "InitAccountTask",
        "FrescoInitTask"
    )

    /**
     * Level 1 returns all ten full names and level 2 the eight light ones; 0 and any other value
     * return an empty set.
     */
    fun getStartTasks(): Set<String> = when (ColdStartOptCache.gateLevel) {
        0 -> emptySet()
        1 -> fullTaskNames
        2 -> lightTaskNames
        else -> emptySet()
    }
}
