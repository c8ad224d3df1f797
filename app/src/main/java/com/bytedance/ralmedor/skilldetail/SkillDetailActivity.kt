/*
 * Hosts the skill detail page. It reads the skill id, tracking properties and flags from the
 * launching intent, wraps SkillDetailContentView in a swipe-back root and asks the view model to
 * load the skill. Each state from viewModel.state is cached in uiState and pushed to the view by
 * renderState. One-shot events go to handleEvent, which hands a chosen skill to a
 * ShortDramaSkillDetailGuard, to a ResultReceiver carried in the intent, or back as an activity
 * result. When the intent has "use_scene", the guard must allow the page to open, and rendering
 * and the use button do nothing while it reports a different account.
 */
package com.bytedance.ralmedor.skilldetail

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.widget.FrameLayout
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.bytedance.ralmedor.inspiration.report.InspirationTemplateDetailTracker
import com.bytedance.crash.Npth
import com.bytedance.dreamina.ui.activity.DreaminaActivity
import com.bytedance.dreamina.ui.activity.pager.widget.SwipeBackFrameLayout
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.dreamina.ui.utils.SwipeBackHelper
import com.bytedance.pippit.inputbox.report.SkillDetailTrackingContext
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.bytedance.sysoptimizer.ReceiverRegisterAnrOptimizer
import com.bytedance.sysoptimizer.ReceiverRegisterLancet
import com.mimenix.core.utils.resourceString
import com.mimenix.ui.mvi.MviView
import org.koin.androidx.viewmodel.ext.android.viewModel

class SkillDetailActivity : DreaminaActivity(), MviView {

    private lateinit var swipeBackRoot: SwipeBackFrameLayout
    private lateinit var contentView: SkillDetailContentView
    private var trackingParams: Map<String, Any>? = null
    /**
     * Set on the first onStart, so the "show" event and the shown report go out once per activity
     * instance rather than on every return to the foreground.
     */
    private var shownReported = false
    private var receiverRegistered = false
    /**
     * Makes finishAsBack run once, so a close tap, a swipe and a back press that overlap report
     * "back" only once.
     */
    private var finishRequested = false
    /**
     * Non-null only when the intent carries "use_scene". Its presence switches loading, use
     * checks, tracking and result delivery to the guard's paths.
     */
    var guard: ShortDramaSkillDetailGuard? = null
    val viewModel: SkillDetailViewModel by viewModel()

    /**
     * Null until the view model's first emission, and renderState does nothing while it is null.
     */
    private var uiState: SkillDetailUiState? = null
    /**
     * Set or cleared by the debug fixture broadcast; an extra of "none" or a missing extra leaves
     * it null.
     */
    var fixtureName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // If the guard refuses, the activity finishes before any view is built, so the lateinit
        // contentView stays unset. onStart and onBackPressed check isInitialized for this case.
        if (intent.hasExtra("use_scene")) {
            guard = ShortDramaSkillDetailGuard(this)
            if (guard?.openSkillDetail() != true) {
                finish()
                return
            }
        }

        // If this yields null, every trackEvent call sends nothing.
        trackingParams = InspirationTemplateDetailTracker.parsePropertiesJson(
            intent.getStringExtra("template_detail_tracking")
        )
        // Starts in the collapsed style, matching the content view, which starts collapsed.
        setStatusBarStyle(false)

        swipeBackRoot = SwipeBackFrameLayout(this)
        contentView = SkillDetailContentView(
            this,
            intent.getBooleanExtra("show_use_button", true)
        ).apply {
            setOnClose { finishAsBack() }
            setOnFavorite { viewModel.sendIntent(SkillDetailIntent.ToggleFavorite) }
            setOnUseSkill {
                // With a guard, a use tap is ignored unless the guard reports the same account.
                // Without a guard, this check passes.
                if (guard != null && guard?.isSameAccount() != true) return@setOnUseSkill
                // The answer comes back as ReturnSelectedSkill in handleEvent.
                if (intent.getBooleanExtra("show_use_button", true)) {
                    trackEvent("use")
                    viewModel.sendIntent(SkillDetailIntent.UseSkill)
                }
            }
            setOnOpenAuthorProfile { secUid, authorName ->
                SkillAuthorProfileNavigator.navigateToAuthorProfile(
                    this@SkillDetailActivity,
                    secUid,
                    authorName
                )
            }
            // While the full-screen showcase is open, the status bar uses the expanded style and
            // swipe-back is off. Collapsing turns both back.
            setOnExpandedChanged { expanded ->
                setStatusBarStyle(expanded)
                swipeBackRoot.setSwipeBackEnabled(!expanded)
            }
        }
        swipeBackRoot.addView(
            contentView,
            android.widget.FrameLayout.LayoutParams(
                android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                android.widget.FrameLayout.LayoutParams.MATCH_PARENT
            )
        )
        setContentView(swipeBackRoot)
        // A finished swipe takes the same path as the close button, so it is tracked as "back"
        // once.
        swipeBackRoot.setSwipeBackListener(object : SwipeBackHelper.OnSwipeBackListener {
            override fun onSwipeBack() {
                finishAsBack()
            }
        })
        swipeBackRoot.setSwipeBackEnabled(true)

        // The status bar top goes to the view's button margins and the navigation bar bottom goes
        // to its bottom spacing. The insets are returned unchanged, so they are not consumed.
        ViewCompat.setOnApplyWindowInsetsListener(contentView) { view, insets ->
            contentView.setInsets(
                insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            )
            view.requestLayout()
            insets
        }
        ViewCompat.requestApplyInsets(contentView)
        initViews()

        // Each emission replaces uiState and re-renders. Collection lasts as long as
        // lifecycleScope, so states arriving while stopped are rendered too.
        lifecycleScope.launch {
            viewModel.state.collect { state ->
                uiState = state
                renderState()
            }
        }
        lifecycleScope.launch { viewModel.events.collect(::handleEvent) }

        // A missing skill_id is sent as an empty string. The flag tells the view model whether the
        // guard path is in use.
        viewModel.sendIntent(
            SkillDetailIntent.Load(
                intent.getStringExtra("skill_id") ?: "",
                guard != null
            )
        )

    }

    override fun onStart() {
        super.onStart()
        // Returns early when onCreate finished because the guard refused.
        if (!::contentView.isInitialized) return
        contentView.setHostActive(true)
        if (!shownReported) {
            shownReported = true
            trackEvent("show")

            // Launches without a guard send the shown report through SkillDetailTrackingContext.
            // With a guard, the guard reports detail tracking instead, on every start.
            if (guard == null) {
                SkillDetailTrackingContext.fromIntent(intent)?.reportShow()
            }
        }
        val guard = this.guard
        if (guard != null) {
            // This may pass null before the first state arrives; renderState reports again once a
            // state is bound.
            guard.reportDetailTracking(uiState?.detail)
        }
    }

    /**
     * Pauses carousel playback, then runs the framework's onStop. onStop reaches super.onStop only
     * because flushPreDraw calls this method.
     */
    fun stopContent() {
        if (::contentView.isInitialized) {
            contentView.setHostActive(false)
        }
        super.onStop()
    }

    override fun onStop() {
        // Goes through the companion so pausing, super.onStop and the preDraw dispatch run in that
        // order.
        flushPreDraw(this)
    }

    override fun onDestroy() {
        guard?.unregisterAccountListener()
        // Unregisters only if the flag was set, because unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        if (receiverRegistered) unregisterReceiverSafely(this, debugFixtureReceiver)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back first closes an open full-screen showcase. Only when none is open does it finish
        // and track "back".
        if (::contentView.isInitialized && contentView.tryCollapse()) return
        finishAsBack()
    }

    private fun initViews() = Unit


    /**
     * Debug hook: a broadcast with the fixture action updates fixtureName and re-renders the
     * current state. Any other action is ignored.
     */
    private val debugFixtureReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null || intent.action != "com.ralmedor.and.DEBUG_SKILL_DETAIL_FIXTURE") return
            fixtureName = intent.getStringExtra("fixture")
                ?.takeUnless { it == "none" }
            renderState()
        }
    }

    /**
     * Routes one-shot view model events. Events not listed here are ignored.
     */
    fun handleEvent(event: SkillDetailEvent) {
        when (event) {
            SkillDetailEvent.FavoriteClicked ->
                SkillDetailTrackingContext.fromIntent(intent)?.reportFavorites()

            SkillDetailEvent.FavoriteFailed ->
                SimpleStatusToast.showWithText(this, resourceString(R.string.mjo_ttp_Thv), ToastStatus.ERROR)

            is SkillDetailEvent.ReturnSelectedSkill -> {
                // With a guard, the chosen skill starts the short drama flow and the page stays
                // open. The display name is empty if no detail has loaded.
                if (guard != null) {
                    guard?.startShortDrama(event.skillId, uiState?.detail?.displayName ?: "")
                    return
                }
                val extras = Bundle().apply {
                    putString("selected_skill_id", event.skillId)
                    putString("selected_skill_material_guide_words", event.materialGuideWords)
                }
                // A receiver placed by keepDetailOnUse means the caller wants this page kept, so
                // it sends result code 1 and stays open. Otherwise the selection returns as
                // RESULT_OK and the page closes.
                val receiver = useReceiver
                if (receiver != null) {
                    receiver.send(1, extras)
                } else {
                    setResult(RESULT_OK, Intent().putExtras(extras))
                    finish()
                }
            }

            else -> Unit
        }
    }

    /**
     * Skipped while finishing, while the guard reports another account, or before the first state.
     * Otherwise it binds the state and lets the guard report the detail.
     */
    fun renderState() {
        if (isFinishing) return
        if (guard != null && guard?.isSameAccount() != true) return
        val state = uiState ?: return
        contentView.bindUiState(passThroughState(state, fixtureName.orEmpty()))
        guard?.reportDetailTracking(state.detail)
    }

    /**
     * Read from the intent on each access. It is null unless the launch intent went through
     * keepDetailOnUse.
     */
    private val useReceiver: ResultReceiver?
        get() = intent.getParcelableExtra("keep_detail_use_receiver")

    /**
     * Shared exit for the close button, a swipe and a back press.
     */
    fun finishAsBack() {
        if (finishRequested || isFinishing) return
        finishRequested = true
        trackEvent("back")
        finish()
    }

    /**
     * Sends nothing when the intent had no tracking properties or they could not be parsed.
     */
    fun trackEvent(event: String) {
        val params = trackingParams ?: return
        InspirationTemplateDetailTracker.reportTemplateDetailAction(event, params)
    }

    /**
     * Makes both bars transparent and, on API 29 and above, turns off the navigation bar contrast
     * scrim. Status bar icons are dark when collapsed and light when expanded.
     */
    fun setStatusBarStyle(expanded: Boolean) {
        window.statusBarColor = 0
        window.navigationBarColor = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.setAppearanceLightNavigationBars(false)
        controller.setAppearanceLightStatusBars(!expanded)
    }

    companion object {
        /**
         * Puts a main-looper ResultReceiver into the intent, so the caller gets the chosen skill
         * through onUse while the detail page stays open.
         */
        fun keepDetailOnUse(
            intent: Intent,
            onUse: (skillId: String, materialGuideWords: String?) -> Unit
        ): Intent {
            val receiver = object : ResultReceiver(Handler(Looper.getMainLooper())) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    if (resultCode != 1) return
                    // Only result code 1 with a non-blank skill id reaches onUse. The material
                    // guide words may still be null.
                    val skillId = resultData?.getString("selected_skill_id")?.takeIf { it.isNotBlank() } ?: return
                    onUse(skillId, resultData.getString("selected_skill_material_guide_words"))
                }
            }
            return intent.putExtra("keep_detail_use_receiver", receiver)
        }

        /**
         * Called from onStop. stopContent runs first, so the framework onStop happens even when
         * the checks below return early. Any throwable from the dispatch is swallowed.
         */
        @Suppress("DEPRECATION")
        fun flushPreDraw(activity: SkillDetailActivity) {
            activity.stopContent()
            // 仅在 EnterTransitionCrashOptimizer 已持有上下文时手动派发一次 preDraw
            if (EnterTransitionCrashOptimizer.getContext() == null) return
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return
            try {
                activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
            } catch (_: Throwable) {
            }
        }

        // 开关打开时，仅当 Receiver 含非屏幕广播过滤器才反注册，异常只记录不抛出
        fun unregisterReceiverSafely(activity: SkillDetailActivity, receiver: BroadcastReceiver) {
            ReceiverRegisterLancet.loge(receiver, false)
            if (ReceiverRegisterAnrOptimizer.isEnableScreenReceiverOptimize()) {
                try {
                    if (ReceiverRegisterAnrOptimizer.unregisterReceiverHasNonScreenFilter(receiver, activity)) {
                        activity.unregisterReceiver(receiver)
                    }
                } catch (e: Exception) {
                    Npth.addTag("unregisterReceiver", receiver.toString())
                    e.printStackTrace()
                }
            } else {
                // With the optimization off, it unregisters directly and lets any exception
                // propagate.
                activity.unregisterReceiver(receiver)
            }
        }

        /**
         * Builds a plain launch intent. It has no "use_scene", so no guard, and no
         * "show_use_button", so that flag defaults to true. Tracking properties are serialized
         * only when given.
         */
        fun createIntent(
            context: Context,
            skillId: String,
            source: String,
            trackingParams: Map<String, Any?>? = null
        ): Intent {
            return Intent(context, SkillDetailActivity::class.java)
                .putExtra("skill_id", skillId)
                .putExtra("source", source)
                .apply {
                    trackingParams?.let { params ->
                        putExtra(
                            "template_detail_tracking",
                            InspirationTemplateDetailTracker.serializeProperties(params)
                        )
                    }
                }
        }
    }
}

/** 原样返回状态。 */
fun passThroughState(state: SkillDetailUiState, skillId: String): SkillDetailUiState = state
