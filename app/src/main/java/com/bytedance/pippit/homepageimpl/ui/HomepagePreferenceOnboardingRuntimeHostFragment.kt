/*
 * Shows the runtime preference onboarding UI in a fragment added over android.R.id.content, keyed
 * by a session id kept in its arguments. The companion adds, replaces or removes that host through
 * fragment transactions and reports completion through callbacks. When its view is created, the
 * fragment first asks the launcher whether Compose may attach, and only then renders onboarding
 * content from the view model state. It then collects view model events, sends an Initialize
 * intent, and forwards events to the launcher, to toasts and to the notification dispatcher.
 */
package com.bytedance.pippit.homepageimpl.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext
import com.bytedance.pippit.homepageapi.model.HomepageLaunchSource
import com.bytedance.pippit.homepageimpl.mvi.HomepageEvent
import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent
import com.bytedance.pippit.homepageimpl.mvi.HomepagePreferenceOnboardingRuntimeUiState
import com.bytedance.pippit.homepageimpl.mvi.HomepagePreferenceOnboardingRuntimeViewModel
import com.bytedance.pippit.homepageimpl.onboarding.HomepagePreferenceOnboardingNotificationDispatcher
import com.mimenix.log.BLog
import com.mimenix.util.showToast
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HomepagePreferenceOnboardingRuntimeHostFragment : Fragment() {

  internal val viewModel by viewModels<HomepagePreferenceOnboardingRuntimeViewModel>()
  /**
   * Set only when the ComposeView is returned. It gates event collection, initialization and
   * destroy recording, so a placeholder host never initializes the view model.
   */
  private var contentAttached = false

  /**
   * Falls back to an empty string when the arguments or the key are missing. Hosts created through
   * attach carry a non-blank id, since attach rejects blank ones.
   */
  val sessionId: String
    get() = arguments?.getString(ARG_SESSION_ID).orEmpty()

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // When the launcher refuses, a hidden empty View stands in for the content and the launcher is
    // told the host is detaching. contentAttached stays false in this case.
    if (!HomepagePreferenceOnboardingRuntimeLauncher.canComposeAttach(activity, sessionId)) {
      HomepagePreferenceOnboardingRuntimeLauncher.onHostDetaching(activity, sessionId)
      return View(requireContext()).apply {
        visibility = View.GONE
      }
    }
    contentAttached = true
    return ComposeView(requireContext()).apply {
      isClickable = false
      // Ties disposal of the composition to the view tree lifecycle, so each recreated fragment
      // view gets a fresh composition.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        RalmedorTheme {
          // The default state lets the first frame render before the state flow emits.
          val uiState by
              viewModel.getState().collectAsState(
                  initial = HomepagePreferenceOnboardingRuntimeUiState(),
              )
          HomepagePreferenceOnboardingContent(
              state = uiState.preferenceOnboarding,
              onIntent = { intent -> viewModel.sendIntent(intent) },
          )
        }
      }
      // Registers this ComposeView for crash evidence under the onboarding host owner.
      // onDestroyView records the matching VIEW_DESTROY event under the same owner.
      HomepageComposeCrashEvidence.trackView(
          owner = HomepageComposeCrashEvidenceOwner.ONBOARDING_HOST,
          view = this,
          activity = activity,
      )
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    if (!contentAttached) return
    // Collection is launched before Initialize is sent, so the collector is already in place for
    // events that initialization produces.
    observeEvents()
    viewModel.sendIntent(HomepageIntent.Initialize(buildLaunchContext()))
  }

  override fun onDestroyView() {
    if (contentAttached) {
      HomepageComposeCrashEvidence.recordEvent(
          owner = HomepageComposeCrashEvidenceOwner.ONBOARDING_HOST,
          event = HomepageComposeCrashEvidenceEvent.VIEW_DESTROY,
          activity = activity,
      )
    }
    // Runs whether or not content was attached, so placeholder hosts also report their destruction
    // to the launcher.
    HomepagePreferenceOnboardingRuntimeLauncher.onHostDestroyed(activity, sessionId)
    contentAttached = false
    super.onDestroyView()
  }

  private fun observeEvents() {
    // The view lifecycle scope cancels collection when the view is destroyed. collectLatest would
    // cancel a handler that is still running when a newer event arrives.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.getEvents().collectLatest { event ->
        when (event) {
          is HomepageEvent.PreferenceOnboardingCompleted -> {
            BLog.info(
                TAG,
                "runtime preference onboarding completed, skipped=${event.skipped}",
            )
            HomepagePreferenceOnboardingRuntimeLauncher.onOnboardingCompleted(activity, sessionId)
          }

          is HomepageEvent.PreferenceOnboardingUnavailable -> {
            BLog.info(
                TAG,
                "runtime preference onboarding unavailable, reason=${event.reason}",
            )
            HomepagePreferenceOnboardingRuntimeLauncher.onHostUnavailable(activity, sessionId)
          }

          is HomepageEvent.ShowToast -> showToast(event.message)

          HomepageEvent.NotifyPreferenceOnboardingSubmitAnimationDidFinish -> {
            HomepagePreferenceOnboardingNotificationDispatcher.notifySubmitAnimationFinished()
          }

          else -> {}
        }
      }
    }
  }

  private fun buildLaunchContext(): HomepageLaunchContext {
    // The source enum stays UNKNOWN; the actual origin and the session id travel in rawParams
    // instead.
    return HomepageLaunchContext(
        source = HomepageLaunchSource.UNKNOWN,
        rawParams = mapOf(
            "source" to "native_homepage_registration_success",
            "onboarding_session_id" to sessionId,
        ),
    )
  }

  companion object {
    private const val TAG = "PippitHomepage"
    private const val ARG_SESSION_ID = "arg_session_id"
    private const val FRAGMENT_TAG = "homepage_preference_onboarding_runtime_host"

    private fun findHostFragment(
        activity: FragmentActivity
    ): HomepagePreferenceOnboardingRuntimeHostFragment? {
      // Lookup is by the fixed tag, and the safe cast yields null when that tag belongs to a
      // fragment of another type.
      return activity.supportFragmentManager
          .findFragmentByTag(FRAGMENT_TAG) as? HomepagePreferenceOnboardingRuntimeHostFragment
    }

    private fun createHostFragment(
        sessionId: String
    ): HomepagePreferenceOnboardingRuntimeHostFragment {
      return HomepagePreferenceOnboardingRuntimeHostFragment().apply {
        arguments = Bundle().apply {
          putString(ARG_SESSION_ID, sessionId)
        }
      }
    }

    fun attach(
        activity: FragmentActivity,
        sessionId: String,
        onCommitted: () -> Unit,
    ): Boolean {
      // Returns false without any transaction when the id is blank or the activity is finishing or
      // destroyed.
      if (sessionId.isBlank() || activity.isFinishing || activity.isDestroyed) return false
      val fragmentManager = activity.supportFragmentManager
      // A plain commit would throw once state is saved, so this case is logged and rejected
      // instead.
      if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) {
        BLog.info(
            TAG,
            "runtime preference onboarding host attach skipped" +
                ", stateSaved=${fragmentManager.isStateSaved}" +
                ", destroyed=${fragmentManager.isDestroyed}",
        )
        return false
      }
      val existing = findHostFragment(activity)
      // For example, if a host for "s1" exists, attaching "s1" invokes the callback synchronously
      // and returns true with no transaction. Attaching "s2" instead removes the "s1" host and
      // adds the "s2" host in a single transaction.
      if (existing?.sessionId == sessionId) {
        onCommitted()
        return true
      }
      // True here means only that the transaction was enqueued. onCommitted fires later through
      // runOnCommit, and a thrown error is logged and turned into false.
      return runCatching {
        fragmentManager.commit {
          // 已存在其他 session 的宿主时先移除，再添加新宿主
          if (existing != null) remove(existing)
          add(
              android.R.id.content,
              createHostFragment(sessionId),
              FRAGMENT_TAG,
          )
          runOnCommit {
            onCommitted()
          }
        }
        BLog.info(TAG, "runtime preference onboarding host attach enqueued")
      }.onFailure { error ->
        BLog.logThrowableWithMessage(
            TAG,
            "runtime preference onboarding host attach failed",
            error,
        )
      }.isSuccess
    }

    /**
     * Removal uses allowStateLoss, so it proceeds even after state is saved. Only a destroyed
     * fragment manager stops it.
     */
    fun detach(
        activity: FragmentActivity,
        sessionId: String,
        onCommitted: () -> Unit,
    ): Boolean {
      val fragmentManager = activity.supportFragmentManager
      if (fragmentManager.isDestroyed) {
        BLog.info(
            TAG,
            "runtime preference onboarding host detach skipped because fragment manager destroyed",
        )
        return false
      }
      // When there is no host, or the host belongs to another session, the callback runs
      // immediately and true is returned. A host for another session is left in place.
      val existing = findHostFragment(activity)?.takeIf { it.sessionId == sessionId }
        ?: run {
          onCommitted()
          return true
        }
      return runCatching {
        fragmentManager.commit(allowStateLoss = true) {
          remove(existing)
          runOnCommit {
            onCommitted()
          }
        }
        BLog.info(TAG, "runtime preference onboarding host detach enqueued")
      }.onFailure { error ->
        BLog.logThrowableWithMessage(
            TAG,
            "runtime preference onboarding host detach failed",
            error,
        )
      }.isSuccess
    }

    /**
     * enqueueAttach and enqueueRemoval are direct aliases of attach and detach, with the same
     * return values and callback timing.
     */
    fun enqueueAttach(activity: FragmentActivity, sessionId: String, attachedCallback: () -> Unit): Boolean =
        attach(activity, sessionId, attachedCallback)

    fun enqueueRemoval(activity: FragmentActivity, sessionId: String, detachedCallback: () -> Unit): Boolean =
        detach(activity, sessionId, detachedCallback)

    fun isAttachedTo(activity: FragmentActivity, sessionId: String): Boolean = isHostShowing(activity, sessionId)

    fun isHostShowing(
        activity: FragmentActivity,
        sessionId: String,
    ): Boolean {
      // This reports only that the fragment with the matching session id is found by tag. A host
      // that fell back to the hidden placeholder view also counts.
      return findHostFragment(activity)?.sessionId == sessionId
    }
  }
}
