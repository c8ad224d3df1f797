/*
 * Chooses the key to select from a list of visible keys by fixed priority: a drama or common key
 * that is visible, then the current key if it is to be preserved, then the model key if visible,
 * then the first non-blank visible key.
 */
package com.bytedance.pippit.inputbox.repository

internal object NestDramaSelectionPolicy {
    fun resolveVisibleKey(
        visibleKeys: List<String>,
        currentKey: String?,
        preserveCurrent: Boolean,
        modelKey: String?,
        drama2Key: String? = null,
        drama3Key: String? = null,
        commonKey: String? = null,
    ): String? {
        // The set also holds currentKey, so a candidate equal to the current key counts as visible
        // even when visibleKeys lacks it.
        val visibleKeySet = visibleKeys.filter { it.isNotBlank() }.toSet() + listOf(currentKey)
        listOf(drama2Key, drama3Key, commonKey).firstOrNull {
            it != null && it in visibleKeySet
        }?.let { return it }
        // The current key is returned even when it is not visible.
        if (currentKey != null && preserveCurrent) return currentKey
        if (modelKey != null && modelKey in visibleKeySet) return modelKey
        // This is null when the list is empty or blank. For example, visibleKeys ["", "a"], no
        // candidates, current key not preserved and modelKey "c" give "a".
        return visibleKeys.firstOrNull { it.isNotBlank() }
    }

    /**
     * When the indexes match, only commonKey is a candidate; otherwise only drama2Key is.
     * drama3Key stays null.
     */
    fun resolveSelectionKey(
        valueIndex: Int,
        subDimensionIndex: Int,
        drama2Key: String?,
        commonKey: String?,
        visibleKeys: List<String>,
        currentKey: String?,
        preserveCurrent: Boolean,
        defaultKey: String?,
    ): String? = resolveVisibleKey(
        visibleKeys = visibleKeys,
        currentKey = currentKey,
        preserveCurrent = preserveCurrent,
        modelKey = defaultKey,
        drama2Key = if (valueIndex != subDimensionIndex) drama2Key else null,
        commonKey = if (valueIndex == subDimensionIndex) commonKey else null,
    )
}
