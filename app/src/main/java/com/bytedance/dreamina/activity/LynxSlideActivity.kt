/*
 * Hosts a two-page swipe pager whose default page is a Lynx fragment built from the launching deep
 * link, and whose sub page is a second Lynx fragment created only when Lynx posts a create-profile
 * event on EventBus. onCreate reads lynx_data from the intent or saved state, and setupLynxView
 * turns the URI query into window options and a PagerActivityHelper. Profile events from Lynx are
 * handled only when their detail_container_id equals the default fragment's key. Calls that need
 * the sub fragment's key (lynxSchema) are queued in pendingActions and replayed once that fragment
 * reports a successful load. finish first plays an exit scale animation and only then really
 * finishes.
 */
package com.bytedance.dreamina.activity

import android.animation.Animator
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.fragment.DreaminaCommonLynxFragment
import com.bytedance.dreamina.lynx.LynxToNativeEvent
import com.bytedance.dreamina.lynxapi.LynxApi
import com.bytedance.dreamina.protocol.EffectCommonAttr
import com.bytedance.dreamina.protocol.EffectItem
import com.bytedance.dreamina.protocol.User
import com.bytedance.dreamina.report.business.reporter.lynx.SlideLynxMainFragmentLoad
import com.bytedance.dreamina.settings.lynx.LynxSchemaConfig
import com.bytedance.dreamina.settings.lynx.LynxSchemaConfigSettings
import com.bytedance.dreamina.ui.activity.pager.PagePosition
import com.bytedance.dreamina.ui.activity.pager.PagerActivityHelper
import com.bytedance.dreamina.ui.activity.pager.PagerEvent
import com.bytedance.dreamina.ui.activity.pager.PagerIntent
import com.bytedance.dreamina.ui.activity.pager.PagerState
import com.bytedance.dreamina.ui.activity.pager.PagerViewModel
import com.bytedance.dreamina.ui.activity.pager.core.PagerProvider
import com.bytedance.dreamina.ui.activity.pager.model.PageWrapper
import com.bytedance.dreamina.ui.delegate.fragment.LoadMode
import com.bytedance.dreamina.utils.LightDarkModeUtils
import com.bytedance.dreamina.utils.LynxAnimation
import com.bytedance.dreamina.utils.LynxChannelDataInjector
import com.bytedance.dreamina.utils.UrlUtils
import com.bytedance.dreamina.utils.component.ActivityForResultProxy
import com.bytedance.dreamina.utils.component.ActivityUtils
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.lm.components.lynx.bridge.method.toJsonObject
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.config.obtainConfig
import com.mimenix.core.annotation.ExitForbiddenActivity
import com.mimenix.core.ext.getExtra
import com.mimenix.core.ext.isNotNullOrEmpty
import com.mimenix.core.ext.openScheme
import com.mimenix.core.ext.parseColor
import com.mimenix.core.ext.requestStoragePermission
import com.mimenix.core.ext.setExtra
import com.mimenix.infrastructure.extensions.hideSystemUi
import com.mimenix.infrastructure.extensions.setLightStatusBar
import com.mimenix.infrastructure.extensions.showSystemUi
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ui.activity.applySystemBarFlag
import com.mimenix.ui.activity.updateSystemBarColor
import com.mimenix.ui.mvi.MviView
import java.util.concurrent.CopyOnWriteArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Used as the log tag and as the prefix of the fragment keys, so the keys matched in
 * reportLoadResult are TAG plus "sub_fragment" or "default_fragment".
 */
private const val TAG = "LynxSlideActivity"

@ExitForbiddenActivity
class LynxSlideActivity : AppCompatActivity(), ILynxFragmentLoadMonitorActivity, MviView {

    companion object {
        /**
         * Shared by every instance in the process; Long.MAX_VALUE means no default fragment has
         * loaded yet. Otherwise it holds the ms from activity creation to the last successful
         * default load, which setupLynxView compares against 230.
         */
        private var defaultFragmentLoadCost = Long.MAX_VALUE
    }

    /**
     * Filled lazily by getLynxSchema with the sub fragment's key; while null or empty, profile
     * updates and scroll changes are queued and the slide reports are skipped or redirected.
     */
    var lynxSchema: String? = null
    /**
     * Built from UpdateProfileInfo params and passed to every slide report.
     */
    var effectItem: EffectItem? = null
    var reportParams: Map<String, Any?>? = null
    /**
     * May be a JSONObject, a String or another object; setupLynxView converts it, and
     * onSaveInstanceState stores it again.
     */
    private var lynxData: Any? = null
    private var channel: String? = null
    private var lynxOriginUrl: String? = null
    private lateinit var pagerActivityHelper: PagerActivityHelper
    /**
     * Cached key of the default fragment, compared with the detail_container_id of incoming events
     * so only events for this page are handled.
     */
    private var subLynxUrl: String? = null
    /**
     * Set on the first finish call; while it exists, closing the activity is driven by the
     * animation.
     */
    private var exitAnimator: Animator? = null
    val pagerViewModel by viewModels<PagerViewModel>()
    val lynxApi by lazy { Broker.get().createAgent(LynxApi::class.java).get() as LynxApi }
    private var backPressEnabled = true
    /**
     * Baseline for the load-cost logs and the first-frame report.
     */
    private val createTime = System.currentTimeMillis()

    /**
     * Base scheme opened by reportSlideProfile when no sub page can be shown.
     */
    private val deeplinkAuthorProfile by lazy {
        (obtainConfig(LynxSchemaConfigSettings::class) as LynxSchemaConfig).accountConfig.personalPage.schema
    }

    /**
     * Copy-on-write, so a runnable can be added during iteration. Each runnable replays a call
     * that arrived before the sub fragment key was known.
     */
    private val pendingActions = CopyOnWriteArrayList<Runnable>()

    override fun reportError(pageKey: String) {
    }

    override fun reportLoadResult(success: Boolean, pageKey: String) {
        // Dispatches on the fragment key passed when the fragment was created.
        when (pageKey) {
            "LynxSlideActivitysub_fragment" -> {
                if (!success) return
                BLog.i("LynxSlideActivity", "profileJobList size is ${pendingActions.size}")
                // Queued calls run only when the key now resolves, so a replayed call finds the
                // schema set and does not queue itself again; otherwise they wait for a later
                // success.
                if (!getLynxSchema().isNullOrEmpty()) {
                    pendingActions.forEach { it.run() }
                    pendingActions.clear()
                }
            }
            "LynxSlideActivitydefault_fragment" -> {
                if (!success) return
                // The first-frame report is sent only while the pager has no sub fragment.
                if (pagerActivityHelper.subFragment == null) {
                    val empty =
                        if (defaultFragmentLoadCost == Long.MAX_VALUE) 1 else 0
                    val upTime = System.currentTimeMillis() - createTime
                    val fromPage = intent.data?.getQueryParameter("from_page") ?: "default"
                    val enterFrom = intent.data?.getQueryParameter("enter_from") ?: "default"
                    SlideLynxMainFragmentLoad(empty, upTime, fromPage, enterFrom).report()
                    defaultFragmentLoadCost = System.currentTimeMillis() - createTime
                    // Undoes the INVISIBLE set in setupLynxView.
                    pagerActivityHelper.root.visibility = View.VISIBLE // 首帧延迟
                    BLog.i("LynxSlideActivity", "onDefaultFragmentLoadResult cost $defaultFragmentLoadCost")
                }
            }
        }
    }

    /**
     * Returns before setContentView when the intent has no data, since applyIntentParams then
     * leaves lynxOriginUrl null.
     */
    private fun setupLynxView() {
        applyIntentParams()
        val lynxOriginUrl = lynxOriginUrl ?: return
        // Any conversion failure makes data null instead of crashing; for example a lynxData of
        // "abc" fails in JSONObject(String), and the default fragment gets null init data.
        val data = runCatching {
            val lynxData = when(val tmp = lynxData) {
                null -> JSONObject()
                is JSONObject -> tmp
                is String -> JSONObject(tmp)
                else -> JSONObject(tmp.toString())
            }
            channel?.let {
                val uri = Uri.parse(lynxOriginUrl)
                // Channel data is injected into the same JSONObject that becomes the fragment's
                // init data.
                LynxChannelDataInjector.injectFromUri(uri, it, lynxData)
            }
            lynxData
        }.getOrNull()
        pagerActivityHelper = PagerActivityHelper(
            TAG,
            this,
            object : PagerProvider {
                override val pageWrapper: PageWrapper
                    get() = PageWrapper.NullWrapper(TAG)

                // Each read of this getter creates a new default fragment through
                // createDefaultFragment.
                override val fragmentWrapper: PageWrapper.FragmentWrapper
                    get() = PageWrapper.FragmentWrapper(createDefaultFragment(lynxOriginUrl, data), "${TAG}-sub")
            }
        )
        // The helper's layout must be set before initialize, which works on its views.
        setContentView(pagerActivityHelper.layoutId)
        pagerActivityHelper.initialize()
        pagerActivityHelper.setSwipeEnabled(true)
        initObservers()
        // Example: if an earlier instance loaded in 180 ms, the root stays hidden until this
        // default fragment reports success; on the first launch the cost is MAX_VALUE and the root
        // stays visible.
        if (defaultFragmentLoadCost < 230L) {
            pagerActivityHelper.root.visibility = View.INVISIBLE
        }
    }

    /**
     * Reads the display options from the intent URI query and stores channel and the rewritten
     * Lynx URL for setupLynxView.
     */
    private fun applyIntentParams() {
        val uri = intent?.data ?: return
        channel = uri.getQueryParameter("channel")
        val openUrl = buildLynxUri(uri)
        lynxOriginUrl = openUrl.toString()

        if (uri.getQueryParameter("keep_screen_on") == "1") {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        // Only applies when both nav-bar flags are "1" and the status bar is not hidden;
        // hideSystemUi then showSystemUi are called in that order.
        if (uri.getQueryParameter("hide_nav_bar") == "1" &&
            uri.getQueryParameter("immersive_mode") == "1" && uri.getQueryParameter("hide_status_bar") != "1") {
            hideSystemUi()
            showSystemUi()
        }

        // Any value, even an empty one, turns on the light status bar.
        if (uri.getQueryParameter("status_font_dark") != null) {
            setLightStatusBar(true)
        }

        val statusBarColor = uri.getQueryParameter("status_bar_color")
        if (!statusBarColor.isNullOrEmpty()) {
            // The color is passed without '#', so status_bar_color=FFFFFF becomes "#FFFFFF".
            window.statusBarColor = "#$statusBarColor".parseColor()
        }

        val enterMode = uri.getQueryParameter("enter_mode")
        BLog.i(TAG, "enter mode $enterMode")
        // An absent mode keeps the default transition; an unknown non-empty mode turns the
        // transition off with (0, 0).
        if (enterMode.isNotNullOrEmpty()) {
            when (enterMode) {
                "fade_in" -> {
                    this.overridePendingTransition(R.anim.activity_animator_fade_in, R.anim.slide_keep_out_from_right)
                }
                "modal" -> {
                    this.overridePendingTransition(R.anim.activity_animator_modal_in, R.anim.slide_keep_out_from_right)
                }
                "from_right_to_left" -> {
                    this.overridePendingTransition(
                        R.anim.slide_in_from_right,
                        R.anim.slide_keep_out_from_right
                    )
                }
                "pop_from_bottom_in" -> {
                    this.overridePendingTransition(
                        R.anim.activity_animator_pop_bottom_in,
                        R.anim.slide_keep_out_from_right
                    )
                }
                else -> this.overridePendingTransition(0, 0)
            }
        }
    }

    private fun buildLynxUri(uri: Uri): Uri {
        return uri.buildUpon().authority("lynxview").path("")
            .appendQueryParameter("open_time", System.currentTimeMillis().toString())
            .build()
    }

    /**
     * runCatching is inline, so the return inside it leaves createProfile when the ids differ; if
     * reading the id throws, the error is swallowed and the sub page is still created.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun createProfile(event: LynxToNativeEvent.OnCreateProfile) {
        val params = event.params
        runCatching {
            val targetDetailContainerId = params.getString("detail_container_id")
            if (getSubLynxUrl() != targetDetailContainerId) {
                return
            }
        }
        BLog.i(TAG, "createProfile cost ${System.currentTimeMillis() - createTime}")
        applyParams(params)
    }

    /**
     * Wraps the params under item_detail_info, asks LynxApi for a fragment keyed TAG +
     * "sub_fragment" with a 200 ms delayed load, and hands it to the pager; its load result comes
     * back through reportLoadResult.
     */
    private fun applyParams(params: ReadableMap) {
        val object1 = JSONObject().apply {
            runCatching { put("item_detail_info", params.toJsonObject()) }
        }

        val fragment1: Fragment = lynxApi.getLynxFragmentByKey(LoadMode.Delayed(200), "${TAG}sub_fragment", object1)

        (Broker.get().createAgent(LynxApi::class.java).get() as LynxApi).onFragmentLoadState(fragment1, true)
        pagerViewModel.handleIntent(PagerIntent.SetSubFragment(PageWrapper.FragmentWrapper(fragment1, "${TAG}-sub")))
    }

    private fun getSubLynxUrl(): String? {
        // Returns null before the helper exists, and only a non-null key is cached, so later calls
        // try again.
        if (subLynxUrl == null && ::pagerActivityHelper.isInitialized) {
            subLynxUrl = pagerActivityHelper.defaultFragment?.let {
                (Broker.get().createAgent(LynxApi::class.java).get() as LynxApi).getFragmentKey(it)
            }
        }
        return subLynxUrl
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateProfileInfo(event: LynxToNativeEvent.UpdateProfileInfo) {
        BLog.i(TAG, "updateProfileInfo cost ${System.currentTimeMillis() - createTime}")
        // The replay passes the same event back into this method.
        if (getLynxSchema().isNullOrEmpty()) {
            pendingActions.add(Runnable {
                updateProfileInfo(event)
            })
            return
        }
        val params = event.params

        // A missing value or one of the wrong type aborts the whole update without changing any
        // state.
        runCatching {
            val itemId = params.getString("item_id")
            val itemName = params.getString("name")
            val avatarUrl = params.getString("avatar_url")
            val uid = params.getString("uid")
            val secId = params.getString("sec_uid")
            val hasFollowed = params.getBoolean("has_followed", false)
            val description = params.getString("description")
            val followedReqUid = params.getBoolean("followed_req_uid", false)
            val reportParams = params.getMap("report_params")?.asHashMap()
            val targetDetailContainerId = params.getString("detail_container_id")
            if (getSubLynxUrl() != targetDetailContainerId) return
            getLynxSchema() // 从子 fragment 解析 lynxSchema
            effectItem = EffectItem(
                commonAttr = EffectCommonAttr(id = itemId),
                author = User(
                    name =  itemName,
                    avatarUrl = avatarUrl,
                    uid = uid,
                    secUid = secId,
                    description = description,
                    hasFollowed = hasFollowed,
                    followedReqUid = followedReqUid,
                )
            )
            this.reportParams = reportParams
            // Swiping to the sub page is allowed only when the schema resolved.
            pagerViewModel.handleIntent(PagerIntent.SetPagerScrollable(TAG, lynxSchema != null))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun slideToProfile(event: LynxToNativeEvent.SlideToProfile) {
        val params = event.params
        val secId = params.getString("sec_uid")
        val reportParams = params.getMap("report_params")
        val targetDetailContainerId = params.getString("detail_container_id")
        // Events for another container are ignored.
        if (getSubLynxUrl() != targetDetailContainerId) return
        val reportMap = reportParams?.asHashMap()
        // With both schema and item known, the slide is reported and the pager animates to SUB;
        // otherwise the profile deep link is opened.
        if (lynxSchema != null && effectItem != null) {
            lynxApi.reportEffectEvent(
                "slide",
                lynxSchema,
                effectItem,
                reportMap
            )
            pagerViewModel.handleIntent(PagerIntent.SetPagePosition(PagePosition.SUB, true))
        } else {
            reportSlideProfile(secId, reportParams)
        }
    }

    /**
     * The default fragment's key, TAG + "default_fragment", is what getSubLynxUrl later reads
     * back.
     */
    fun createDefaultFragment(lynxUrl: String, initData: JSONObject?): Fragment {
        return (Broker.get().createAgent(LynxApi::class.java).get() as LynxApi).getLynxFragment(
            lynxUrl,
            "${TAG}default_fragment",
            initData = initData
        ).also {
            (Broker.get().createAgent(LynxApi::class.java).get() as LynxApi).onFragmentLoadState(it, true)
        }
    }

    private fun initObservers() {
        // A right slide that starts on the DEFAULT page sends a "slide" report.
        subscribeEvent(pagerViewModel, PagerEvent.OnSlideStart::class.java) {
            if (it.isSlideRight) {
                if (pagerViewModel.currentState().pagePosition == PagePosition.DEFAULT) {
                    lynxApi.reportEffectEvent(
                        "slide",
                        lynxSchema,
                        effectItem,
                        reportParams
                    )
                }
            }
        }

        subscribeState(pagerViewModel, PagerState::pagePosition) {
            // Position changes are reported only after the schema resolved; SUB sends
            // enter_slide_finished and DEFAULT sends exit_slide_finished.
            if (lynxSchema.isNullOrEmpty()) return@subscribeState
            if (it == PagePosition.SUB) {
                lynxApi.reportEffectEvent(
                    "enter_slide_finished",
                    lynxSchema,
                    effectItem,
                    reportParams
                )
            } else if (it == PagePosition.DEFAULT) {
                lynxApi.reportEffectEvent(
                    "exit_slide_finished",
                    lynxSchema,
                    effectItem,
                    reportParams
                )
            }
        }
    }

    private fun reportSlideProfile(secId: String?, params: ReadableMap?) {
        // Nothing happens unless both are non-null. The params are added after sec_uid, so a
        // sec_uid key in params overwrites the argument.
        if (secId != null && params != null) {
            val extraParams = params.asHashMap()
            val fullParams = hashMapOf<String, Any?>(
                "sec_uid" to secId,
            ).apply {
                putAll(extraParams)
            }
            val newUrl =
                UrlUtils.appendJsonParams(deeplinkAuthorProfile, JSONObject(fullParams.toMap()))
            openScheme(this, newUrl)
        }
    }

    /**
     * The JVM name avoids a clash with the getter generated for the public lynxSchema property,
     * which has the same signature.
     */
    @JvmName("resolveLynxSchema")
    private fun getLynxSchema(): String? {
        if (lynxSchema == null && ::pagerActivityHelper.isInitialized) {
            pagerActivityHelper.subFragment?.let {
                lynxSchema = (Broker.get().createAgent(LynxApi::class.java).get() as LynxApi).getFragmentKey(it)
            }
        }

        return lynxSchema
    }

    override fun onStop() {
        // super.onStop is reached through stopAnimated, which calls onStopSuper first.
        stopAnimated(this)
    }

    fun onStopSuper() {
        super.onStop()
    }

    override fun onBackPressed() {
        // Order: the enable flag, then the pager's own back handling, then the default Lynx
        // fragment, and only then the activity.
        if (!backPressEnabled) return
        if (::pagerActivityHelper.isInitialized) {
            pagerActivityHelper.handleBack().takeIf { it }?.let { return }

            val lynxFragment = pagerActivityHelper.defaultFragment as? DreaminaCommonLynxFragment
            if (lynxFragment?.onBackPressed() != true) {
                super.onBackPressed()
            }
            return
        }

        super.onBackPressed()
    }

    fun setPagerScrollable(enable: Boolean) {
        // Queued like updateProfileInfo until the sub fragment key is known.
        if (getLynxSchema().isNullOrEmpty()) {
            pendingActions.add(Runnable {
                setPagerScrollable(enable)
            })
            return
        }
        pagerActivityHelper.setSwipeEnabled(enable)
        pagerViewModel.handleIntent(PagerIntent.SetPagerScrollable(TAG, enable))
    }

    fun setBackPressEnabled(enable: Boolean) {
        backPressEnabled = enable
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (PerformanceManagerHelper.logEnabled) {
            BLog.i(TAG, "onSaveInstanceState, ${lynxData == null}")
        }
        // Saved so a recreated activity gets it back when the intent carries none.
        lynxData?.let {
            outState.setExtra("lynx_data", it)
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        if (::pagerActivityHelper.isInitialized) {
            pagerActivityHelper.clearAdapter()
        }
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // Saved fragment state is cleared before super.onCreate, so the fragment manager does
            // not restore the old pages.
            with(ActivityUtils) { it.clearFragmentState() }
        }
        updateSystemBarColor(this.resources.getColor(com.ss.android.lkcomponent.new_ui.R.color.bg1))
        applySystemBarFlag(LightDarkModeUtils.isLightMode())
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // API 28+: content may draw into the short-edge display cutout.
        if (Build.VERSION.SDK_INT >= 28) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        // The intent extra wins over saved state.
        lynxData = intent?.extras?.getExtra("lynx_data", true) ?: savedInstanceState?.getExtra("lynx_data", true)
        if (PerformanceManagerHelper.logEnabled) {
            BLog.i(TAG, "onCreate, ${lynxData == null} ${savedInstanceState == null}")
        }
        setupLynxView()
        ActivityForResultProxy.register(this)
    }

    override fun finish() {
        // A repeated call while the animation runs is ignored.
        if (exitAnimator?.isRunning == true) {
            return
        }
        intent?.data?.let { uri ->
            if (exitAnimator == null) {
                if (::pagerActivityHelper.isInitialized) {
                    exitAnimator = LynxAnimation.createExitScaleAnimation(
                        this,
                        pagerActivityHelper.root,
                        uri
                    )
                    if (exitAnimator != null) {
                        return
                    }
                }
            }
        }
        super.finish()
        if (exitAnimator != null) {
            // 由动画控制切Activity动画
            overridePendingTransition(0, 0)
        } else {
            // exit_mode is read from the intent extras, not from the URI query; any other value
            // fades out with no enter animation.
            val exitMode = intent?.getStringExtra("exit_mode")
            val exitModeAnimInt = when(exitMode) {
                // 弹窗底进底出
                "slide_from_bottom_out" -> R.anim.activity_modal_close_out_with_bottom
                // 弹窗底进底出
                "pop_from_bottom_out" -> R.anim.activity_animator_pop_bottom_out
                // 从左到右的出场动画
                "from_left_to_right" -> R.anim.slide_out_to_right
                else -> R.anim.activity_animator_fade_out
            }

            val enterModeAnimInt = when(exitMode) {
                "from_left_to_right" -> R.anim.slide_keep_in_from_left
                else -> 0
            }

            overridePendingTransition(enterModeAnimInt, exitModeAnimInt)
        }

        // Requested with an empty callback after finishing.
        requestStoragePermission("LynxSlideActivity") {}
    }
}

/**
 * Calls super.onStop first, then, when EnterTransitionCrashOptimizer has a context, dispatches one
 * pre-draw on the decor view with any exception swallowed.
 */
fun stopAnimated(that: LynxSlideActivity) {
    that.onStopSuper()

    if (EnterTransitionCrashOptimizer.getContext() != null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            kotlin.runCatching { that.window.decorView.viewTreeObserver.dispatchOnPreDraw() }
        }
    }
}
