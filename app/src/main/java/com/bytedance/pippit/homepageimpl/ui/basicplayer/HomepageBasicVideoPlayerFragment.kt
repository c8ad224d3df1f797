/*
 * Shows a full-screen video player as a fragment laid over the activity's content view, and
 * carries its request through fragment arguments. The companion's show checks the URL, drops any
 * player already under the same tag and adds a new instance from createFragment, which flattens
 * the request into string arguments. createRequest rebuilds the request lazily from those
 * arguments for the view model factory and the initial UI state. onCreateView renders Compose
 * content from the view model's state and sends user intents back, onViewCreated turns the back
 * button into a Close intent, and observeEvents turns view-model events into dismissal or toasts.
 * Each method first checks changeQuickRedirect, and when PatchProxy reports the call as supported
 * it returns early or returns the proxy's result instead of running its own body.
 */
package com.bytedance.pippit.homepageimpl.ui.basicplayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.log.BLog
import com.mimenix.util.showToast
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HomepageBasicVideoPlayerFragment : Fragment() {
    /**
     * Lazy, so the arguments are read on first access and then cached. A read before arguments are
     * set would cache a request with an empty videoUrl.
     */
    private val requestLazy = lazy { createRequest() }
    val request: HomepageBasicVideoPlayerRequest
        get() = requestLazy.value
    /**
     * The factory runs only when this fragment's ViewModelStore has no instance yet, so after a
     * configuration change the existing view model is reused and the request passed here is
     * ignored.
     */
    internal val viewModel: HomepageBasicVideoPlayerViewModel by viewModels {
        HomepageBasicVideoPlayerViewModelFactory(request)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Does nothing for a blank URL. Otherwise it queues one transaction that swaps any current
         * player for a new one; commit runs asynchronously, so the fragment is not attached when
         * this returns.
         */
        fun show(fragmentManager: FragmentManager, request: HomepageBasicVideoPlayerRequest) {
            val changeQuickRedirect = changeQuickRedirect
            if (changeQuickRedirect != null) {
                val patchProxyResult = PatchProxy.proxy(
                    arrayOf<Any>(fragmentManager, request),
                    this,
                    changeQuickRedirect,
                    false,
                    73191
                )
                if (patchProxyResult.isSupported) {
                    return
                }
            }
            // isBlank also rejects whitespace-only URLs such as "  ", so the player never opens
            // with no usable source.
            if (request.videoUrl.isBlank()) {
                BLog.warn("PippitHomepage", "homepage basic video player ignored because video url is blank")
                return
            }
            // Transaction errors, such as the IllegalStateException that commit throws after the
            // activity has saved its state, are logged here rather than thrown to the caller.
            runCatching {
                // Replace a player that is already showing.
                val existingFragment = fragmentManager.findFragmentByTag("homepage_basic_video_player")
                // The remove and the add share one transaction, so the old and new player never
                // show together, and reusing the tag lets the next show call find this instance.
                fragmentManager.beginTransaction()
                    .apply {
                        existingFragment?.let { remove(it) }
                        // The fade animations apply to operations added after this call, which
                        // here is the add below.
                        setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                    }
                    .add(android.R.id.content, createFragment(request), "homepage_basic_video_player")
                    .commit()
            }.onFailure { throwable ->
                BLog.logThrowableWithMessage(
                    "PippitHomepage",
                    "homepage basic video player show failed",
                    throwable
                )
            }
        }

        private fun createFragment(request: HomepageBasicVideoPlayerRequest): HomepageBasicVideoPlayerFragment {
            val changeQuickRedirect = changeQuickRedirect
            if (changeQuickRedirect != null) {
                val patchProxyResult = PatchProxy.proxy(
                    arrayOf<Any>(request),
                    this,
                    changeQuickRedirect,
                    false,
                    73192
                )
                if (patchProxyResult.isSupported) {
                    return patchProxyResult.result as HomepageBasicVideoPlayerFragment
                }
            }
            // Every field goes in as a nullable string under its own key, so fields that were null
            // read back as null in createRequest.
            return HomepageBasicVideoPlayerFragment().apply {
                arguments = Bundle().apply {
                    putString("arg_video_url", request.videoUrl)
                    putString("arg_cover_url", request.coverUrl)
                    putString("arg_title", request.title)
                    putString("arg_description", request.description)
                    putString("arg_author_name", request.authorName)
                    putString("arg_like_count", request.likeCount)
                    putString("arg_share_count", request.shareCount)
                    putString("arg_creative_id", request.creativeId)
                    putString("arg_video_id", request.videoId)
                    putString("arg_card_type", request.cardType)
                    putString("arg_fallback_link", request.fallbackLink)
                }
            }
        }
    }

    /**
     * Removes this fragment through its parent manager. parentFragmentManager throws if the
     * fragment is not attached, and that failure is only logged, so a second dismiss after removal
     * does not crash.
     */
    fun dismiss() {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.proxy(
                emptyArray<Any>(),
                this,
                changeQuickRedirect,
                false,
                73226
            )
            if (patchProxyResult.isSupported) {
                return
            }
        }
        runCatching {
            parentFragmentManager.beginTransaction()
                .remove(this)
                .commit()
        }.onFailure { throwable ->
            BLog.logThrowableWithMessage(
                "PippitHomepage",
                "homepage basic video player dismiss failed",
                throwable
            )
        }
    }

    /**
     * Mirrors the keys written in createFragment. Only videoUrl is forced non-null with orEmpty,
     * so missing arguments give an empty URL and null for every other field.
     */
    fun createRequest(): HomepageBasicVideoPlayerRequest {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.proxy(
                emptyArray<Any>(),
                this,
                changeQuickRedirect,
                false,
                73227
            )
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as HomepageBasicVideoPlayerRequest
            }
        }
        return HomepageBasicVideoPlayerRequest(
            videoUrl = arguments?.getString("arg_video_url").orEmpty(),
            coverUrl = arguments?.getString("arg_cover_url"),
            title = arguments?.getString("arg_title"),
            description = arguments?.getString("arg_description"),
            authorName = arguments?.getString("arg_author_name"),
            likeCount = arguments?.getString("arg_like_count"),
            shareCount = arguments?.getString("arg_share_count"),
            creativeId = arguments?.getString("arg_creative_id"),
            videoId = arguments?.getString("arg_video_id"),
            cardType = arguments?.getString("arg_card_type"),
            fallbackLink = arguments?.getString("arg_fallback_link")
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(view, savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                73231
            )
            if (patchProxyResult.isSupported) {
                return
            }
        }
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. While
        // the view exists, the callback is enabled and takes the back press from earlier
        // callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val changeQuickRedirect = changeQuickRedirect
                    if (changeQuickRedirect != null) {
                        val patchProxyResult = PatchProxy.proxy(
                            emptyArray<Any>(),
                            this,
                            changeQuickRedirect,
                            false,
                            73211
                        )
                        if (patchProxyResult.isSupported) {
                            return
                        }
                    }
                    // Back does not remove the fragment here; the Close intent goes to the view
                    // model, and in this file removal happens through dismiss when a Close event
                    // arrives.
                    viewModel.setIntent(HomepageBasicVideoPlayerIntent.Close)
                }
            }
        )
        observeEvents()
    }

    private fun observeEvents() {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.proxy(
                emptyArray<Any>(),
                this,
                changeQuickRedirect,
                false,
                73234
            )
            if (patchProxyResult.isSupported) {
                return
            }
        }
        // Collects in the view lifecycle scope, so collection stops when the view is destroyed and
        // starts again with the next view. collectLatest cancels a handler still running when a
        // newer event arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getEvents().collectLatest { event ->
                when (event) {
                    // Close calls dismiss, and ShowToast shows the event's message.
                    HomepageBasicVideoPlayerEvent.Close -> dismiss()
                    is HomepageBasicVideoPlayerEvent.ShowToast -> showToast(event.message)
                }
            }
        }
    }

    /**
     * Builds the UI as a ComposeView rather than inflating a layout, so all visible content comes
     * from HomepageBasicVideoPlayerContent and the view model state.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): View {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(inflater, container, savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                73233
            )
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as View
            }
        }
        return ComposeView(requireContext()).apply {
            // A clickable root consumes touches, so taps on the overlay do not reach views beneath
            // it in android.R.id.content.
            isClickable = true
            // Disposes the composition when the fragment's view lifecycle is destroyed, matching
            // the scope used by observeEvents.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RalmedorTheme {
                    // The initial state is built from the request, so the first frame already
                    // shows the passed-in data before the state flow emits.
                    val uiState by viewModel.state.collectAsState(
                        initial = HomepageBasicVideoPlayerUiState(request)
                    )
                    HomepageBasicVideoPlayerContent(
                        uiState = uiState,
                        onIntent = { intent -> viewModel.setIntent(intent) }
                    )
                }
            }
        }
    }

    /**
     * Passes the fragment's request into the view model constructor, which the default factory
     * cannot do.
     */
    private class HomepageBasicVideoPlayerViewModelFactory(
        private val request: HomepageBasicVideoPlayerRequest
    ) : ViewModelProvider.Factory {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val changeQuickRedirect = changeQuickRedirect
            if (changeQuickRedirect != null) {
                val patchProxyResult = PatchProxy.proxy(
                    arrayOf<Any>(modelClass),
                    this,
                    changeQuickRedirect,
                    false,
                    73195
                )
                if (patchProxyResult.isSupported) {
                    return patchProxyResult.result as T
                }
            }
            return HomepageBasicVideoPlayerViewModel(request) as T
        }
    }
}
