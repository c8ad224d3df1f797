/*
 * Shows a character list for a profile as Compose content inside a fragment, rebuilding its route
 * request from the fragment arguments and sending it to the view model as an Initialize intent.
 * The UI reads view model state and sends user actions back as intents. One-off events from the
 * view model are turned into navigation through three routers or a detail activity launch. Edits
 * or deletions returned from the detail page flow back into the view model as intents. Event
 * collection starts in onViewCreated before the Initialize intent is sent.
 */
package com.bytedance.pippit.profileimpl.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.dreamina.ui.mvi.collectAsState
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.bytedance.pippit.profileapi.model.ProfileCharacterDetailResult
import com.bytedance.pippit.profileimpl.di.ProfileModuleLoader
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterListEvent
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterListIntent
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterListRouteRequest
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterListViewModel
import com.mimenix.ui.mvi.MviView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ProfileCharacterListFragment : DelegateFragment(), MviView {

    companion object {
        /**
         * Writes each request field under a string key that routeRequestLazy reads back, so a key
         * changed in one place must change in the other.
         */
        fun newInstance(request: ProfileCharacterListRouteRequest): ProfileCharacterListFragment {
            return ProfileCharacterListFragment().apply {
                arguments = Bundle().apply {
                    putString("arg_target_sec_uid", request.targetSecUid)
                    putBoolean("arg_is_owner", request.isOwner)
                    putLong("arg_public_character_count", request.publicCharacterCount)
                    putString("arg_author_id", request.authorId)
                }
            }
        }
    }

    /**
     * NONE skips locking, so the first access must not race; every access shown comes from
     * fragment callbacks or composition. Koin's viewModel returns a Lazy, and .value resolves it
     * right away.
     */
    private val viewModelLazy by lazy(LazyThreadSafetyMode.NONE) {
        viewModel<ProfileCharacterListViewModel>().value
    }

    /**
     * requireArguments throws if the fragment has no arguments. Missing strings become empty
     * through orEmpty, a missing boolean reads as false, and a missing long reads as 0.
     */
    private val routeRequestLazy by lazy {
        ProfileCharacterListRouteRequest(
            targetSecUid = requireArguments().getString("arg_target_sec_uid").orEmpty(),
            isOwner = requireArguments().getBoolean("arg_is_owner"),
            publicCharacterCount = requireArguments().getLong("arg_public_character_count"),
            authorId = requireArguments().getString("arg_author_id").orEmpty(),
        )
    }

    private val workDetailRouter = ProfileCharacterWorkDetailRouter()
    private val actionRouter = ProfileCharacterActionRouter()
    private val libraryRouter = ProfileCharacterLibraryRouter()

    // Applies edits or deletions made on the detail page to the list.
    private val detailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        val detailResult = ProfileCharacterDetailActivity.parseResult(result.resultCode, result.data) ?: return@registerForActivityResult
        // A null parse result ends the callback early and leaves the list untouched, and any other
        // result type is ignored.
        when (detailResult) {
            is ProfileCharacterDetailResult.Updated -> {
                viewModel.setIntent(ProfileCharacterListIntent.CharacterUpdated(detailResult.snapshot))
            }
            is ProfileCharacterDetailResult.Deleted -> {
                viewModel.setIntent(ProfileCharacterListIntent.CharacterDeleted(detailResult.characterId))
            }
            else -> Unit
        }
    }

    private val viewModel: ProfileCharacterListViewModel
        get() = viewModelLazy

    private val routeRequest: ProfileCharacterListRouteRequest
        get() = routeRequestLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so loading comes ahead of anything the superclass does
        // during creation and ahead of the first view model lookup.
        ProfileModuleLoader.ensureLoaded()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view lifecycle and stops when the view is destroyed.
        // collectLatest would cancel an unfinished handler when a new event arrives, but every
        // branch here finishes without suspending.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events().collectLatest { event ->
                when (event) {
                    ProfileCharacterListEvent.ClosePage -> requireActivity().finish()
                    is ProfileCharacterListEvent.OpenCasting -> {
                        // A false return means casting could not be opened, and the user sees the
                        // generic failure toast.
                        val opened = actionRouter.openCasting(requireActivity(), event.character)
                        if (!opened) {
                            showErrorToast()
                        }
                    }
                    is ProfileCharacterListEvent.OpenDetail -> {
                        // The detail page's result comes back through detailLauncher's callback,
                        // which turns it into CharacterUpdated or CharacterDeleted.
                        detailLauncher.launch(
                            ProfileCharacterDetailActivity.createIntent(
                                activity = requireActivity(),
                                characterId = event.characterId,
                                isOwner = event.isOwner,
                                targetSecUid = event.targetSecUid,
                                authorId = event.authorId,
                                enterFrom = "personal_character_page",
                            ),
                        )
                    }
                    is ProfileCharacterListEvent.OpenWork -> {
                        val opened = workDetailRouter.openCharacterWorkDetail(requireActivity(), event.launch)
                        if (!opened) {
                            showErrorToast()
                        }
                    }
                    ProfileCharacterListEvent.VisibilityUpdateFailed -> {
                        // Visibility failures get their own message instead of the generic one
                        // used by the router branches.
                        Toast.makeText(requireContext(), com.mimenix.core.utils.getString(R.string.profile_character_update_visibility_failed), Toast.LENGTH_SHORT).show()
                    }
                    ProfileCharacterListEvent.OpenAssetTabCharacterLibrary -> {
                        // As with the other routers, a false return falls back to the generic
                        // error toast.
                        val handled = libraryRouter.returnToCharacterLibrary()
                        if (!handled) {
                            showErrorToast()
                        }
                    }
                    else -> Unit
                }
            }
        }
        // lifecycleScope runs on Dispatchers.Main.immediate, so the collector above has already
        // subscribed when this is sent. It is sent again on every view creation, for example when
        // the fragment comes back from the back stack.
        viewModel.setIntent(ProfileCharacterListIntent.Initialize(routeRequest))
    }

    private fun showErrorToast() {
        Toast.makeText(requireContext(), com.mimenix.core.utils.getString(R.string.profile_character_generic_failed), Toast.LENGTH_SHORT).show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree lifecycle, so it ends with the
            // fragment's view rather than with the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RalmedorTheme {
                    val state by viewModel.collectAsState()
                    // The profile_embedded key is not written by newInstance, so the back button
                    // hides only when another caller puts true in the arguments. With no arguments
                    // the value is false.
                    ProfileCharacterContent(
                        state = state,
                        onIntent = viewModel::setIntent,
                        hideBackButton = arguments?.getBoolean("profile_embedded") == true,
                    )
                }
            }
        }
    }
}
