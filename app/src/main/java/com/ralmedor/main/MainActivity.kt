/*
 * The app's main screen. Its constructor attaches the screen's delegates. onCreate sets the layout
 * and insets, then waits for a launcher LiveData before start() shows the main content. Splash and
 * launch timing follow tab load events: prepareSplash turns each OnTabLoaded event into
 * reportLoadResult, and when the selected tab's page reports, the launch profile is stamped and
 * first-show, upgrade and stay reporting begin. Tab selection is read from TabViewModel, and
 * personalized recommendation changes refresh or invalidate the inspiration tab. onStop runs the
 * base stop and then dispatches one preDraw by hand.
 */
package com.ralmedor.main

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.activity.ILynxFragmentLoadMonitorActivity
import com.bytedance.dreamina.mainapi.DevApi
import com.bytedance.dreamina.mainapi.model.DevIntent
import com.bytedance.dreamina.report.business.reporter.main.PipStayTabReporter
import com.bytedance.dreamina.report.tech.reporter.launch.AppLaunchTrackerNew
import com.bytedance.dreamina.report.tech.reporter.launch.LaunchProfile
import com.bytedance.dreamina.ui.activity.DreaminaActivity
import com.bytedance.dreamina.ui.utils.ViewUtils.setOnDebouncedClickListener
import com.bytedance.dreamina.utils.launch.DreaminaLauncher
import com.bytedance.dreamina.utils.launch.config.ColdStartOptCache
import com.bytedance.dreamina.utils.launch.privacy.PrivacyManager
import com.bytedance.dreamina.utils.personalization.PersonalizedRecommendationRuntimeState
import com.bytedance.pippit.homepageapi.HomepageApi
import com.bytedance.router.SmartRouter
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.ralmedor.main.challenge.ChallengeTab
import com.ralmedor.main.creation.CreationTab
import com.ralmedor.main.delegate.AgileUpgradeDelegate
import com.ralmedor.main.delegate.MainContentDelegate
import com.ralmedor.main.delegate.NewUserLandingDelegate
import com.ralmedor.main.delegate.NotificationDelegate
import com.ralmedor.main.delegate.PrivacyDelegate
import com.ralmedor.main.delegate.SplashDelegate
import com.ralmedor.main.dump.DumpHelper
import com.ralmedor.main.inspiration.InspirationTab
import com.ralmedor.main.newmaterial.NewMaterialIMCDelegate
import com.ralmedor.main.portfolio.PortfolioTab
import com.ralmedor.main.profile.ProfileTab
import com.ralmedor.main.utils.FeedBackerInit
import com.ralmedor.main.utils.animateTab
import com.ralmedor.main.utils.refreshTabFragment
import com.ralmedor.main.utils.switchTab
import com.ralmedor.main.viewmodel.LynxTab
import com.ralmedor.main.viewmodel.MainViewModel
import com.ralmedor.main.viewmodel.MainViewModel.MainEvent.OnTabLoaded
import com.ralmedor.main.viewmodel.MainViewModel.MainIntent
import com.ralmedor.main.viewmodel.MainViewModel.MainState
import com.ralmedor.main.viewmodel.TabViewModel
import com.ralmedor.main.widget.MainPagerAdapter
import com.ralmedor.main.widget.TabFragmentRefreshRegistry
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.mimenix.core.ext.disposeOnDestroy
import com.mimenix.core.utils.CoverageUtils
import com.mimenix.infrastructure.extensions.hideSystemUi
import com.mimenix.infrastructure.extensions.postOrRunOnMainThread
import com.mimenix.infrastructure.extensions.setLightStatusBar
import com.mimenix.infrastructure.extensions.showSystemUi
import com.mimenix.infrastructure.util.LifecycleManager
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.MviView
import com.mimenix.util.register
import java.io.FileDescriptor
import java.io.PrintWriter
import org.koin.core.component.KoinComponent

class MainActivity : DreaminaActivity(), ILynxFragmentLoadMonitorActivity, MviView, KoinComponent {

    companion object {

        private const val TAG = "MainActivity"
        /**
         * Request code passed to the account activity when the user button is tapped while logged
         * out.
         */
        private const val REQUEST_CODE_LOGIN = 1003

        // 先执行真正的onStop，再主动派发一次preDraw
        @JvmStatic
        fun flushPreDraw(activity: MainActivity) {
            // Goes through stopInternal to reach the base onStop, because this class's own onStop
            // calls back into this method and would loop.
            activity.stopInternal()
            // The manual preDraw runs only when the optimizer holds a context, and any Throwable
            // from it is caught so onStop still completes.
            if (EnterTransitionCrashOptimizer.getContext() != null) {
                if (Build.VERSION.SDK_INT >= 21) {
                    try {
                        activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                    } catch (e: Throwable) {
                    }
                }
            }
        }
    }


    // ===== ViewModel注入 =====
    val mainViewModel: MainViewModel by viewModels()

    /**
     * Source of the selected tab for schema, name, back handling and load reporting.
     */
    private val tabViewModel: TabViewModel by viewModels()

    // ===== Delegate =====
    val splashDelegate by lazy { SplashDelegate(this) { mainViewModel.dispatchIntent(MainIntent.SetSplashAnimPlayState(true)) } }
    /**
     * Kotlin runs initializers and init blocks in textual order, so these two must stay above the
     * init block that attaches them.
     */
    private val agileUpgradeDelegate = AgileUpgradeDelegate(this)
    val newMaterialIMCDelegate = NewMaterialIMCDelegate(this)


    /**
     * If inspiration is showing, it is refreshed in place. Otherwise its refresh count is bumped
     * and the pager adapter is told its data changed. For example, enabled=true gives source
     * "personalized_recommendation_on".
     */
    fun forceReloadInspirationTab(enabled: Boolean) {
        val source = if (enabled) {
            "personalized_recommendation_on"
        } else {
            "personalized_recommendation_off"
        }
        val tabState = tabViewModel.currentState()
        if (tabState.selectedTab?.key == "inspiration") {
            refreshTabFragment("inspiration", source)
            return
        }

        // A null result means there is no inspiration tab, so nothing is invalidated and only a
        // warning is logged.
        val tabPosition = tabViewModel.findTabByKey("inspiration")
        if (tabPosition == null) {
            BLog.warn(TAG, "[forceReloadInspirationTab] inspiration tab not found")
            return
        }

        // The new count is only logged here. It is bumped before notifyDataSetChanged so the
        // adapter sees the new value when it rebinds.
        val version = TabFragmentRefreshRegistry.incrementRefreshCount("inspiration")
        findViewById<ViewPager2>(R.id.view_pager)?.adapter?.let { adapter ->
            (adapter as? MainPagerAdapter)?.notifyDataSetChanged()
        }
        BLog.info(
            TAG,
            "[forceReloadInspirationTab] inspiration tab invalidated, source=$source, version=$version"
        )
    }


    /**
     * Despite its name, this records the lynx load start time and starts the splash animation. It
     * returns early when HomepageApi reports the page key as blocked.
     */
    override fun reportError(pageKey: String) {
        if (Broker.get().createAgent(HomepageApi::class.java).first()?.isBlocked(pageKey) == true) return

        LaunchProfile.lynxLoadStartTime = System.currentTimeMillis()
        splashDelegate.startAnimation()
        BLog.info(TAG, "onLoadStart lynx")
    }


    /**
     * HomepageApi gets the first chance. If its updateState returns true, nothing else runs, not
     * even the OnTabLynxShow dispatch at the end.
     */
    override fun reportLoadResult(result: Boolean, pageKey: String) {
        val homeApi = Broker.get().createAgent(HomepageApi::class.java).first()
        if (homeApi != null && homeApi.updateState(result, pageKey)) return

        // The launch work runs only when the reporting page is the selected tab. Other tabs are
        // only logged.
        if (tabViewModel.getSelectedTab()?.key == pageKey) {
            splashDelegate.startAnimation()
            LaunchProfile.lynxLoadEndTime = System.currentTimeMillis()
            // Logs load time in milliseconds. For example, start 1000 and end 1450 log 450.
            BLog.info(TAG, "onLoadResult<$pageKey> lynx] ${LaunchProfile.lynxLoadEndTime - LaunchProfile.lynxLoadStartTime}")
            LaunchProfile.logProfile()

            // 页面首次显示
            mainViewModel.dispatchIntent(MainIntent.OnFirstShow)

            // 敏捷更新
            agileUpgradeDelegate.checkUpgrade()

            FeedBackerInit.initFeedbacker()

            // pip停留时长上报
            LifecycleManager.foregroundSubject.subscribe { PipStayTabReporter.reportStay(it) }.disposeOnDestroy(this)
        } else {
            BLog.info(TAG, "onLoadResult<$pageKey> lynx]")
        }
        // Sent for every page key that HomepageApi did not consume, whether or not it is the
        // selected tab.
        mainViewModel.dispatchIntent(MainIntent.OnTabLynxShow(pageKey))
    }


    /**
     * Tied to this activity's lifecycle. Only the enabled flag of the emitted pair is used.
     */
    private fun observePersonalizedRecommendationChanges() {
        PersonalizedRecommendationRuntimeState.state.observe(this) { (enabled, _) ->
            forceReloadInspirationTab(enabled)
        }
    }

    /**
     * Called by the launcher gate observers in onCreate once they report ready. It stamps the home
     * start time, wires the debug buttons, turns logging on and shows the main content fragment.
     */
    fun start() {
        LaunchProfile.homeStartTime = System.currentTimeMillis()
        setupDebugMenu()
        BLog.setLogLevel(2)
        BLog.setEnabled(true)
        BLog.info("MainActivity", "[start]")
        MainContentDelegate.showMainContent(this.supportFragmentManager)

    }

    /**
     * Does nothing when no view has focus or the focused view has no window token.
     */
    fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        currentFocus?.windowToken?.let { imm.hideSoftInputFromWindow(it, 0) }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        BLog.info(TAG, "[onDestroy]")
        // Runs after the base onDestroy and drops every LynxMsgCenter listener.
        LynxMsgCenter.clearAllListeners()
    }

    private fun prepareSplash() {
        // requireViewById throws if the view is missing, so setContentView must already have run.
        val bgView = requireViewById<FrameLayout>(R.id.activity_slot_background)
        val share = findViewById<View>(R.id.clear)
        splashDelegate.prepareSplash(bgView, share)

        // 隐私弹框是否展示
        subscribeState(mainViewModel, MainState::hasPrivacyAccepted) { hasPrivacyAccepted ->
            if (hasPrivacyAccepted) {
                // 无隐私弹框
                splashDelegate.startTimeOutChecker()
            }
        }

        // 首个Tab是否加载
        subscribeEvent(mainViewModel, OnTabLoaded::class.java) { event ->
            reportLoadResult(true, event.tabKey)
        }
    }

    /**
     * The user button opens the user center when logged in, and otherwise starts the account
     * activity with REQUEST_CODE_LOGIN. The other three buttons hand off to DevApi or the
     * developer route.
     */
    private fun setupDebugMenu() {
        findViewById<TextView>(R.id.iv_user).setOnDebouncedClickListener {
            val hasLogin = (Broker.get().createAgent(IAccountService::class.java).first() as IAccountService).isLoggedIn
            if (hasLogin) {
                SmartRouter.buildRoute(this@MainActivity, "//main/ralmedor/user/center").open()
            } else {
                val accountService = Broker.get().createAgent(IAccountService::class.java).first() as IAccountService
                accountService.startAccountActivity(this@MainActivity, Intent(), REQUEST_CODE_LOGIN)
            }
        }
        findViewById<TextView>(R.id.iv_test).setOnDebouncedClickListener {
            Broker.get().createAgent(DevApi::class.java).first()?.handleIntent(DevIntent.OnTestClick(this@MainActivity))
        }
        findViewById<TextView>(R.id.iv_lynx).setOnDebouncedClickListener {
            Broker.get().createAgent(DevApi::class.java).first()?.handleIntent(DevIntent.OnLynxClick(this@MainActivity))
        }
        findViewById<TextView>(R.id.iv_dev).setOnDebouncedClickListener {
            SmartRouter.buildRoute(this@MainActivity, "//developer").open()
        }
    }

    /**
     * Returns null when no tab is selected. A LynxTab gives its lynx URL. Any other tab gives a
     * route built from its key, e.g. key "creation" gives "//main/tab/creation".
     */
    fun getSelectedTabSchema(): String? {
        return tabViewModel.currentState().selectedTab?.let { tab ->
            if (tab is LynxTab) {
                tab.getLynxUrl()
            } else {
                "//main/tab/${tab.key}"
            }
        }
    }

    /**
     * Maps the tab type to a reporting name, so PortfolioTab reports "history" and ChallengeTab
     * "remix". No selection or an unknown type gives "other".
     */
    fun getCurrentTabName(): String {
        return tabViewModel.currentState().selectedTab?.let { tab ->
            when (tab) {
                is InspirationTab -> "inspiration"
                is PortfolioTab -> "history"
                is ProfileTab -> "personal_profile"
                is CreationTab -> "creation"
                is ChallengeTab -> "remix"
                else -> "other"
            }
        } ?: "other"
    }

    /**
     * Order matters. Attached delegates consume back first, then a tab switch is tried, and only
     * then does the activity close.
     */
    override fun onBackPressed() {
        // 优先处理返回事件
        if (handleBackPressed(this)) return

        // 检查是否需要切换到首页
        if (switchTab(tabViewModel.getSelectedTab()?.key.orEmpty(), autoNavigate = false, triggerSource = "exit")) {
            // The keyboard is hidden after the same 300 ms the tab animation takes. With no
            // selected tab, an empty key is passed to switchTab.
            animateTab(false, 300L)
            postOrRunOnMainThread(300L) { hideKeyboard() }
            return
        }

        // 正常返回
        super.onBackPressed()
    }

    /**
     * Runs at construction, before onCreate. PrivacyDelegate is attached only if privacy was not
     * yet accepted at that moment. The landing delegate's callback starts the new-material
     * delegate.
     */
    init {
        // Delegate注入统一
        if (!PrivacyManager.isPrivacyAccepted) {
            attachDelegate(this, PrivacyDelegate(this))
        }
        attachDelegate(this, splashDelegate)
        attachDelegate(this, agileUpgradeDelegate)
        attachDelegate(this, NotificationDelegate(this))
        attachDelegate(this, newMaterialIMCDelegate)
        attachDelegate(this, NewUserLandingDelegate(this) {
            newMaterialIMCDelegate.start()
        })
    }

    /**
     * Forwards every focus change to the launch tracker after the base handling.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppLaunchTrackerNew.notifyWindowFocusChanged(hasFocus)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 状态栏显示控制
        hideSystemUi()
        showSystemUi()
        setLightStatusBar(true)

        register()

        // 启动时间记录
        LaunchProfile.mainActivityStartTime = System.currentTimeMillis()
        // Launch mode is "normal" only for an ACTION_MAIN intent with the LAUNCHER category.
        // Anything else, including a null intent, counts as "deeplink".
        AppLaunchTrackerNew.notifyMainActivityCreated()

        // Launch模式设置
        AppLaunchTrackerNew.setLaunchMode(
            if (intent?.action == Intent.ACTION_MAIN && intent?.hasCategory(Intent.CATEGORY_LAUNCHER) == true)
                "normal" else "deeplink"
        )

        BLog.info(TAG, "[onCreate] $this")

        // Must come before the insets listener, prepareSplash and start(), which all look up views
        // in this layout.
        setContentView(R.layout.layout_main)

        // 处理system bar
        ViewCompat.setOnApplyWindowInsetsListener(requireViewById<ViewGroup>(R.id.splash_view)) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            BLog.info(TAG, "[onCreate] inset:$systemBars  ")
            // Only the bottom padding changes, to the system bar's bottom inset (e.g. 48 px).
            // Returning CONSUMED keeps child views from getting the insets.
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                systemBars.bottom
            )
            // 返回消耗结果，不再继续传递到子View
            WindowInsetsCompat.CONSUMED
        }

        // 初始化逻辑
        if (ColdStartOptCache.gateLevel == 0) {
            // Gate level 0 waits for all launch tasks. Any other level waits only for the
            // first-screen gate. start() runs on each true value emitted while the activity is
            // active.
            DreaminaLauncher.allTasksCompleteLiveData.observe(this) { isReady ->
                if (isReady) start()
            }
        } else {
            DreaminaLauncher.firstScreenGateLiveData.observe(this) { isReady ->
                if (isReady) start()
            }
        }

        // 准备splash
        prepareSplash()

        observePersonalizedRecommendationChanges()
        CoverageUtils.startPeriodicCoverageWrite()


    }

    /**
     * DumpHelper handles the dump when it returns true. Otherwise the base dump output is written.
     */
    override fun dump(prefix: String, fd: FileDescriptor?, writer: PrintWriter, args: Array<out String>?) {
        if (DumpHelper.dump(prefix, fd, writer, args)) return
        super.dump(prefix, fd, writer, args)
    }

    /**
     * Exposes the base onStop so the companion can run it, since the override below does not call
     * super itself.
     */
    fun stopInternal() {
        super.onStop()
    }

    /**
     * The base onStop still runs, through flushPreDraw and stopInternal, before the manual
     * preDraw.
     */
    override fun onStop() {
        flushPreDraw(this)
    }
}
