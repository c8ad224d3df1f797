/*
 * Shows the story comment list as a full-screen bottom-sheet dialog whose content is a Lynx
 * fragment loaded from a configured schema URL. onCreate dismisses the panel when it has no feed
 * id or no current feed item. onViewCreated binds views, starts building the Lynx fragment on the
 * lifecycle scope and listens for Lynx close events. onStart configures the sheet once per show,
 * and onDismiss resets that flag and reports the closed state to the story view model. Slide
 * offsets are forwarded to the feed view model as pixel heights.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.widget

import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentAnchor
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentTrackingContext
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.lynxapi.LynxApi
import com.bytedance.dreamina.settings.lynx.LynxSchemaConfig
import com.bytedance.dreamina.settings.lynx.LynxSchemaConfigSettings
import com.bytedance.dreamina.storyimpl.StoryIntent
import com.bytedance.dreamina.storyimpl.StoryViewModel
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedEvent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedViewModel
import com.bytedance.dreamina.ui.fragment.CompatBottomSheetDialogFragment
import com.bytedance.dreamina.ui.utils.FragmentUtils
import com.bytedance.dreamina.utils.LightDarkModeUtils
import com.bytedance.dreamina.utils.UrlUtils
import com.bytedance.dreamina.utils.lynx.LynxEventFlow
import com.bytedance.dreamina.utils.struct.json
import com.bytedance.dreamina.utils.struct.parseJson
import com.ralmedor.and.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.mimenix.config.getSettings
import com.mimenix.core.utils.ScreenUtils
import com.mimenix.log.BLog
import com.mimenix.lynx.HybridLynxModule
import com.mimenix.ui.util.setHeight
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class StoryCommentPanel : CompatBottomSheetDialogFragment() {
    private var effectItem: InspirationItem? = null
    private lateinit var commentRoot: StoryCommentFrameLayout
    private lateinit var commentContainer: FragmentContainerView
    private var started = false
    /**
     * Comes from the Lynx schema settings; when it is null, createLynxFragment returns without
     * adding any content.
     */
    private val deeplinkComment: String? by lazy {
        (getSettings(LynxSchemaConfigSettings::class) as LynxSchemaConfig).storyConfig.comment
            .schema
    }
    /**
     * Scoped to the parent fragment's store, so it shares state with the hosting feed;
     * requireParentFragment throws if the panel is not shown from a fragment.
     */
    val feedViewModel: StoryFeedViewModel by createViewModelLazy(StoryFeedViewModel::class, {
        requireParentFragment().viewModelStore
    })
    /**
     * Activity-scoped, so comment-panel state and tracking fields are shared with the story
     * screen.
     */
    val storyViewModel: StoryViewModel by createViewModelLazy(StoryViewModel::class, {
        requireActivity().viewModelStore
    })
    /**
     * Carries Lynx "onCommentClose" events; initObserver only acts on those whose feed_item_id
     * matches this panel.
     */
    private val lynxEvent by lazy { LynxEventFlow("onCommentClose") }
    val feedResId: String? by lazy { requireArguments().getString(EXTRA_RES_ID) }
    val extraJson: String? by lazy { requireArguments().getString(EXTRA_JSON) }
    val commentExtra: String? by lazy { requireArguments().getString(COMMENT_EXTRA) }
    /**
     * Screen height minus a dimension offset, e.g. 2400 - 200 = 2200 px; it is used both as the
     * sheet height and as the peek height.
     */
    val peekHeight by lazy {
        (ScreenUtils.screenHeight(requireContext())) - resources.getDimensionPixelOffset(
            R.dimen.qd
        )
    }
    private val bottomSheetCallback by lazy {
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                BLog.d("StoryCommentPanel", "[onSlide]slideOffset:$slideOffset ")
                // Sends the offset and offset times peekHeight, e.g. 0.5 * 2200 = 1100 px; between
                // collapsed and hidden the library reports negative offsets, so the pixel value
                // goes negative too.
                feedViewModel.sendEvent(
                    StoryFeedEvent.CommentPanelChangedEvent(
                        slideOffset, (peekHeight * slideOffset).toInt()
                    )
                )
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }
        }
    }

    override fun getTheme(): Int = R.style.li

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.b6, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The bottom sheet is configured only once per show; reset on dismiss.
        if (started) {
            return
        }
        started = true
        // The sheet view is sized to peekHeight so that the expanded and peek heights match.
        dialog?.findViewById<View>(R.id.design_bottom_sheet)?.apply {
            setHeight(peekHeight)
            setBackgroundColor(Color.BLACK)
        }
        // This runs after onViewCreated has installed SlideLeftBehavior on the sheet's layout
        // params.
        val bottomSheetBehavior = with(FragmentUtils) { findBottomSheetBehavior() }
        bottomSheetBehavior?.apply {
            peekHeight = this@StoryCommentPanel.peekHeight
            isHideable = true
            // Opens fully expanded, and the callback is added only on the first onStart of each
            // show, so slide events are not doubled.
            state = BottomSheetBehavior.STATE_EXPANDED
            addBottomSheetCallback(bottomSheetCallback)
        }
    }

    private fun bindViews(view: View) {
        commentRoot = view.findViewById(R.id.comment_panel_root)
        commentContainer = view.findViewById(R.id.comment_panel_container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id, or a feed with no current item, dismisses the panel at once.
        feedResId?.let { feedViewModel.currentState.currentItem }?.also { effectItem = it } ?: run {
            BLog.i("StoryCommentPanel", "[onCreate] dismiss due to null id")
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        BLog.d("StoryCommentPanel", "[onDismiss]")
        // Reports the closed state so the story screen can react; clearing started lets the next
        // show reconfigure the sheet.
        storyViewModel.sendIntent(StoryIntent.UpdateCommentPanelState(false))
        started = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.apply {
                decorView.setPadding(0, 0, 0, 0)
                // A value of -1 is MATCH_PARENT, so together with the cleared decor padding the
                // window fills the screen.
                attributes = attributes.apply { width = -1; height = -1 }
            }
        }
    }

    /**
     * Builds and attaches the Lynx comment fragment at most once. It skips the work if the
     * container already holds a fragment, for example after the view is recreated. It also skips
     * it when no schema is configured.
     */
    suspend fun createLynxFragment() {
        if (childFragmentManager.findFragmentById(R.id.comment_panel_container) != null
        ) return
        val deeplink = deeplinkComment ?: return
        // JSON building, Gson serialization, the storage read and the account lookups run on the
        // IO dispatcher. The three results come back as a Triple.
        val (extraJsonObj, commentExtraObj, apmAttrJson) = withContext(Dispatchers.IO) {
            // Starts from the caller's extra JSON and adds feed and tracking fields. With
            // org.json, putting a null value removes the key, so a missing author sec uid or rank
            // leaves its key out.
            val extra = parseJson(extraJson).apply {
                put("feed_item_id", feedResId)
                put("only_show_input", "0")
                put("comment_count", feedViewModel.currentState.commentCount)
                val authorSecUid =
                    feedViewModel.currentState.currentItem?.authorInfo?.secUID
                put("item_author_sec_uid", authorSecUid)
                put("enter_from", storyViewModel.enterFrom)
                put("from_page", storyViewModel.fromPage)
                put("event_page", storyViewModel.eventPage)
                put("impression_id", feedViewModel.impressionId)
                // Rank is only looked up when a feed id exists.
                put("rank", feedResId?.let { storyViewModel.getRank(it) })
                put("personal_page_tab", storyViewModel.personalPageTab)
                put("theme", if (LightDarkModeUtils.isLightMode()) "light" else "dark")
            }
            val commentExtraObj = parseJson(commentExtra).apply {
                // If any step throws, for example serializing the item or finding the account
                // service, the later keys are skipped and the object built so far is still used.
                runCatching {
                    put("item", JSONObject(Gson().toJson(feedViewModel.currentState.currentItem)))
                    put(
                        "cacheData",
                        HybridLynxModule.getStorageString("COMMENT_LIST_CACHE")
                    )
                    val userInfoService =
                        Broker.get().with(IAccountService::class.java).first() as IAccountService
                    put("user_info", userInfoService.getAccountInfo())
                }
            }
            // Monitor parameters carry only the viewer's sec_uid. The value is absent when the
            // account lookup fails or returns no info.
            Triple(extra, commentExtraObj, json {
                runCatching {
                    val userInfoService =
                        Broker.get().with(IAccountService::class.java).first() as IAccountService
                    put("sec_uid", userInfoService.getAccountInfo()?.optString("sec_uid"))
                }
            })
        }
        BLog.d("StoryCommentPanel", "[createLynxFragment] extraJson:${extraJsonObj}")
        // The extra fields become query parameters on the schema URL. The comment extra object is
        // passed as Lynx init data.
        val url = UrlUtils.appendJsonParams(deeplink, extraJsonObj)
        val lynxFragment = (Broker.get().with(LynxApi::class.java).first() as LynxApi)
            .getLynxFragment(url, initData = commentExtraObj, monitorParams = apmAttrJson)
        // Uses replace so the container ends up holding just this fragment.
        childFragmentManager.beginTransaction()
            .replace(R.id.comment_panel_container, lynxFragment).commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet view is looked up from the window root, because the bottom-sheet container is
        // outside the fragment's own view.
        view.rootView.findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            val params = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
            context?.let { params.behavior = SlideLeftBehavior(it, null) }
        }
        bindViews(view)
        // Fragment creation suspends on IO, so it is launched on the lifecycle scope. The observer
        // is registered without waiting for it.
        lifecycleScope.launch {
            createLynxFragment()
        }
        initObserver()
    }

    private fun initObserver() {
        lynxEvent.collect(this, FlowCollector {
            // optString returns an empty string when the key is missing, so events without a
            // matching id, and every event when feedResId is null, are ignored.
            if (it.data.optString("feed_item_id") != feedResId) return@FlowCollector
            BLog.i("StoryCommentPanel", "[initObserver] dismiss by lynx")
            dismiss()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        BLog.d("StoryCommentPanel", "[onDestroyView]")
    }

    companion object {
        private const val EXTRA_RES_ID = "EXTRA_RES_ID"
        private const val EXTRA_JSON = "EXTRA_JSON"
        private const val COMMENT_EXTRA = "COMMENT_EXTRA"

        fun newInstance(
            resId: String, extraJson: String?, commentExtra: String?
        ): StoryCommentPanel {
            // The literal keys match the companion constants that the lazy argument getters read.
            val bundle = Bundle().apply {
                putString("EXTRA_RES_ID", resId)
                putString("EXTRA_JSON", extraJson)
                putString("COMMENT_EXTRA", commentExtra)
            }
            return StoryCommentPanel().apply { arguments = bundle }
        }

        /**
         * The theater comment form. The panel loads its own count and list for [resId], so the
         * initial count, anchor and tracking context are not passed on.
         */
        fun newInstance(
            resId: String, extraJson: String?, commentExtra: String?, initialCount: Long,
            anchor: TheaterCommentAnchor?, trackingContext: TheaterCommentTrackingContext?
        ): StoryCommentPanel = newInstance(resId, extraJson, commentExtra)
    }
}
