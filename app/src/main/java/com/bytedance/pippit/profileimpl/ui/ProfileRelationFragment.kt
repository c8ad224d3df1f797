/*
 * Hosts the followers/following relation screen as a Compose view backed by
 * ProfileRelationViewModel. It also tracks the account session across a login started from a
 * follow action. Arguments from newInstance become a ProfileRelationRouteRequest. onViewCreated
 * sends Initialize with the current viewer's secUid, and view-model events come back as toasts, an
 * unfollow sheet, profile navigation, login requests or page closes. An account listener, together
 * with the follow-login callback, drives the awaitingFollowLogin / followLoginResult /
 * viewerScopeDispatched flags. Whichever of the two arrives last finishes the login via
 * completeFollowLogin, while other viewer changes close the page.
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
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.AccountUpdateListener
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.report.business.reporter.profile.FollowCancelPanelReporter
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.dreamina.ui.dialog.DreaminaActionSheet
import com.bytedance.dreamina.ui.mvi.collectAsState
import com.bytedance.dreamina.ui.theme.DreaminaTheme
import com.bytedance.pippit.profileapi.ProfileApi
import com.bytedance.pippit.profileapi.model.ProfileRouteRequest
import com.bytedance.pippit.profileimpl.data.ProfileFollowStateStoreProvider
import com.bytedance.pippit.profileimpl.di.ProfileModuleLoader
import com.bytedance.pippit.profileimpl.mvi.ProfileRelationDestination
import com.bytedance.pippit.profileimpl.mvi.ProfileRelationEvent
import com.bytedance.pippit.profileimpl.mvi.ProfileRelationIntent
import com.bytedance.pippit.profileimpl.mvi.ProfileRelationRouteRequest
import com.bytedance.pippit.profileimpl.mvi.ProfileRelationTab
import com.bytedance.pippit.profileimpl.mvi.ProfileRelationTracking
import com.bytedance.pippit.profileimpl.mvi.ProfileRelationViewModel
import com.bytedance.pippit.profileimpl.mvi.resolveDestination
import com.bytedance.pippit.profileimpl.mvi.shouldCloseOnAccountChange
import com.mimenix.core.utils.stringOf
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.MviView
import com.mimenix.util.showToast
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileRelationFragment : DelegateFragment(), MviView {

    /**
     * Set in bindAccountService from the Broker and cleared in onDestroy; it stays null when the
     * Broker has no IAccountService, so every use goes through ?. and yields null identities.
     */
    var accountService: IAccountService? = null
    /**
     * Makes reportShow run on the first onResume only; onDestroy sets it back to false.
     */
    private var trackingSent = false
    /**
     * Last account identity the fragment has acted on; handleAccountUpdate compares against it to
     * ignore repeated callbacks that report the same account.
     */
    private var accountIdentity: ProfileAccountIdentity? = null
    /**
     * True from requestFollowLogin until the login finishes or fails; while set, onResume skips
     * its refresh and the flag is passed to shouldCloseOnAccountChange.
     */
    private var awaitingFollowLogin = false
    /**
     * Result from the login callback; completeFollowLogin proceeds only once this is true and
     * awaitingFollowLogin is still set.
     */
    private var followLoginResult: Boolean? = null
    /**
     * Stops sendViewerScopeChanged from sending ViewerScopeChanged twice in one flow, such as
     * handleAccountUpdate calling it directly and then again through completeFollowLogin; every
     * path that finishes a flow resets it.
     */
    private var viewerScopeDispatched = false
    /**
     * Computed in bindAccountService; false means the viewer scope in the arguments names a
     * different account, so the page closes in onViewCreated and onResume does nothing.
     */
    private var shouldLoadRelations = true
    /**
     * Account and token callbacks both lead to the same identity comparison, which
     * handleAccountUpdate performs on the UI thread.
     */
    private val accountUpdateListener = object : AccountUpdateListener {
        override fun onAccountChanged() {
            scheduleAccountRefresh()
        }

        override fun onTokenUpdated(ucEnterFrom: String) {
            scheduleAccountRefresh()
        }
    }

    /**
     * Built lazily from the arguments; its first read is in bindAccountService during onCreate,
     * after the arguments have been attached by newInstance.
     */
    private val routeRequest by lazy {
        buildRouteRequest()
    }

    private val viewModel: ProfileRelationViewModel by viewModel()

    private fun observeEvents() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed;
        // collectLatest cancels a handler that is still running when a newer event arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events().collectLatest { event ->
                when (event) {
                    is ProfileRelationEvent.ShowError -> showToast(event.message)
                    is ProfileRelationEvent.RequestUnfollowConfirmation -> {
                        showUnfollowSheet(event.targetSecUid)
                    }

                    is ProfileRelationEvent.OpenProfile -> openProfile(event)
                    ProfileRelationEvent.RequestFollowLogin -> requestFollowLogin()
                    ProfileRelationEvent.ClosePage -> popBack()
                }
            }
        }
    }

    /**
     * Sends the current viewer secUid, or null if there is no account service, at most once until
     * viewerScopeDispatched is reset.
     */
    private fun sendViewerScopeChanged() {
        if (viewerScopeDispatched) {
            return
        }
        viewerScopeDispatched = true
        viewModel.sendIntent(
            ProfileRelationIntent.ViewerScopeChanged(
                accountService?.toProfileAccountIdentity()?.secUid
            )
        )
    }

    /**
     * Clears leftover login state before the login prompt so that an older result cannot satisfy
     * completeFollowLogin.
     */
    private fun requestFollowLogin() {
        awaitingFollowLogin = true
        followLoginResult = null
        viewerScopeDispatched = false
        requestProfileFollowLogin(this) { followed ->
            followLoginResult = followed
            // A success may arrive before the account has switched to logged in;
            // completeFollowLogin then returns early, and the later account callback finishes the
            // flow through handleAccountUpdate.
            if (followed) {
                completeFollowLogin()
            } else {
                awaitingFollowLogin = false
                followLoginResult = null
                viewerScopeDispatched = false
                viewModel.sendIntent(ProfileRelationIntent.FollowLoginCompleted(false))
                // If an account is logged in anyway, treat it as a viewer change and close the page.
                accountService?.toProfileAccountIdentity()?.takeIf { it.isLogin }?.let { identity ->
                    ProfileFollowStateStoreProvider.syncAccountState()
                    accountIdentity = identity
                    viewModel.sendIntent(ProfileRelationIntent.ViewerChanged)
                    popBack()
                }
            }
        }
    }

    /**
     * When this fragment has no back-stack entry to pop, the activity's back dispatcher closes the
     * page instead.
     */
    private fun popBack() {
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * Unregisters the listener before clearing accountService, since the reference is needed to
     * remove it.
     */
    override fun onDestroy() {
        accountService?.removeAccountUpdateListener(accountUpdateListener)
        accountService = null
        accountIdentity = null
        awaitingFollowLogin = false
        followLoginResult = null
        viewerScopeDispatched = false
        trackingSent = false
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (!shouldLoadRelations) {
            return
        }
        // The first resume only reports the show; Initialize from onViewCreated already loads
        // data, so a refresh here would repeat that load.
        if (!trackingSent) {
            trackingSent = true
            ProfileRelationTracking.reportShow(routeRequest.initialTab)
            return
        }
        if (!awaitingFollowLogin) {
            viewModel.sendIntent(ProfileRelationIntent.RefreshVisibleSnapshot)
        }
    }

    /**
     * The inverse of newInstance's encoding. A missing or unknown tab name makes valueOf throw,
     * which is caught, so the tab falls back to FOLLOWERS (valueOf("") fails the same way). A
     * stored -1 becomes a null count.
     */
    private fun buildRouteRequest(): ProfileRelationRouteRequest {
        return ProfileRelationRouteRequest(
            targetSecUid = arguments?.getString(ARG_TARGET_SEC_UID),
            initialTab = runCatching {
                ProfileRelationTab.valueOf(arguments?.getString(ARG_INITIAL_TAB).orEmpty())
            }.getOrDefault(ProfileRelationTab.FOLLOWERS),
            profileSecUid = arguments?.getString(ARG_PROFILE_SEC_UID),
            viewerScopeKey = arguments?.getString(ARG_VIEWER_SCOPE_KEY),
            followerCount = arguments?.getLong(ARG_FOLLOWER_COUNT).takeUnless { it == -1L },
            followingCount = arguments?.getLong(ARG_FOLLOWING_COUNT).takeUnless { it == -1L },
            isVisitor = arguments?.getBoolean(ARG_IS_VISITOR) ?: false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so it takes effect before the base fragment's creation
        // work and before the koin-backed viewModel is first used.
        ProfileModuleLoader.ensureLoaded()
        super.onCreate(savedInstanceState)
        bindAccountService()
    }

    /**
     * If no IAccountService is registered, it returns early: no listener is added and
     * shouldLoadRelations stays true.
     */
    private fun bindAccountService() {
        val service =
            Broker.get().with(IAccountService::class.java).first() ?: return
        accountService = service
        val identity = service.toProfileAccountIdentity()
        accountIdentity = identity
        ProfileFollowStateStoreProvider.syncAccountState()
        // Only load when the requested viewer scope matches the current account.
        shouldLoadRelations = routeRequest.viewerScopeKey == null ||
            routeRequest.viewerScopeKey == identity?.secUid
        service.addAccountUpdateListener(accountUpdateListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view's lifecycle is destroyed, matching the fragment's
        // view lifetime rather than the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            DreaminaTheme {
                val state by viewModel.collectAsState()
                ProfileRelationContent(
                    state = state,
                    onIntent = viewModel::sendIntent
                )
            }
        }
    }

    /**
     * The account callbacks may arrive off the main thread, so the work is posted to the UI
     * thread; if the fragment is detached (activity null), the update is dropped.
     */
    private fun scheduleAccountRefresh() {
        activity?.runOnUiThread {
            handleAccountUpdate()
        }
    }

    private fun handleAccountUpdate() {
        val currentIdentity = accountService?.toProfileAccountIdentity() ?: return
        val previousIdentity = accountIdentity
        // There is no baseline when bindAccountService never ran, and an equal identity means
        // nothing changed, so both cases are ignored.
        if (previousIdentity == null || previousIdentity == currentIdentity) {
            return
        }
        accountIdentity = currentIdentity
        ProfileFollowStateStoreProvider.syncAccountState()
        // A change that should not close the page, as judged by shouldCloseOnAccountChange from
        // both login states and the pending follow login, updates the viewer scope. It also
        // finishes a follow login if its callback already reported success.
        if (!shouldCloseOnAccountChange(previousIdentity.isLogin, currentIdentity.isLogin, awaitingFollowLogin)) {
            sendViewerScopeChanged()
            completeFollowLogin()
            return
        }
        // Every other viewer change resets the login state, notifies the view model and leaves the
        // page.
        awaitingFollowLogin = false
        followLoginResult = null
        viewerScopeDispatched = false
        viewModel.sendIntent(ProfileRelationIntent.ViewerChanged)
        popBack()
    }

    /**
     * Both conditions are needed: the flow must still be pending and the callback must have said
     * true. The account must also report logged in, or the call is left to a later account update.
     */
    private fun completeFollowLogin() {
        if (!awaitingFollowLogin || followLoginResult != true) {
            return
        }
        val identity = accountService?.toProfileAccountIdentity()
            ?.takeIf { it.isLogin }
            ?: return
        ProfileFollowStateStoreProvider.syncAccountState()
        accountIdentity = identity
        sendViewerScopeChanged()
        awaitingFollowLogin = false
        followLoginResult = null
        // Resetting the flag after the dispatch lets a later follow login send ViewerScopeChanged
        // again.
        viewerScopeDispatched = false
        viewModel.sendIntent(ProfileRelationIntent.FollowLoginCompleted(true))
    }

    private fun openProfile(event: ProfileRelationEvent.OpenProfile) {
        val profileApi = Broker.get().with(ProfileApi::class.java).first()
        if (profileApi == null) {
            BLog.d(TAG, "open relation profile ignored because ProfileApi is unavailable")
            return
        }
        // resolveDestination compares the target with the current viewer: the viewer's own secUid
        // maps to the owner profile, another secUid to a guest profile, and a blank one to
        // Invalid.
        val opened = when (
            val destination = resolveDestination(
                targetSecUid = event.targetSecUid,
                viewerSecUid = accountService?.toProfileAccountIdentity()?.secUid
            )
        ) {
            ProfileRelationDestination.Owner -> profileApi.openProfile(
                activity = requireActivity(),
                request = ProfileRouteRequest(source = "relation_list")
            )

            is ProfileRelationDestination.Guest -> profileApi.openGuestProfile(
                activity = requireActivity(),
                targetSecUid = destination.targetSecUid,
                source = "relation_list",
                rawParams = event.rawParams
            )

            // Returns before the opened check, so an Invalid target logs only its own message.
            ProfileRelationDestination.Invalid -> {
                BLog.d(
                    TAG,
                    "open relation profile rejected because targetSecUid is blank"
                )
                return
            }
        }
        // Reached only for Owner and Guest, when ProfileApi reports that it did not open the page.
        if (!opened) {
            BLog.d(TAG, "open relation profile rejected")
        }
    }

    private fun showUnfollowSheet(targetSecUid: String) {
        FollowCancelPanelReporter(
            action = "show",
            enterFrom = "relationship_page"
        ).report()
        // Action id 1 is the confirming action and id 2 the cancel action; onActionClick branches
        // on these ids.
        val sheet = DreaminaActionSheet.Builder().apply {
            setTitle(stringOf(2130906725))
            setActions(
                listOf(
                    DreaminaActionSheet.Action(
                        id = 1,
                        labelResId = 2130906726,
                        labelColor = 2131232213
                    )
                )
            )
            setCancelAction(
                DreaminaActionSheet.Action(
                    id = 2,
                    labelResId = 2130903917,
                    labelColor = 2131232263
                )
            )
            setActionListener(
                TAG,
                object : DreaminaActionSheet.OnActionClickListener {
                    override fun onActionClick(key: Int): Boolean {
                        when (key) {
                            1 -> {
                                FollowCancelPanelReporter(
                                    action = "confirm_unfollow",
                                    enterFrom = "relationship_page"
                                ).report()
                                // Only this branch changes state; the unfollow itself is handled
                                // by the view model through ConfirmUnfollow.
                                viewModel.sendIntent(ProfileRelationIntent.ConfirmUnfollow(targetSecUid))
                            }

                            2 -> {
                                FollowCancelPanelReporter(
                                    action = "cancel_unfollow",
                                    enterFrom = "relationship_page"
                                ).report()
                            }
                        }
                        // Returns true for every key, including ids other than 1 and 2, which
                        // produce no report.
                        return true
                    }
                }
            )
        }.show(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Event collection starts before the scope check, so it is active whatever the outcome; a
        // mismatched scope then closes the page without sending Initialize.
        observeEvents()
        if (!shouldLoadRelations) {
            popBack()
            return
        }
        // The stored request has no viewerSecUid, so the current account's secUid is added here;
        // it is null when there is no account service.
        viewModel.sendIntent(
            ProfileRelationIntent.Initialize(
                routeRequest.copy(viewerSecUid = accountService?.toProfileAccountIdentity()?.secUid)
            )
        )
    }

    companion object {
        private const val TAG = "ProfileRelationFragment"

        private const val ARG_TARGET_SEC_UID = "arg_target_sec_uid"
        private const val ARG_PROFILE_SEC_UID = "arg_profile_sec_uid"
        private const val ARG_VIEWER_SCOPE_KEY = "arg_viewer_scope_key"
        private const val ARG_INITIAL_TAB = "arg_initial_tab"
        private const val ARG_FOLLOWER_COUNT = "arg_follower_count"
        private const val ARG_FOLLOWING_COUNT = "arg_following_count"
        private const val ARG_IS_VISITOR = "arg_is_visitor"

        /**
         * Null counts are stored as -1 because putLong cannot hold null; buildRouteRequest turns
         * -1 back into null, and the tab is stored by name to be read back with valueOf.
         */
        fun newInstance(request: ProfileRelationRouteRequest): ProfileRelationFragment {
            return ProfileRelationFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TARGET_SEC_UID, request.targetSecUid)
                    putString(ARG_PROFILE_SEC_UID, request.profileSecUid)
                    putString(ARG_VIEWER_SCOPE_KEY, request.viewerScopeKey)
                    putString(ARG_INITIAL_TAB, request.initialTab.name)
                    putLong(ARG_FOLLOWER_COUNT, request.followerCount ?: -1L)
                    putLong(ARG_FOLLOWING_COUNT, request.followingCount ?: -1L)
                    putBoolean(ARG_IS_VISITOR, request.isVisitor)
                }
            }
        }
    }
}
