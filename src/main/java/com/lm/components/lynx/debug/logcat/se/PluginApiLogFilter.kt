/*
 * Matches only PluginApiLog entries whose tag equals this filter's tag, which also serves as its
 * display name.
 */
package com.lm.components.lynx.debug.logcat.se

import com.lm.components.lynx.debug.widget.IFilter

data class PluginApiLogFilter(val tag: String) : IFilter {

    override val name: String
        get() = tag

    override fun matches(item: Any?): Boolean = item is PluginApiLog && item.tag == name
}
