/*
 * Wraps the "story" tab settings as an IConfig; the no-argument constructor defaults it to
 * TabConfig().
 */
package com.bytedance.dreamina.settings.main

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class MainTabConfig(
    @SerializedName("story")
    val story: TabConfig
) : IConfig<MainTabConfig> {
    constructor() : this(TabConfig())
}
