// Stand-in for the push SDK's settings SettingsManager (com.bytedance.push.settings), which no registry
// serves: a holds whether the push settings are read through the host's settings framework.
package com.bytedance.push.settings

object SettingsManager {
    @JvmField
    var a: Boolean = false
}
