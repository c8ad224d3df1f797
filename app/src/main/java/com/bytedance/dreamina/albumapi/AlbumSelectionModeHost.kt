/*
 * Exposes four selection flags plus add and remove calls for callbacks that receive a Boolean.
 */
package com.bytedance.dreamina.albumapi

interface AlbumSelectionModeHost {
    fun isInSelectionMode(): Boolean
    fun isMultiSelectEnabled(): Boolean
    fun isSelectAllEnabled(): Boolean
    fun isSelectionLocked(): Boolean

    fun addSelectionModeListener(
        listener: (Boolean) -> Unit
    )

    fun removeSelectionModeListener(
        listener: (Boolean) -> Unit
    )

    /**
     * The default body returns false; implementers may override it.
     */
    fun defaultValue(): Boolean = false
}
