package com.mimenix.libdeveloper.nativesettings.config

import android.content.Context

abstract class SingleChoiceListConfig : BaseConfig {

    private var callback: (() -> Unit)? = null

    abstract fun onItemSelected(context: Context, item: String)
    open val summary: String
        get() = ""
    abstract val listKey: String

    fun getCurrentTitle(): String {
        return title
    }

    open fun getStoredValue(): String {
        return kvStorage.getString(key, "") ?: ""
    }

    open fun setValue(value: String) {
        kvStorage.putString(key, value)
    }

    open fun getSelectedItems(): Array<String> {
        // The list is stored as one comma-joined string, and blank pieces are dropped. "a,,b"
        // gives [a,b], and a missing key gives an empty array.
        return (kvStorage.getString(this@SingleChoiceListConfig.listKey, "") ?: "").split(",").filter { it.isNotBlank() }.toTypedArray()
    }

    fun addItem(item: String) {
        val items = ArrayList<String>()
        items.addAll(getSelectedItems())
        // Duplicates are ignored, and storage is written only when the item is new.
        if (!items.contains(item)) {
            items.add(item)
            saveItems(items.toTypedArray()) // 仅添加新项目时保存
        }
    }

    open fun saveItems(value: Array<String>) {
        kvStorage.putString(this@SingleChoiceListConfig.listKey, value.joinToString(","))
    }

    /**
     * Only one callback is held. Each call replaces the previous one.
     */
    fun setCallback(function: () -> Unit) {
        this.callback = function
    }

    fun select(item: String, isChecked: Boolean) {
        // This overwrites the single stored value before notifying.
        setValue(item)
        callback?.invoke()
    }
}
