/*
 * Shows a theater comment panel as Compose content inside a fragment and passes its callbacks to
 * the view model, to a profile navigator, to the report service and to an optional gesture host.
 * newInstance packs the inspiration id, author uid, initial count, anchor ids and tracking context
 * into the arguments. onViewCreated reads these back and links the view model to a session view
 * model held by the enclosing StoryFragment. It then sends an Init intent and subscribes to view
 * model events for toasts, login and hiding the keyboard.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.ugapi.spi.ContentReportInfo
import com.bytedance.ralmedor.ugapi.spi.IContentReportService
import com.bytedance.dreamina.doWithLogin
import com.bytedance.dreamina.storyimpl.StoryFragment
import com.bytedance.dreamina.storyimpl.report.toCommentReportTarget
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentAnchor
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentContext
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentItem
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentTrackingContext
import com.bytedance.dreamina.storyimpl.theatercomment.model.parseTrackingContext
import com.bytedance.dreamina.storyimpl.theatercomment.model.writeTrackingContext
import com.bytedance.dreamina.storyimpl.util.asStoryTag
import com.bytedance.dreamina.ui.mvi.collectAsState
import com.bytedance.dreamina.ui.toast.SimpleTextToast
import com.google.gson.Gson
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.MviView

class TheaterCommentFragment : Fragment(), MviView {
    val viewModel by viewModels<TheaterCommentViewModel>()
    /**
     * The host is assigned from outside this fragment. While it is null, the drag and scroll
     * callbacks do nothing, and onConsumeDrag reports 0f, meaning no drag distance was consumed.
     */
    var gestureHost: TheaterCommentPanelGestureHost? = null

    // Session ViewModel is kept in the ViewModelStore of the owning StoryFragment
    private val sessionViewModel: TheaterCommentSessionViewModel by createViewModelLazy(
        TheaterCommentSessionViewModel::class,
        { findStoryFragmentOwner().viewModelStore }
    )

    companion object {
        private val TAG = "TheaterCommentFragment".asStoryTag()
        private const val ARG_INSPIRATION_ID = "extra_inspiration_id"
        private const val ARG_AUTHOR_UID = "extra_author_uid"
        private const val ARG_INITIAL_COUNT = "extra_initial_comment_count"
        private const val ARG_ANCHOR_COMMENT_ID = "extra_anchor_comment_id"
        private const val ARG_ANCHOR_REPLY_ID = "extra_anchor_reply_id"
        private const val ARG_ANCHOR_REPLY_REPLY_ID = "extra_anchor_reply_reply_id"

        fun newInstance(
            inspirationId: String,
            authorUid: String?,
            initialCount: Long,
            anchor: TheaterCommentAnchor?,
            trackingContext: TheaterCommentTrackingContext?
        ) = TheaterCommentFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_INSPIRATION_ID, inspirationId)
                putString(ARG_AUTHOR_UID, authorUid)
                putLong(ARG_INITIAL_COUNT, initialCount)
                // With a null anchor all three keys hold null strings; parseAnchor later turns
                // them back into a null anchor.
                putString(ARG_ANCHOR_COMMENT_ID, anchor?.rootCommentId)
                putString(ARG_ANCHOR_REPLY_ID, anchor?.replyId)
                putString(ARG_ANCHOR_REPLY_REPLY_ID, anchor?.replyReplyId)
                writeTrackingContext(trackingContext)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // on window detach, so it follows the fragment view and not the attach state.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state by viewModel.collectAsState()
                TheaterCommentContent(
                    state = state,
                    onIntent = viewModel::setIntent,
                    onProfileClick = { user ->
                        TheaterCommentProfileNavigator.openProfile(requireActivity(), user)
                    },
                    onReportClick = ::showCommentReport,
                    onDragGestureEnabledChanged = { enabled ->
                        gestureHost?.setDragEnabled(enabled)
                    },
                    onConsumeDrag = { dy, consumed ->
                        gestureHost?.consumeDrag(dy, consumed) ?: 0f
                    },
                    onPanelScrollEnabledChanged = { enabled ->
                        gestureHost?.setPanelScrollable(enabled)
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view sends a fresh Init intent built from
        // the same arguments.
        initData()
        initObserver()
    }

    private fun initData() {
        // A missing id or missing arguments both give an empty inspiration id.
        val inspirationId = arguments?.getString(ARG_INSPIRATION_ID).orEmpty()
        val authorUid = arguments?.getString(ARG_AUTHOR_UID)
        // getLong already returns 0 for a missing key; the elvis covers only null arguments.
        val initialCount = arguments?.getLong(ARG_INITIAL_COUNT) ?: 0L
        val anchor = arguments?.parseAnchor()
        val trackingContext = arguments?.parseTrackingContext()
        val currentUser = TheaterCommentCurrentUserResolver.resolve(authorUid)
        // Accessing sessionViewModel here resolves the owner through findStoryFragmentOwner, so
        // the fragment must already have a parent fragment. It also sets the store before the Init
        // intent is sent.
        viewModel.setSessionStore(sessionViewModel)

        BLog.i(
            TAG,
            "[initData] inspirationId=$inspirationId, authorUid=$authorUid, " +
                "initialCount=$initialCount, anchor=${anchor.describe()}, hasCurrentUser=${currentUser != null}"
        )

        viewModel.setIntent(
            TheaterCommentIntent.Init(
                context = TheaterCommentContext(
                    inspirationId = inspirationId,
                    authorUid = authorUid,
                    currentUser = currentUser,
                    anchor = anchor,
                    trackingContext = trackingContext
                ),
                initialCount = initialCount,
                currentUser = currentUser
            )
        )
    }

    /**
     * Each id is normalized first, and the anchor is dropped when hasAnyId is false. For example,
     * root " 55 ", reply "0" and replyReply null give an anchor with root "55" and the other two
     * ids null.
     */
    private fun Bundle.parseAnchor(): TheaterCommentAnchor? =
        TheaterCommentAnchor(
            rootCommentId = getString(ARG_ANCHOR_COMMENT_ID).normalizeId(),
            replyId = getString(ARG_ANCHOR_REPLY_ID).normalizeId(),
            replyReplyId = getString(ARG_ANCHOR_REPLY_REPLY_ID).normalizeId()
        ).takeIf { it.hasAnyId }

    /**
     * Blank strings and "0" count as no id. For example, " 0 " trims to "0" and becomes null, ""
     * becomes null, and " 42" becomes "42".
     */
    private fun String?.normalizeId(): String? =
        this?.trim()
            ?.takeIf { it.isNotEmpty() && it != "0" }

    private fun TheaterCommentAnchor?.describe(): String =
        if (this == null) "null" else "root=$rootCommentId, reply=$replyId, replyReply=$replyReplyId"

    fun showCommentReport(item: TheaterCommentItem) {
        // Casts the current state to TheaterCommentUiState; with no context yet, the agent id and
        // the extra inspiration_id are both empty.
        val inspirationId = (viewModel.currentState() as TheaterCommentUiState).context?.inspirationId.orEmpty()
        val broker = Broker.get()
        // When the broker finds no report service, firstService() is null and no report screen is
        // shown.
        broker.createAgent(IContentReportService::class.java).firstService()?.showContentReport(
            requireActivity(),
            ContentReportInfo(
                agentId = inspirationId,
                contentId = item.commentId,
                contentType = "video",
                extraParam = Gson().toJson(
                    mapOf(
                        "inspiration_id" to inspirationId,
                        "comment_id" to item.commentId,
                        "comment_uid" to item.user.uid,
                        "comment_content" to item.content
                    )
                ),
                false,
                reportTarget = item.toCommentReportTarget(inspirationId)
            )
        )
    }

    /**
     * Walks up the fragment hierarchy to the nearest StoryFragment ancestor,
     * falling back to the direct parent fragment when there is none.
     */
    fun findStoryFragmentOwner(): Fragment {
        // The search starts at the parent, so this fragment itself is never returned.
        var f: Fragment? = parentFragment
        while (f != null) {
            if (f is StoryFragment) return f
            f = f.parentFragment
        }
        BLog.w(TAG, "[findStoryFragmentOwner] fallback to parent fragment")
        // Throws IllegalStateException when there is no parent fragment at all.
        return requireParentFragment()
    }

    private fun initObserver() {
        subscribeEvent(viewModel, TheaterCommentEvent.ShowToast::class.java) { event ->
            SimpleTextToast.showInCenter(requireActivity(), event.message)
        }
        subscribeEvent(viewModel, TheaterCommentEvent.RequireLogin::class.java) {
            // Once the login succeeds, the current user is resolved again. If it is still null, no
            // ContinuePendingSubmit intent is sent and the pending submit stays in place.
            requireActivity().doWithLogin("challenge") {
                val state = viewModel.currentState() as TheaterCommentUiState
                TheaterCommentCurrentUserResolver.resolve(state.context?.authorUid)
                    ?.let { TheaterCommentIntent.ContinuePendingSubmit(it) }
                    ?.let(viewModel::setIntent)
            }
        }
        subscribeEvent(viewModel, TheaterCommentEvent.HideKeyboard::class.java) {
            hideKeyboard()
        }
    }

    fun hideKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // With no view, the window token is null and the call has nothing to hide; flag 0 sets no
        // extra hide conditions.
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
        // Clearing focus keeps the focused input from keeping the keyboard open after hiding.
        view?.clearFocus()
    }
}
