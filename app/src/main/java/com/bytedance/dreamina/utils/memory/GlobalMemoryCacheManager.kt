/*
 * Keeps a map from key to entry that subclasses fill through createConfig. getConfigs returns that
 * same live map, not a copy.
 */
package com.bytedance.dreamina.utils.memory

abstract class GlobalMemoryCacheManager {

    private val configs = hashMapOf<String, Config<*>>()

    fun getConfigs(): HashMap<String, Config<*>> {
        return configs
    }

    fun <T> createConfig(key: String, value: T): Config<T> {
        val config = Config(key, value)
        // A repeated key replaces the earlier entry in the map.
        configs.put(key, config)
        return config
    }

    class Config<T>(private val key: String, val value: T)
}
