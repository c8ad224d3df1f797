/*
 * Turns one state snapshot into lazy list rows, in order: the user's own role card, a loading
 * placeholder, then one row per recommended role. Taps go to the callbacks passed in at
 * construction.
 */
package com.bytedance.pippit.inputbox.atpanel

import androidx.compose.foundation.lazy.LazyListScope
import com.bytedance.dreamina.storyapi.EditableRoleInfo

internal class HalfAtPanelJsbLazyContent(
    private val state: HalfAtPanelUiState,
    private val onMyRoleClick: (MyRoleState.HasRole) -> Unit,
    private val onEditRole: (EditableRoleInfo) -> Unit,
    private val onRecommendedRoleClick: (RecommendedRoleItem) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val myRoleState = state.myRoleState
        // The my_role card appears only when the role is HasRole, so nothing is shown while it is
        // loading.
        if (myRoleState is MyRoleState.HasRole) {
            scope.item(key = "my_role") {
                MyRoleCardContent(
                    myRoleState = myRoleState,
                    onMyRoleClick = onMyRoleClick,
                    onEditRole = onEditRole
                )
            }
        }

        // Show a loading placeholder only while nothing has been loaded yet
        if (state.isLoadingRecommendedRoles && state.recommendedRoles.isEmpty()) {
            scope.item(key = "loading") {
                RecommendedRolesLoadingContent()
            }
        }

        val roles = state.recommendedRoles
        // Rows are keyed by roleId, so a duplicate roleId in the list would break the lazy list's
        // unique-key rule.
        scope.items(
            count = roles.size,
            key = { index -> roles[index].roleId },
            contentType = { null }
        ) { index ->
            val role = roles[index]
            RecommendedRoleItemContent(
                item = role,
                onClick = { onRecommendedRoleClick(role) },
                onEditRole = onEditRole
            )
        }
    }
}
