/*
 * Defines how a key gets default filters and how filter lists convert to and from stored strings.
 */
package com.lm.components.lynx.debug.util

import com.lm.components.lynx.debug.widget.IFilter

interface FilterConfig<KEY> {
    fun defaultFilters(key: KEY): List<IFilter>
    fun stringToList(str: String): List<IFilter>?
    fun listToString(list: List<IFilter>): String
}
