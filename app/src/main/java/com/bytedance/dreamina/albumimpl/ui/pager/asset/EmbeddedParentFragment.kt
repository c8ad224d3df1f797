/*
 * Maps a fragment to its parent fragment, or null when it has none.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.asset

import androidx.fragment.app.Fragment

internal object EmbeddedParentFragment : (Fragment) -> Fragment? {
    override fun invoke(it: Fragment) = it.parentFragment
}
