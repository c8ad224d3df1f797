package com.bytedance.pippit.assettabapi.character

import java.io.Serializable

/**
 * What the character library is opened with; travels in an Intent, so it is Serializable.
 */
data class AssetTabCharacterRouteRequest(
    val mode: AssetTabCharacterMode,
    val source: String = "",
    val selectedRole: AssetTabCharacterRole? = null,
    val extras: Map<String, String> = emptyMap(),
    val initialTab: String? = null,
    val contentMode: AssetTabCharacterContentMode = AssetTabCharacterContentMode.ALL,
    val selectionConstraints: AssetTabCharacterSelectionConstraints? = null,
    val reportParams: Map<String, String> = emptyMap(),
    val showImageTab: Boolean = false,
    val showRecordOption: Boolean = false,
    val resourceType: String? = null,
    val entranceFrom: String? = null,
    val subShortStyleName: String? = null,
    val fromMediaStore: Boolean = false,
) : Serializable {
    /** More than one role may be picked when the constraints allow it. */
    val allowsMultipleSelection: Boolean get() = (selectionConstraints?.maxLimit ?: 1) > 1
}

/** What the character library hands back to its caller. */
sealed class AssetTabCharacterRouteResult : Serializable {
    data class Selected(val role: AssetTabCharacterRole) : AssetTabCharacterRouteResult()
    data class Created(val role: AssetTabCharacterRole) : AssetTabCharacterRouteResult()
    data class Updated(val role: AssetTabCharacterRole) : AssetTabCharacterRouteResult()
    data class Deleted(val roleId: String) : AssetTabCharacterRouteResult()
    data class Failed(val reason: String) : AssetTabCharacterRouteResult()
    object Cancelled : AssetTabCharacterRouteResult()
}
