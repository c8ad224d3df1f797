package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import com.bytedance.pippit.profileimpl.R
import com.bytedance.pippit.profileimpl.mvi.ProfileProductIntent
import com.bytedance.pippit.profileimpl.mvi.ProfileProductState
import com.mimenix.core.utils.getString

/**
 * State logic:
 * Case 1. isLoading:
 *         showLoadingIndicator()
 *
 * Case 2. error != null:
 *         render nothing
 *
 * Case 3. hasMore:
 *         LaunchedEffect(cursor) → onIntent(LoadMore)
 *
 * Case 4. items.isEmpty():
 *         showStateLabel(empty list text)
 *
 * Other cases:
 *         render nothing
 */
class ProfileProductStateItem(
    val state: ProfileProductState,
    val onIntent: (ProfileProductIntent) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // Case 1. isLoading:
        //         showLoadingIndicator()
        if (state.loading) {
            // Checked before hasMore, so no LoadMore is sent while a page is still loading.
            showLoadingIndicator(color = Color.Gray)
            return
        }

        // Case 2. error != null:
        //         render nothing
        if (state.error != null) {
            // Returning before the hasMore case means a failed load is never retried automatically
            // from here.
            return
        }

        // Case 3. hasMore:
        //         LaunchedEffect(cursor) → onIntent(LoadMore)
        if (state.hasMore) {
            val nextCursor = state.cursor
            // Keyed on the cursor, so LoadMore fires once per cursor value and not on every
            // recomposition. A new cursor restarts the effect and requests the next page.
            LaunchedEffect(nextCursor) {
                onIntent(ProfileProductIntent.LoadMore)
            }
            return
        }

        // Case 4. items.isEmpty():
        //         showStateLabel(empty list text)
        if (state.items.isEmpty()) {
            showStateLabel(getString(R.string.product_list_empty))
            return
        }

        // Other cases:
        //         render nothing
    }
}

@Composable
internal fun LazyGridItemScope.ProductListFooter(state: ProfileProductState, onIntent: (ProfileProductIntent) -> Unit) =
    ProfileProductStateItem(state, onIntent)(this)
