/*
 * Renders one of two Compose views for the fragment, chosen by its lazyPermissionState flag, and
 * only the true branch offers a permission request.
 */
package com.bytedance.dreamina.albumimpl.ui.pager

import androidx.compose.runtime.Composable
import com.bytedance.dreamina.albumimpl.R
import com.bytedance.dreamina.albumimpl.ui.pager.widget.AlbumNoPermissionContent
import com.bytedance.dreamina.ui.widget.CommonTipsView
import com.mimenix.core.utils.getString

class NoPermissionContent(
    private val fragment: MediaListFragment
) {
    @Composable
    fun Content() {
        if (fragment.lazyPermissionState.value) {
            AlbumNoPermissionContent(RequestLocalPermissionFunction(fragment))
        } else {
            // Otherwise shows a tips view with an empty second text and the no-op EmptyFunction,
            // so it has no action.
            CommonTipsView(getString(R.string.systematic_Ghost_1825_toast), "" , EmptyFunction ,R.drawable.mine_bottom_picture)
        }
    }
}
