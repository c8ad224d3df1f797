// Stand-in for the plugin framework's Flipped (com.bytedance.mira.plugin.hook.flipped), which no registry
// serves: it lifts the platform's hidden-API limits for the SDKs that need them; nothing here needs that,
// so it only records that it ran.
package com.bytedance.mira.plugin.hook.flipped

object Flipped {
    var applied = false
        private set

    @JvmStatic
    fun a() {
        applied = true
    }
}
