/*
 * Hosts a Compose screen for editing a profile description and wires it to an MVI view model. The
 * composable renders state collected from the view model and sends user intents back through
 * setIntent. One-shot events from the view model are collected on the view lifecycle and turned
 * into calls on the host activity or a toast. The starting text travels in the fragment arguments
 * and reaches the view model as an Initialize intent.
 */
package com.bytedance.pippit.profileimpl.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.dreamina.ui.mvi.collectAsState
import com.bytedance.dreamina.ui.theme.DreaminaTheme
import com.bytedance.pippit.profileimpl.di.ProfileModuleLoader
import com.bytedance.pippit.profileimpl.mvi.ProfileDescriptionEditEvent
import com.bytedance.pippit.profileimpl.mvi.ProfileDescriptionEditIntent
import com.bytedance.pippit.profileimpl.mvi.ProfileDescriptionEditViewModel
import com.mimenix.ui.mvi.MviView
import com.mimenix.util.showToast
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileDescriptionEditFragment : DelegateFragment(), MviView {

    internal val viewModel: ProfileDescriptionEditViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, and before the lazily resolved viewModel is first read in
        // onCreateView.
        ProfileModuleLoader.ensureLoaded()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view's lifecycle rather than the fragment's, so a
            // recreated view builds a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DreaminaTheme {
                    val state by viewModel.collectAsState()
                    ProfileDescriptionEditContent(
                        state = state,
                        onIntent = viewModel::setIntent
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so collection stops when the view is destroyed and restarts
        // with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiEvents().collect { handleEvent(it) }
        }

        // Only on a fresh start; after recreation the retained view model keeps its edited state,
        // which re-initializing would overwrite.
        if (savedInstanceState == null) {
            viewModel.setIntent(
                ProfileDescriptionEditIntent.Initialize(
                    description = arguments?.getString(ARG_INITIAL_DESCRIPTION)
                )
            )
        }
    }

    /**
     * Dispatches each view-model event; any event type not listed falls through to the empty else
     * branch.
     */
    fun handleEvent(event: ProfileDescriptionEditEvent) {
        when (event) {
            // If the host is ProfileDescriptionEditActivity, cancelEdit returns Unit, which is not
            // null, so finish is skipped. Any other host activity is simply finished.
            ProfileDescriptionEditEvent.ClosePage -> {
                (activity as? ProfileDescriptionEditActivity)?.cancelEdit() ?: activity?.finish()
            }

            ProfileDescriptionEditEvent.ShowLengthLimitReached -> {
                // Top-level resource helper, not Fragment.getString
                showToast(com.mimenix.core.utils.getString(2130905907))
            }

            is ProfileDescriptionEditEvent.SaveAndClose -> {
                (activity as? ProfileDescriptionEditActivity)?.saveDescription(event.description)
            }

            else -> {}
        }
    }

    companion object {
        private const val ARG_INITIAL_DESCRIPTION = "arg_initial_description"

        /**
         * A null description is stored as a null string, so the fragment later reads null back.
         */
        fun newInstance(initialDescription: String?): ProfileDescriptionEditFragment {
            return ProfileDescriptionEditFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_INITIAL_DESCRIPTION, initialDescription)
                }
            }
        }
    }
}
