/*
 * Hosts a Compose screen for one character's details, with view-model state rendered by
 * ProfileCharacterContent and user intents sent back through setIntent. Launch arguments written
 * by newInstance are read lazily and sent as an Initialize intent each time the view is created.
 * Events from the view model drive navigation: closing, opening a preview, the role editor,
 * casting or a work detail, with an error toast when a router reports failure. For edits,
 * openRoleEditor stores pendingRoleInfo before launching, and the result callback consumes it.
 * Updates and deletions are then passed to the host activity when it is a
 * ProfileCharacterDetailActivity.
 */
package com.bytedance.pippit.profileimpl.ui

import com.bytedance.dreamina.storyapi.EditableRoleInfo
import com.bytedance.pippit.profileapi.model.ProfileCharacterDetailSnapshot
import com.bytedance.pippit.profileimpl.data.ProfileCharacter
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.storyapi.EditableRoleEditOutcome
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.dreamina.ui.mvi.collectAsState
import com.bytedance.dreamina.ui.theme.DreaminaTheme
import com.bytedance.pippit.profileimpl.di.ProfileModuleLoader
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterDetailEvent
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterDetailIntent
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterDetailViewModel
import com.mimenix.ui.mvi.MviView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Maps an editor role to the shared snapshot shape; isMyPersonCharacter fills
 * isRealPersonCharacter.
 */
internal fun EditableRoleInfo.toRoleSnapshot(): ProfileCharacterDetailSnapshot {
    return ProfileCharacterDetailSnapshot(
        characterId = id,
        name = name,
        avatarUrl = avatarUrl,
        isPublic = isPublic,
        isRealPersonCharacter = isMyPersonCharacter,
    )
}

/**
 * Builds the same snapshot from a loaded ProfileCharacter; it is used when a visibility change
 * succeeds.
 */
internal fun ProfileCharacter.toCharacterSnapshot(): ProfileCharacterDetailSnapshot {
    return ProfileCharacterDetailSnapshot(
        characterId = characterId,
        name = name,
        avatarUrl = avatarUrl,
        isPublic = isPublic,
        isRealPersonCharacter = isRealPersonCharacter,
    )
}

class ProfileCharacterDetailFragment : DelegateFragment(), MviView {
    // Role handed to the editor screen, consumed when its result comes back.
    private var pendingRoleInfo: EditableRoleInfo? = null

    /**
     * Koin-provided view model, created lazily on first access, which is in onCreateView.
     */
    internal val viewModel: ProfileCharacterDetailViewModel by viewModel()

    private var workDetailRouter: ProfileCharacterWorkDetailRouter = ProfileCharacterWorkDetailRouter()

    private var actionRouter: ProfileCharacterActionRouter = ProfileCharacterActionRouter()

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment reaches the started state.
     */
    private val editRoleLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        val currentRole = pendingRoleInfo ?: return@registerForActivityResult
        // Cleared before the result code is checked, so a cancelled launch leaves no stale role
        // behind for a later result.
        pendingRoleInfo = null
        // Only RESULT_OK results go on, so the Cancelled branch below is reached only when an OK
        // result still yields that outcome.
        if (result.resultCode != Activity.RESULT_OK) {
            return@registerForActivityResult
        }
        // Runs in the fragment's lifecycleScope, so the work is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            // Any exception thrown while producing the outcome ends in the generic error toast.
            runCatching {
                actionRouter.a(
                    resultCode = result.resultCode,
                    data = result.data,
                    currentRole = currentRole,
                )
            }.onSuccess { outcome ->
                when (outcome) {
                    is EditableRoleEditOutcome.Updated -> {
                        // One snapshot is shared, so the host activity's result and the view
                        // model's state carry the same values.
                        val updatedSnapshot = outcome.role.toRoleSnapshot()
                        publishUpdatedSnapshot(updatedSnapshot)
                        viewModel.setIntent(ProfileCharacterDetailIntent.ApplyCharacterUpdate(updatedSnapshot))
                    }

                    is EditableRoleEditOutcome.Deleted -> {
                        (activity as? ProfileCharacterDetailActivity)?.setDeletedResult(outcome.roleId)
                        // The deleted id is handed to the host activity first, so it is set before
                        // the activity finishes.
                        requireActivity().finish()
                    }

                    EditableRoleEditOutcome.Cancelled -> Unit
                }
            }.onFailure {
                showErrorToast()
            }
        }
    }

    /**
     * A missing id becomes an empty string instead of null.
     */
    private val characterId by lazy {
        requireArguments().getString("arg_character_id").orEmpty()
    }

    private val isOwner by lazy {
        requireArguments().getBoolean("arg_is_owner")
    }

    private val targetSecUid by lazy {
        // Unlike the other string arguments, this one stays nullable and reaches Initialize as
        // null when absent.
        requireArguments().getString("arg_target_sec_uid")
    }

    private val authorId by lazy {
        requireArguments().getString("arg_author_id").orEmpty()
    }

    /**
     * A missing or blank source falls back to the default, so "  " becomes "character_page".
     */
    private val enterFrom by lazy {
        requireArguments().getString("arg_enter_from")
            .orEmpty()
            .ifBlank { "character_page" }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called ahead of super.onCreate, so whatever ProfileModuleLoader sets up is in place
        // before the base class's creation work and before the Koin view model is first used.
        ProfileModuleLoader.ensureLoaded()
        super.onCreate(savedInstanceState)
    }

    /**
     * Generic failure toast shared by the editor, casting and work routes.
     */
    private fun showErrorToast() {
        Toast.makeText(
            requireContext(),
            com.mimenix.core.utils.getString(R.string.lv_profile_create_error_msg),
            Toast.LENGTH_SHORT,
        ).show()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so a destroyed
            // and recreated view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DreaminaTheme {
                    ProfileCharacterContent(
                        state = viewModel.collectAsState().value,
                        onIntent = viewModel::setIntent,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // restarts with the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.U().collectLatest { event ->
                when (event) {
                    ProfileCharacterDetailEvent.ClosePage -> {
                        requireActivity().finish()
                    }

                    is ProfileCharacterDetailEvent.OpenPreview -> {
                        startActivity(
                            ProfileCharacterPreviewActivity.createIntent(
                                context = requireActivity(),
                                avatarUrl = event.avatarUrl,
                            ),
                        )
                    }

                    is ProfileCharacterDetailEvent.OpenEditor -> {
                        openRoleEditor(event.character)
                    }

                    is ProfileCharacterDetailEvent.OpenCasting -> {
                        // A false return shows the generic error toast.
                        if (!actionRouter.a(requireActivity(), event.character)) {
                            showErrorToast()
                        }
                    }

                    is ProfileCharacterDetailEvent.VisibilityUpdateSucceeded -> {
                        // A successful visibility change is reported to the host activity as an
                        // updated snapshot, without a new view-model intent.
                        publishUpdatedSnapshot(event.character.toCharacterSnapshot())
                    }

                    ProfileCharacterDetailEvent.VisibilityUpdateFailed -> {
                        Toast.makeText(
                            requireContext(),
                            com.mimenix.core.utils.getString(R.string.lv_role_me_profile_operation_failed),
                            Toast.LENGTH_SHORT,
                        ).show()
                    }

                    is ProfileCharacterDetailEvent.OpenWork -> {
                        val opened = workDetailRouter.openCharacterWorkDetail(
                            context = requireActivity(),
                            launch = event.launch,
                        )
                        // When the router reports that nothing was opened, the user gets the
                        // generic error toast.
                        if (!opened) {
                            showErrorToast()
                        }
                    }
                }
            }
        }

        // Sent on every onViewCreated, so a recreated view asks the view model to initialize again
        // with the same arguments.
        viewModel.setIntent(
            ProfileCharacterDetailIntent.Initialize(
                characterId = characterId,
                isOwner = isOwner,
                targetSecUid = targetSecUid,
                authorId = authorId,
                enterFrom = enterFrom,
            )
        )
    }


    /**
     * Does nothing when the fragment is hosted by another activity type.
     */
    private fun publishUpdatedSnapshot(snapshot: ProfileCharacterDetailSnapshot) {
        (activity as? ProfileCharacterDetailActivity)?.setUpdatedResult(snapshot)
    }

    private fun openRoleEditor(character: ProfileCharacter) {
        // The launch helper needs an AppCompatActivity, so any other host type only shows the
        // error toast.
        val currentActivity = requireActivity() as? AppCompatActivity
        if (currentActivity == null) {
            showErrorToast()
            return
        }
        val launchRequest = actionRouter.a(
            currentActivity = currentActivity,
            character = character,
        )
        // A null request means no editor is launched and pendingRoleInfo stays unchanged.
        if (launchRequest == null) {
            showErrorToast()
            return
        }
        val (intent, pendingRole) = launchRequest
        // Stored before launching, so the result callback can pair the returned data with this
        // role.
        pendingRoleInfo = pendingRole
        editRoleLauncher.launch(intent)
    }

    companion object {
        /**
         * The argument keys here must match those read by the lazy properties above, or the fields
         * fall back to empty, false, null or "character_page".
         */
        fun newInstance(
            characterId: String,
            isOwner: Boolean,
            targetSecUid: String?,
            authorId: String,
            enterFrom: String,
        ): ProfileCharacterDetailFragment {
            return ProfileCharacterDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("arg_character_id", characterId)
                    putBoolean("arg_is_owner", isOwner)
                    putString("arg_target_sec_uid", targetSecUid)
                    putString("arg_author_id", authorId)
                    putString("arg_enter_from", enterFrom)
                }
            }
        }
    }
}
