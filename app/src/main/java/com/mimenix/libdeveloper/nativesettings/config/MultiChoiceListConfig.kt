/*
 * Handles a multi-choice setting whose selections are stored as one comma-separated string and
 * parsed back into a list on each read. Subclasses supply the storage key and react to each
 * toggled choice in applyChoice. setCallback keeps a single listener and replaces any earlier one.
 */
package com.mimenix.libdeveloper.nativesettings.config

import android.content.Context

/**
 * 多选列表配置基类，支持将选中的值以逗号分隔字符串形式存储
 */
abstract class MultiChoiceListConfig : BaseConfig {

    private var onChange: (() -> Unit)? = null

    abstract val storageKey: String

    /** The text under the title, and the title of the pick-many dialog. */
    open val defaultValue: String
        get() = ""

    open val summary: String
        get() = title

    val displayTitle: String
        get() = title

    override val value: String
        get() = ""

    val selectedValues: List<String>
        get() {
            val stored = kvStorage.getString(key, "") ?: ""
            // Reads key, and drops blank pieces without trimming them, so "a,,b" gives [a, b] and
            // " c" keeps its space.
            return stored.split(",").filter { it.isNotBlank() }.toMutableList()
        }

    fun setCallback(function: () -> Unit) {
        this.onChange = function
    }

    abstract fun applyChoice(context: Context, key: String, selected: Boolean)

    open val selectedItems: Array<String>
        get() {
            // Reads storageKey and trims each piece, so "a, b" gives [a, b], while a null stored
            // value gives an empty array.
            return kvStorage.getString(storageKey, "")
                ?.split(",")
                ?.map { it.trim() }
                ?.filter { it.isNotBlank() }
                ?.toTypedArray()
                ?: emptyArray()
        }
}
