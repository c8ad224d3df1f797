package com.mimenix.libdeveloper.nativesettings.config

import android.content.Context

abstract class SingleChoiceListConfig : BaseConfig {

    private var callback: (() -> Unit)? = null

    /** A row reacts to a picked option under either name; the default hands on to onOptionSelected. */
    open fun onItemSelected(context: Context, item: String) = onOptionSelected(context, item)

    open fun onOptionSelected(context: Context, item: String) {}

    open val summary: String
        get() = ""

    /** The text under the title, and the title of the pick-one dialog. */
    open val description: String
        get() = ""

    open val dialogTitle: String
        get() = title

    open val defaultValue: String
        get() = ""

    /** The key the options list is stored under; the rows name it optionsKey, savedValue or storageKey. */
    open val listKey: String
        get() = optionsKey

    open val optionsKey: String
        get() = savedValue

    open val savedValue: String
        get() = getStorageKey()

    open fun getStorageKey(): String = ""

    /** The options the dialog offers: by default the stored list. */
    open val options: Array<String>
        get() = getSelectedItems()

    open fun setOptions(value: Array<String>) {
        saveItems(value)
        onValuesChanged(value)
        onOptionsChanged(value)
    }

    open fun onValuesChanged(value: Array<String>) {}

    open fun onOptionsChanged(value: Array<String>) {}

    /** The picked option as stored under key; the dialog checks selectedOption. */
    open val selectedValue: String
        get() = getStoredValue()

    open fun getCurrentValue(): String = selectedValue

    open val selectedOption: String
        get() = getCurrentValue()

    fun readValue(): String = getStoredValue()

    fun setCurrentValue(value: String) = setValue(value)

    /** Stores the picked option under key; commitNow writes it at once. */
    fun saveSelection(value: String, commitNow: Boolean = false) {
        kvStorage.putString(key, value, commitNow)
    }

    fun saveValue(value: String, commitNow: Boolean = false) = saveSelection(value, commitNow)

    fun updateValue(value: String, commitNow: Boolean = false) = saveSelection(value, commitNow)

    fun setSelection(value: String, commitNow: Boolean = false) = saveSelection(value, commitNow)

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

    fun setOnChangedListener(function: () -> Unit) = setCallback(function)

    /** The dialog's pick: the row handles it, then the list is told. */
    fun select(context: Context, item: String) {
        onItemSelected(context, item)
        callback?.invoke()
    }

    fun select(item: String, isChecked: Boolean) {
        // This overwrites the single stored value before notifying.
        setValue(item)
        callback?.invoke()
    }
}
