/*
 * Immutable snapshot of the character library screen, combining mode, tabs, self state, cards,
 * selection and paging. Its defaults describe an idle state with no error, no selection, zero mine
 * count and no further page.
 */
package com.bytedance.pippit.assettabimpl.character.common.model

import com.bytedance.pippit.assettabapi.character.AssetTabCharacterMode

/**
 * Nothing here keeps selectedRoleIds and selectedRoleOrders in step with each other.
 */
data class AssetCharacterLibraryState(
    val mode: AssetTabCharacterMode,
    val selectedTabId: String,
    val tabs: List<AssetCharacterTab>,
    val selfState: AssetCharacterSelfState,
    val cards: List<AssetCharacterCard>,
    val showCreateEntry: Boolean = true,
    val canCreateRole: Boolean = true,
    val createLimitMessage: String = "最多创建100个角色，请删除部分角色后重试",
    val isLoading: Boolean = false,
    val errorReason: String? = null,
    val selectedRoleIds: List<String> = emptyList(),
    val selectedRoleOrders: Map<String, Int> = emptyMap(),
    val mineRoleCount: Int = 0,
    val nextCursor: String? = null,
    val hasMore: Boolean = false,
    val isLoadingMore: Boolean = false,
)
