/*
 * Shows the recently-used album page as a Compose view, backed by the album view model scoped to
 * the host activity. Each time the view is created, a new event dispatcher is built over that view
 * model and passed with it to the page inside the app theme.
 */
package com.bytedance.dreamina.albumimpl.ui.recentuse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.bytedance.dreamina.albumimpl.di.BaseScopeFragment
import com.bytedance.dreamina.albumimpl.ui.pager.widget.AlbumEventDispatcher
import com.bytedance.dreamina.albumimpl.ui.pager.widget.IAlbumEventDispatcher
import com.bytedance.dreamina.albumimpl.ui.recentuse.feature.RecentlyUsePage
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumViewModel
import com.bytedance.dreamina.ui.theme.DreaminaTheme
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class RecentlyUseFragment : BaseScopeFragment() {

    private val TAG = "RecentlyUseFragment"
    /**
     * Set only in onCreateView, so reading it before the view exists throws.
     */
    lateinit var eventDispatcher: IAlbumEventDispatcher

    /**
     * Resolved through Koin against the host activity, so sibling fragments share this instance.
     */
    private val viewModelLazy = activityViewModel<DreaminaAlbumViewModel>()

    fun getViewModel(): DreaminaAlbumViewModel {
        return viewModelLazy.value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dispatcher is rebuilt with every view, while the view model lives on with the
        // activity.
        eventDispatcher = AlbumEventDispatcher(getViewModel())
        return ComposeView(requireContext()).apply {
            setContent {
                DreaminaTheme {
                    RecentlyUsePage(
                        dispatcher = eventDispatcher,
                        dreaminaAlbumViewModel = getViewModel()
                    )
                }

            }
        }
    }
}
