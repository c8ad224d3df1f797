/*
 * Builds the page's config groups lazily, calling createGroups once on first read of configGroups
 * and reusing the list after that.
 */
package com.mimenix.libdeveloper.nativesettings.config

/**
 * 配置页面抽象类
 * 包含多个配置项的组合
 */
abstract class ConfigPage : BaseConfig {
    private val configGroupsLazy = lazy { createGroups() }

    abstract fun createGroups(): List<ConfigGroup>

    val configGroups: List<ConfigGroup>
        get() = configGroupsLazy.value
}
