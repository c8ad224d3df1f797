package com.bytedance.pippit.profileimpl.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.dreamina.ui.dialog.DreaminaActionSheet
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.bytedance.pippit.profileapi.model.ProfileNoticeRouteRequest
import com.bytedance.pippit.profileapi.model.ProfilePrimaryTab
import com.bytedance.pippit.profileapi.model.ProfileRouteMode
import com.bytedance.pippit.profileapi.model.ProfileRouteRequest
import com.bytedance.pippit.profileimpl.data.ProfileNoticeUnreadCoordinator
import com.bytedance.pippit.profileimpl.di.ProfileModuleLoader
import com.bytedance.pippit.profileimpl.mvi.ProfileCreditsEntryAction
import com.bytedance.pippit.profileimpl.mvi.ProfileEvent
import com.bytedance.pippit.profileimpl.mvi.ProfileIdentityField
import com.bytedance.pippit.profileimpl.mvi.ProfileIntent
import com.bytedance.pippit.profileimpl.mvi.ProfileUiState
import com.bytedance.pippit.profileimpl.mvi.ProfileViewModel
import com.bytedance.router.SmartRouter
import com.mimenix.core.ext.openSchema
import com.mimenix.core.utils.stringOf
import com.mimenix.ui.mvi.MviView
import com.mimenix.util.showToast
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The profile page: hosts the profile content for one route request and carries out the view
 * model's events.
 */
class ProfileFragment : DelegateFragment(), MviView {
    internal val viewModel: ProfileViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ProfileViewModelProvider(this, null, { this }, null, null)
    )
    private val noticeUnreadCoordinator: ProfileNoticeUnreadCoordinator by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        NoticeUnreadCoordinatorProvider(this, null, null)
    )
    private val routeRequest by lazy { buildRouteRequest() }
    private val contentDetailRouter = ProfileContentDetailRouter()

    // A saved description goes back to the view model, which sends the update request.
    private val descriptionEditLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        ProfileDescriptionEditActivity.parseResult(result.resultCode, result.data)?.let {
            viewModel.sendIntent(ProfileIntent.SubmitDescription(it))
        }
    }

    companion object {
        fun newInstance(request: ProfileRouteRequest): ProfileFragment {
            return ProfileFragment().apply {
                arguments = Bundle().apply {
                    putString("arg_target_sec_uid", request.targetSecUid)
                    putString("arg_initial_tab", request.initialTab.name)
                    putString("arg_source", request.source)
                    putString("arg_route_mode", request.routeMode.name)
                    val rawEntries = request.rawParams.entries.toList()
                    putStringArrayList("arg_raw_param_keys", ArrayList(rawEntries.map { it.key }))
                    putStringArrayList("arg_raw_param_values", ArrayList(rawEntries.map { it.value }))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ProfileModuleLoader.ensureLoaded()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RalmedorTheme {
                    val state by viewModel.state.collectAsState(initial = ProfileUiState())
                    ProfileSwipeableSection(
                        uiState = state,
                        contentTopPadding = 0,
                        onPageMeasured = {},
                        onIntent = { viewModel.sendIntent(it) }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()
        viewModel.sendIntent(ProfileIntent.Initialize(routeRequest))
    }

    override fun onResume() {
        super.onResume()
        viewModel.sendIntent(ProfileIntent.PageVisibilityChanged(true))
        noticeUnreadCoordinator.requestRefresh()
    }

    override fun onPause() {
        viewModel.sendIntent(ProfileIntent.PageVisibilityChanged(false))
        super.onPause()
    }

    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getEvents().collectLatest { event ->
                when (event) {
                    is ProfileEvent.ShowError -> showToast(event.message)
                    is ProfileEvent.ShowMoreMenu -> showMoreMenu(event)
                    ProfileEvent.ClosePage -> close()
                    ProfileEvent.OpenNoticeCenter -> activity?.let {
                        startActivity(ProfileNoticeActivity.createIntent(it, ProfileNoticeRouteRequest(source = "profile")))
                    }
                    is ProfileEvent.OpenRelationList ->
                        startActivity(ProfileRelationActivity.createIntent(requireActivity(), event.request))
                    is ProfileEvent.OpenCharacterList ->
                        startActivity(ProfileCharacterListActivity.createIntent(requireActivity(), event.request))
                    is ProfileEvent.OpenIdentityEditor -> if (event.field == ProfileIdentityField.DESCRIPTION) {
                        descriptionEditLauncher.launch(ProfileDescriptionEditActivity.createIntent(requireContext(), event.initialValue))
                    } else {
                        // Avatar and nickname are edited in the user centre.
                        SmartRouter.buildRoute(requireContext(), "//main/ralmedor/user/center").open()
                    }
                    is ProfileEvent.OpenContentDetail ->
                        contentDetailRouter.openDetail(requireContext(), event.item, event.pageMode, event.visitedSecUid)
                    is ProfileEvent.OpenQuickEntry -> requireContext().openSchema(event.url)
                    is ProfileEvent.OpenWorkTypeTab ->
                        SmartRouter.buildRoute(requireContext(), "//main/tab/" + event.workType.name.lowercase()).open()
                    ProfileEvent.OpenCredits -> businessApi()?.showVipReminderFrom("profile", requireContext(), null)
                    is ProfileEvent.OpenCreditsStore -> when {
                        !event.schemaUrl.isNullOrBlank() -> requireContext().openSchema(event.schemaUrl)
                        event.action == ProfileCreditsEntryAction.RECHARGE ->
                            businessApi()?.showVipReminderOn("profile", requireContext(), null)
                        else -> businessApi()?.showVipReminderAt("profile", requireContext(), null)
                    }
                    is ProfileEvent.OpenMembership -> if (!event.schemaUrl.isNullOrBlank()) {
                        requireContext().openSchema(event.schemaUrl)
                    } else {
                        businessApi()?.showVipReminderAt("profile", requireContext(), null)
                    }
                    ProfileEvent.OpenSettings -> SmartRouter.buildRoute(requireContext(), "//main/ralmedor/user/center").open()
                    ProfileEvent.RequestFollowLogin -> requestProfileFollowLogin(this@ProfileFragment) {
                        viewModel.sendIntent(ProfileIntent.FollowLoginCompleted(it))
                    }
                    ProfileEvent.RequestUnfollowConfirmation -> showUnfollowSheet()
                    ProfileEvent.ShowIdentityUpdateInReview -> showToast(getString(R.string.profile_identity_update_in_review))
                }
            }
        }
    }

    private fun businessApi(): BusinessApi? = Broker.get().with(BusinessApi::class.java).firstOrNull()

    // Action 1 confirms the unfollow, action 2 cancels (the relation list's sheet).
    private fun showUnfollowSheet() {
        DreaminaActionSheet.Builder()
            .setTitle(stringOf(2130906725))
            .setActions(listOf(DreaminaActionSheet.Action(id = 1, labelResId = 2130906726, labelColor = 2131232213)))
            .setCancelAction(DreaminaActionSheet.Action(id = 2, labelResId = 2130903917, labelColor = 2131232263))
            .setActionListener("profile_unfollow") { key ->
                if (key == 1) viewModel.sendIntent(ProfileIntent.ConfirmUnfollow)
                true
            }
            .show(viewLifecycleOwner)
    }

    private fun showMoreMenu(menu: ProfileEvent.ShowMoreMenu) {
        // Action 1 is the block/unblock entry that ProfileBlockMenuClickListener handles.
        val sheet = com.bytedance.dreamina.ui.dialog.DreaminaActionSheet.Builder()
            .setActions(listOf(com.bytedance.dreamina.ui.dialog.DreaminaActionSheet.Action(1, if (menu.isBlocked) "Unblock" else "Block")))
            .setActionListener("profile_block_menu", ProfileBlockMenuClickListener(menu, this))
            .show(viewLifecycleOwner)
        viewLifecycleOwner.lifecycle.addObserver(ProfileBlockMenuObserver(sheet, menu, this))
    }

    fun close() {
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            activity?.finish()
        }
    }

    fun buildRouteRequest(): ProfileRouteRequest {
        val args = arguments ?: return ProfileRouteRequest()
        val keys = args.getStringArrayList("arg_raw_param_keys").orEmpty()
        val values = args.getStringArrayList("arg_raw_param_values").orEmpty()
        return ProfileRouteRequest(
            targetSecUid = args.getString("arg_target_sec_uid"),
            initialTab = runCatching {
                ProfilePrimaryTab.valueOf(args.getString("arg_initial_tab").orEmpty())
            }.getOrDefault(ProfilePrimaryTab.WORKS),
            source = args.getString("arg_source").orEmpty().ifBlank { "profile" },
            rawParams = keys.zip(values).toMap(),
            routeMode = runCatching {
                ProfileRouteMode.valueOf(args.getString("arg_route_mode").orEmpty())
            }.getOrDefault(ProfileRouteMode.AUTO),
        )
    }
}
