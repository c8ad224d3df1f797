/*
 * Groups the ecology debug entries under one titled section with an empty key, and builds its
 * children in createChildren.
 */
package com.bytedance.dreamina.developer.config.ecology

import com.mimenix.libdeveloper.nativesettings.config.BaseConfig
import com.mimenix.libdeveloper.nativesettings.config.ConfigGroup

class EcologyGroup : ConfigGroup() {
    override val title = "生态"
    override val key = ""
    val description = ""

    override fun createChildren(): List<BaseConfig> {
        // Each call creates new child instances, so none are shared between calls; an entry must
        // be added here to belong to the group.
        return listOf(
            NotificationDebugConfig(),
            VideoEditDebugConfig(),
            Html5ImageDebugConfig(),
            LynxDebugConfig(),
            LynxDebugOffsetConfig(),
            GeckoDebugToolConfig(),
            UgCrossDebugConfig(),
            UgSDKDebugConfig(),
            GeckoBuiltInConfig(),
        )
    }
}
