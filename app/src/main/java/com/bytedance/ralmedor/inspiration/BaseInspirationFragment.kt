/*
 * Base fragment for one page of an inspiration detail screen. It inflates a shared shell layout,
 * nests the subclass layout inside it, and wires gestures, like, share, more-options, cut-same,
 * prompt and used-skill behaviour through delegates registered at construction. onCreate reads the
 * id, page token and serialized lynx model from the arguments and finds the detail item in the
 * activity-scoped view model; onViewCreated then builds the creation coordinator, follows the
 * inset and deletion flows and binds the views. The host calls enter and leave as pages change,
 * and isCurrentPage decides whether pause and resume toggle the shared active flag.
 */
package com.bytedance.ralmedor.inspiration

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.Insets
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.ProducerDownloadManager
import com.bytedance.ralmedor.inspiration.delegate.InspirationCutSameDelegate
import com.bytedance.ralmedor.inspiration.delegate.InspirationLikeDelegate
import com.bytedance.ralmedor.inspiration.delegate.InspirationPromptUIDelegate
import com.bytedance.ralmedor.inspiration.delegate.InspirationReviewStatusDelegate
import com.bytedance.ralmedor.inspiration.delegate.InspirationSharePanelDelegate
import com.bytedance.ralmedor.inspiration.delegate.InspirationUsedSkillUIDelegate
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.InspirationLynxModel
import com.bytedance.ralmedor.inspiration.entity.InspirationType
import com.bytedance.ralmedor.inspiration.entity.getEditType
import com.bytedance.ralmedor.inspiration.entity.isCourseVideo
import com.bytedance.ralmedor.inspiration.entity.templateContentType
import com.bytedance.ralmedor.inspiration.model.InspirationMetricPresentation
import com.bytedance.ralmedor.inspiration.report.InspirationTrackingIdentity
import com.bytedance.ralmedor.inspiration.report.InspirationTrackingIdentityResolver
import com.bytedance.ralmedor.inspiration.service.InspirationCreationCoordinator
import com.bytedance.ralmedor.inspiration.service.InspirationCreationSurface
import com.bytedance.ralmedor.inspiration.service.InspirationSkillUseContext
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationLikeIntent
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationLikeViewModel
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationReviewStateIntent
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationReviewStatusViewModel
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationViewModel
import com.bytedance.dreamina.loginWithEnterParams
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.dreamina.ui.dialog.DreaminaDialog
import com.bytedance.dreamina.ui.dialog.cancelOnTouchOutside
import com.bytedance.dreamina.ui.dialog.cancelable
import com.bytedance.dreamina.ui.dialog.dimAmount
import com.bytedance.dreamina.ui.tapgesture.TapGestureController
import com.bytedance.dreamina.ui.tapgesture.TapGestureView
import com.bytedance.dreamina.ui.theme.DreaminaTheme
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.google.gson.Gson
import com.mimenix.core.api.LoginService
import com.mimenix.core.ext.dp
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.media.IMediaPickerService
import com.mimenix.ui.mvi.MviView
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.setMarginTop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import java.lang.ref.WeakReference

/**
 * Subclasses supply the body layout, initView and the more-options and share handlers, and may
 * override the tap, interrupt and retry hooks.
 */
abstract class BaseInspirationFragment : DelegateFragment(), MviView,
        AndroidScopeComponent {
    companion object {}

    /**
     * Assigned in initBaseView during onViewCreated; reading it before then throws an
     * uninitialized-property exception.
     */
    lateinit var heartIconContainer: View

    /**
     * Set from outside; onPause and onResume change the shared active flag only when it is true,
     * so off-screen pages leave it alone.
     */
    @JvmField
    var isCurrentPage = false

    /**
     * Created in onViewCreated and disposed in onDestroyView, so it is usable only while the view
     * exists.
     */
    internal lateinit var creationCoordinator: InspirationCreationCoordinator
    private lateinit var vGesture: TapGestureView
    private var shareButton: View? = null

    /**
     * Replaced only through initData and updateDetailItem, and the cut-same delegate receives
     * updateDetailItem as a function reference.
     */
    var detailItem: InspirationDetailItem? = null
        private set

    var lynxModel: InspirationLynxModel? = null
        private set

    // Deferred until the fragment is resumed
    private var pendingSkillUseContext: InspirationSkillUseContext? = null

    /**
     * Activity-scoped, so every page of the activity shares its active flag, insets and deletion
     * flow.
     */
    val viewModel: InspirationViewModel by activityViewModels()
    private val likeViewModel: InspirationLikeViewModel by viewModel()
    private val reviewStatusViewModel: InspirationReviewStatusViewModel by viewModel()
    private val loginService by lazy(LoginServiceProvider)

    /**
     * Stays empty until initData runs in onCreate, and is also empty when the argument is missing.
     */
    var inspirationId = ""
        private set

    var pageToken = ""
        private set

    override val scope: Scope by fragmentScope()

    /**
     * Read by the Compose LikeLottieView in initBaseView and shown by animateIcon only when it is
     * not already visible.
     */
    @JvmField
    val likeLottieState = LikeLottieViewState()

    internal val mediaPickerService: IMediaPickerService by inject()
    val downloadManager: ProducerDownloadManager by inject()

    /**
     * The delegates receive lambdas rather than values, so they always read the current item, lynx
     * model and id, which change after construction. The last lambda touches creationCoordinator,
     * so it must only run after onViewCreated.
     */
    @JvmField
    val cutSameDelegate = InspirationCutSameDelegate(
        this,
        { detailItem },
        ::updateDetailItem,
        { lynxModel },
        { inspirationId },
        { enterMethod, enterFrom, editType, callback ->
            checkWithLogin(enterMethod, enterFrom, editType, callback)
        },
        { getEditType(detailItem?.inspirationType) },
        ::reportAction,
        { onInterrupt("go_create") },
        { target ->
            creationCoordinator.open(
                target,
                pageToken,
                lynxModel,
                InspirationCreationSurface.DETAIL,
                onWillPresent = { onInterrupt("go_create") }
            )
        }
    )

    /**
     * The metric lambda yields UsageCount when the id is null or the host activity is not an
     * InspirationDetailActivity.
     */
    private val promptUIDelegate = InspirationPromptUIDelegate(
        this,
        ::reportAction,
        { lynxModel },
        { onInterrupt("click_tutorial_play") },
        { id ->
            id?.let { (activity as? InspirationDetailActivity)?.getMetricPresentation(it) }
                ?: InspirationMetricPresentation.UsageCount
        }
    )

    private val usedSkillUIDelegate = InspirationUsedSkillUIDelegate(
        this,
        { detailItem },
        ::useSkill
    )

    /**
     * A delete chosen in the panel goes to handleDeleteInspiration, which subclasses may override.
     */
    private val sharePanelDelegate = InspirationSharePanelDelegate(
        this,
        { detailItem },
        { lynxModel },
        { downloadManager },
        { getShareReportParams(it) },
        { getTrackingIdentity(it).toMap() },
        { handleDeleteInspiration(it) }
    )

    /**
     * Lazy, so vGesture is read only when a tap arrives after onViewCreated set it; the event
     * coordinates are truncated to Int.
     */
    private val gestureListener by lazy {
        object : TapGestureController.OnGestureListener {
            override fun onSingleTap(event: android.view.MotionEvent) {
                this@BaseInspirationFragment.onSingleTap(vGesture, event.x.toInt(), event.y.toInt())
            }

            override fun onDoubleTap2(event: android.view.MotionEvent) {
                this@BaseInspirationFragment.onDoubleTap()
            }

            override fun onDown2(event: android.view.MotionEvent) {}
        }
    }

    /**
     * This block runs after the delegate properties declared above are initialized; moving it
     * above them would register null values.
     */
    init {
        registerDelegate(InspirationLikeDelegate(this))
        registerDelegate(InspirationReviewStatusDelegate(this))
        registerDelegate(cutSameDelegate)
        registerDelegate(promptUIDelegate)
        registerDelegate(usedSkillUIDelegate)
        registerDelegate(sharePanelDelegate)
    }

    open fun onSingleTap(view: View, x: Int, y: Int) {}

    abstract fun getLayoutResId(): Int

    abstract fun initView(view: View)

    /**
     * Both double and multi tap like the item rather than toggling it, through animateIcon.
     */
    open fun onDoubleTap() {
        animateIcon()
    }

    open fun onMultiTap() {
        animateIcon()
    }

    /**
     * Delegates pass reasons such as go_create or click_tutorial_play, which become the play-end
     * reason for this id.
     */
    open fun onInterrupt(reason: String) {
        viewModel.emitPlayEnd(inspirationId, reason)
    }

    abstract fun onMoreOptionsClick()
    abstract fun onShareClick()

    open fun onLongPress() {}

    open fun onRetry() {}

    /**
     * When logged out the callback runs only after the login flow reports, and never if the
     * fragment has no activity. The report_info JSON gets edit_type only for a non-empty editType;
     * for example, enterMethod share with a null editType gives enter_from inspiration_detail and
     * enter_method share only.
     */
    fun checkWithLogin(
        enterMethod: String,
        enterFrom: String = "inspiration_detail",
        editType: String? = null,
        callback: ((Boolean) -> Unit)? = null
    ) {
        if (!loginService.isLogin) {
            this.activity?.let {
                it.loginWithEnterParams(
                    enterFrom, null,
                    mapOf(
                        "key_uc_enter_from" to enterFrom,
                        "key_uc_enter_method" to enterMethod,
                        "report_info" to Gson().toJson(
                            mapOf(
                                "enter_from" to enterFrom,
                                "enter_method" to enterMethod
                            ).plus(listOfNotNull(editType?.takeIf { type -> type.isNotEmpty() }?.let { type ->
                                "edit_type" to type
                            }))
                        )
                    )
                ) { isLogin -> callback?.invoke(isLogin) }
            }
        } else {
            callback?.invoke(true)
        }
    }

    override fun onPause() {
        super.onPause()
        if (isCurrentPage) {
            viewModel.setActive(false)
        }
    }

    /**
     * Course videos ignore the gesture. After login the like intent is sent only if the item is
     * not already liked, so repeated double taps never unlike, but the heart is shown each time.
     */
    private fun animateIcon() {
        if (detailItem?.isCourseVideo() == true) {
            return
        }
        checkWithLogin(
            "like_template",
            editType = getEditType(detailItem?.inspirationType)
        ) {
            if (it) {
                if (!likeViewModel.currentState.hasLiked) {
                    likeViewModel.sendIntent(InspirationLikeIntent.ToggleLike)
                    reportAction("double_click_like")
                }
                heartIconContainer.visible()
                if (likeLottieState.isVisible) {
                    return@checkWithLogin
                }
                likeLottieState.show()
            }
        }
    }

    /**
     * Insets are applied on pre-draw so the shell views are laid out first; the flow collected in
     * onViewCreated covers later changes.
     */
    open fun enter() {
        viewModel.setActive(true)
        view?.let { view ->
            view.doOnPreDraw {
                applyInsets(view, viewModel.insets.value)
            }
        }
    }

    /**
     * Reports leave, recycles the prompt UI and clears the shared active flag.
     */
    open fun leave() {
        reportAction("leave")
        promptUIDelegate.onRecycle()
        viewModel.setActive(false)
    }

    /**
     * The coordinator is disposed before super tears down the view and its lifecycle scope.
     */
    override fun onDestroyView() {
        creationCoordinator.dispose()
        super.onDestroyView()
    }

    /**
     * The pending context is cleared before it is opened, so each deferred request runs at most
     * once.
     */
    override fun onResume() {
        super.onResume()
        creationCoordinator.onResume()
        pendingSkillUseContext?.let {
            pendingSkillUseContext = null
            openUsedSkill(it)
        }
        if (isCurrentPage) {
            viewModel.setActive(true)
        }
    }

    /**
     * Shares gen_panel with netError, so invalidate(false) hides the panel even while the error
     * layout is meant to show. When the panel is already hidden, clearing does nothing. A null
     * reason keeps the previous reason text.
     */
    fun invalidate(isInvalid: Boolean, reason: String? = null) {
        val view = view ?: return
        val layout = view.findViewById<View>(R.id.gen_panel)
        if (!layout.isShown && !isInvalid) return
        val invalidLayout = view.findViewById<View>(R.id.tv_prompt_reason)

        if (isInvalid) {
            layout.visible()
            invalidLayout.visible()
            reason?.let {
                view.findViewById<TextView>(R.id.tv_reason_content).text = reason
            }
        } else {
            layout.gone()
            invalidLayout.gone()
        }
    }

    /**
     * The retry click listener is set again on every call. The early return and panel sharing
     * follow invalidate.
     */
    fun netError(isError: Boolean) {
        val view = view ?: return
        val layout = view.findViewById<View>(R.id.gen_panel)
        if (!layout.isShown && !isError) return
        val errorLayout = view.findViewById<View>(R.id.ll_prompt_generate_failed)
        ViewUtils.setOnDebouncedClickListener(view.findViewById<View>(R.id.shape_generate_failed_edit)) {
            onRetry()
        }

        if (isError) {
            layout.visible()
            errorLayout.visible()
        } else {
            layout.gone()
            errorLayout.gone()
        }
    }

    /** The like button drawn again for the page's like state; disabled pages dim it. */
    fun refreshLikeState(enabled: Boolean) = updateLikeButton(enabled)

    /**
     * Course videos hide the button entirely. Disabling an already disabled button returns without
     * changes; enabling redraws the icon from the like view model's hasLiked state and restores
     * the label alpha from 0.2 to 1.
     */
    private fun updateLikeButton(
        enabled: Boolean
    ) {
        val view = view ?: return
        val vgLikeTemplate = view.findViewById<View>(R.id.vg_like_template)
        val tvLikeTemplate = view.findViewById<TextView>(R.id.tv_like_template)
        val ivLikeTemplate = view.findViewById<ImageView>(R.id.iv_like_template)

        if (detailItem?.isCourseVideo() == true) {
            vgLikeTemplate.gone()
            return
        } else {
            vgLikeTemplate.visible()
        }

        if (!enabled && !ivLikeTemplate.isEnabled) return

        if (!enabled) {
            tvLikeTemplate.alpha = 0.2f
            ivLikeTemplate.setImageResource(R.drawable.icon_inspiration_like_disable)
        } else {
            tvLikeTemplate.alpha = 1f
            if (likeViewModel.currentState.hasLiked) {
                ivLikeTemplate.setImageResource(R.drawable.icon_inspiration_like_like)
            } else {
                ivLikeTemplate.setImageResource(R.drawable.icon_inspiration_like_unlike)
            }
        }
        ivLikeTemplate.isEnabled = enabled
        vgLikeTemplate.isEnabled = enabled
    }

    /**
     * The dialog cannot be cancelled by back or outside touch, so only the two buttons close it,
     * and the positive one starts the deletion.
     */
    open fun handleDeleteInspiration(item: InspirationDetailItem) {
        val act = this.activity ?: return
        DreaminaDialog.Builder()
            .apply {
                dimAmount = 0f
                isCancelable = false
                isCanceledOnTouchOutside = false
            }
            .setTitle("确定删除该作品？")
            .setContent("删除后，该作品将从「我发布的作品」中移除，且不再公开展示")
            .setMaxWidth(231.dp)
            .setPositiveButton("确认") {
                deleteMyPublishInspiration(item)
                true
            }
            .setNegativeButton("取消") {
                true
            }
            .setGravity(Gravity.CENTER)
            .build(act)
            .show()
    }

    /**
     * Deletion runs on the IO dispatcher. Only on success, and only while the weakly held
     * lifecycle scope still exists, is the activity finished on that scope.
     */
    fun deleteMyPublishInspiration(item: InspirationDetailItem) {
        val scopeRef = WeakReference(lifecycleScope)
        GlobalScope.launch(Dispatchers.IO) {
            val deleted = viewModel.deleteInspiration(item)
            if (deleted) {
                scopeRef.get()?.launch {
                    activity?.finish()
                }
            }
        }
    }

    /**
     * showMorePanel and showSharePanel open the same delegate panel, differing only in the first
     * flag, true here.
     */
    fun showMorePanel(
        contentType: String,
        shareItemInfoType: String
    ) {
        sharePanelDelegate.open(true, contentType, shareItemInfoType)
    }

    fun showSharePanel(
        contentType: String,
        shareItemInfoType: String
    ) {
        sharePanelDelegate.open(false, contentType, shareItemInfoType)
    }

    /**
     * Before RESUMED the context is stored instead, replacing any earlier pending one, and
     * onResume opens it.
     */
    fun useSkill(context: InspirationSkillUseContext) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            openUsedSkill(context)
        } else {
            pendingSkillUseContext = context
        }
    }

    /**
     * The item id is captured before login; after login the current item is read again and the
     * skill opens only if the id still matches, so a request made for a replaced item is dropped.
     */
    private fun openUsedSkill(context: InspirationSkillUseContext) {
        val item = detailItem ?: return
        val enterMethod =
            lynxModel?.reportParams?.enterMethod ?: "use_inspiration"
        val enterFrom =
            lynxModel?.reportParams?.enterFrom ?: "inspiration_detail"
        checkWithLogin(
            enterMethod,
            enterFrom,
            getEditType(InspirationType.SKILL.value)
        ) { isLogin ->
            val current = detailItem
            if (isLogin && current != null && current.id == item.id) {
                creationCoordinator.openSkill(
                    current,
                    pageToken,
                    lynxModel,
                    context
                ) {
                    onInterrupt("go_create")
                }
            }
        }
    }

    /**
     * Each task id is null when the item has no source task info; the lynx report params are
     * passed along.
     */
    fun getTrackingIdentity(item: InspirationDetailItem): InspirationTrackingIdentity {
        val sourceTaskInfo = item.inspirationItem?.sourceTaskInfo
        return InspirationTrackingIdentityResolver.resolve(
            sourceTaskInfo?.threadID,
            sourceTaskInfo?.runID,
            sourceTaskInfo?.generateID,
            sourceTaskInfo?.resultID,
            lynxModel?.reportParams
        )
    }

    /**
     * A new mutable map is built on each call, so callers may add keys without affecting other
     * calls.
     */
    fun getShareReportParams(item: InspirationDetailItem): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        hashMap["share_type"] = "template_share"
        hashMap["edit_type"] = getEditType(item.inspirationType)
        hashMap["template_content_type"] = item.templateContentType()
        hashMap["template_id"] = item.id
        hashMap["category"] = item.tab
        return hashMap
    }

    fun applyInsets(view: View, insets: Insets) {
        // Top margin is insets.top plus 8dp. At density 3 with insets.top = 72px, that gives 72 + 24 =
        // 96px.
        view.findViewById<View>(R.id.iv_apply)?.setMarginTop(insets.top + DisplayUtils.dp2px(8))
        view.findViewById<View>(R.id.tv_like_share)?.setMarginTop(insets.top + DisplayUtils.dp2px(8))
        // The bottom margin keeps 8dp above the bottom inset (at least 8dp) and 8dp more.
        val padding = DisplayUtils.dp2px(8)
        // At density 3 with insets.bottom 0, padding is 24px and the bottom margin is max(24, 0) +
        // 24 = 48px; with insets.bottom 100 it is 100 + 24 = 124px.
        onViewSizeChanged(view, insets.top, padding.coerceAtLeast(insets.bottom) + padding)
    }

    /** The page's insets changed; subclasses place their guides. */
    open fun onViewSizeChanged(rootView: View, topMargin: Int, bottomMargin: Int) {}

    /**
     * Course videos hide both buttons; otherwise exactly one of more and share is visible, chosen
     * by showMore.
     */
    fun updateTopButtons(view: View, showMore: Boolean) {
        val moreButton = view.findViewById<View>(R.id.iv_apply)
        val shareButton = view.findViewById<View>(R.id.tv_like_share)
        if (detailItem?.isCourseVideo() == true) {
            moreButton?.gone()
            shareButton?.gone()
            return
        }
        if (showMore) {
            moreButton?.visibility = View.VISIBLE
            shareButton?.visibility = View.GONE
        } else {
            moreButton?.visibility = View.GONE
            shareButton?.visibility = View.VISIBLE
        }
    }

    /**
     * Hosts the like animation in Compose, attaches the gesture listener and sets debounced
     * clicks; more and share call the subclass only after a successful login.
     */
    private fun initBaseView(view: View) {
        view.findViewById<ComposeView>(R.id.compose_view_prompt)
            .setContent {
                DreaminaTheme {
                    LikeLottieView(likeLottieState)
                }
            }

        heartIconContainer = view.findViewById(R.id.ic_likes_heart)
        vGesture = view.findViewById(R.id.inspiration_feed_gesture)
        vGesture.setGestureListener(gestureListener)
        ViewUtils.setOnDebouncedClickListener(view.findViewById<TextView>(R.id.iv_cut_same)) {
            cutSameDelegate.openCutSame()
        }
        val moreButton = view.findViewById<View>(R.id.iv_apply)
        ViewUtils.setOnDebouncedClickListener(moreButton) {
            checkWithLogin("more_options", editType = getEditType(detailItem?.inspirationType)) { isLogin ->
                if (isLogin) onMoreOptionsClick()
            }
        }
        val share = view.findViewById<View>(R.id.tv_like_share)
        ViewUtils.setOnDebouncedClickListener(share) {
            checkWithLogin("share", editType = getEditType(detailItem?.inspirationType)) { isLogin ->
                if (isLogin) onShareClick()
            }
        }
        shareButton = share
    }

    /**
     * Runs after initData, so it uses argument values; with no item the id is empty, and the
     * review status is shown only when the lynx config says so.
     */
    private fun initReviewStatus() {
        reviewStatusViewModel.sendIntent(InspirationReviewStateIntent.InitReviewStatus(
            pageToken,
            lynxModel?.config?.isShowReviewStatus == true,
            detailItem?.id ?: "",
            detailItem?.reviewStatus?.status,
            detailItem?.inspirationItem?.statusDetail?.rejectedReason,
            getEditType(detailItem?.inspirationType)
        ))
    }

    fun reportAction(action: String) {
        viewModel.reportTemplateAction(action)
    }

    /**
     * Refreshes the cut-same button first, then redraws the like button for the new state.
     */
    fun updateEnabled(enabled: Boolean) {
        cutSameDelegate.refreshButton()
        updateLikeButton(enabled)
    }

    /**
     * detailItem stays null when the shared list is not loaded or holds no matching id. lynxModel
     * is parsed with Gson only when its argument is present.
     */
    fun initData() {
        inspirationId = requireArguments().getString("extra_inspiration_id") ?: ""
        pageToken = requireArguments().getString("extra_page_token") ?: ""
        detailItem = viewModel.inspirationsData.value?.items?.find {
            it.id == inspirationId
        }
        requireArguments().getString("extra_inspiration_lynx_model")?.let {
            lynxModel = Gson().fromJson(it, InspirationLynxModel::class.java)
        }
    }

    /**
     * initData must run before initReviewStatus, which reads the fields it sets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initReviewStatus()
    }

    /**
     * The field updates even without a view; the view refresh is skipped then, and onViewCreated
     * later binds static metadata from the stored item.
     */
    fun updateDetailItem(item: InspirationDetailItem?) {
        detailItem = item
        val view = view ?: return
        item?.let { promptUIDelegate.bindMetadataAnimated(view, it) }
        usedSkillUIDelegate.refreshSkillView()
        cutSameDelegate.refreshButton()
    }

    /**
     * The coordinator is built before initBaseView and initView so that clicks and subclass code
     * can use it. initBaseView runs before initView so that subclasses can rely on the shell
     * views. Both flows stop with the view lifecycle, and a deletion matching this page's id marks
     * it invalid.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        creationCoordinator = InspirationCreationCoordinator(
            requireActivity(),
            mediaPickerService,
            viewLifecycleOwner.lifecycleScope
        )
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.insets.collect {
                applyInsets(view, it)
            }
        }
        initBaseView(view)
        initView(view)
        detailItem?.let {
            promptUIDelegate.bindMetadataStatic(view, it)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.deletedInspirationId.collect {
                if (it == inspirationId) {
                    invalidate(true)
                }
            }
        }
    }

    /**
     * The shell layout is inflated first, and the subclass layout is attached into its cl_main
     * container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root =
            inflater.inflate(R.layout.fragment_inspiration_base, container, false)
        val body = root.findViewById<ConstraintLayout>(R.id.cl_main)
        inflater.inflate(getLayoutResId(), body, true)
        return root
    }
}
