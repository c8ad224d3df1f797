/*
 * Renders the grid's trailing slot from the profile skill state. Reading state.value during
 * composition makes this recompose whenever the state changes. On failure, clicking the text sends
 * Refresh to the fragment's view model, and when more pages exist an effect sends LoadMore.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.profileimpl.mvi.ProfilePersonalSkillIntent
import com.bytedance.pippit.profileimpl.mvi.ProfilePersonalSkillState
import com.mimenix.core.utils.getString

// Trailing grid item: shows loading, retry, load-more trigger or the empty state.
class SkillGridContentItem(
    private val state: State<ProfilePersonalSkillState>,
    private val fragment: ProfilePersonalSkillFragment
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        val currentState = state.value
        // Branches are checked in order, so loading hides a failure. The empty label appears only
        // when the state is not loading, not failed and has no more pages; otherwise nothing
        // renders.
        when {
            currentState.loading -> showLoadingIndicator()
            currentState.failed -> Text(
                text = getString(R.string.profile_personal_error_retry),
                modifier = Modifier
                    .padding(24.dp)
                    .throttledClickable { fragment.viewModel.sendIntent(ProfilePersonalSkillIntent.Refresh) }
            )

            currentState.hasMore -> {
                // Keyed on page and kind, so LoadMore fires again only when either changes, for
                // example when page goes from 2 to 3, and not on every recomposition.
                LaunchedEffect(currentState.page, currentState.kind) {
                    fragment.viewModel.sendIntent(ProfilePersonalSkillIntent.LoadMore)
                }
            }

            currentState.items.isEmpty() -> showStateLabel(getString(R.string.profile_personal_empty_page))
        }
    }
}
