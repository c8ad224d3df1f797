/*
 * Connects the main screen's bottom tab bar to a non-swipeable ViewPager2 and keeps both in step
 * with the activity-scoped TabViewModel and MainViewModel. onViewCreated finds the views and
 * attaches a TabLayoutMediator that builds each tab from the view model's tab list. It then
 * subscribes to state slices (tab list, visibility, selected tab, init flag) and to events (tab
 * selection, first show, click requests, Lynx first screen). A selection change fans out to
 * analytics reporters, Lynx message-center events, tab colors and the system navigation bar color.
 * initView must run before initObserver, because the observers use tabs and pager. The mutable
 * pendingText is shared: openProfileTab turns it into the profile tab config, and the reporters
 * turn it into a red-dot flag.
 */
package com.ralmedor.main.delegate

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.account.IInBoxMessageApi
import com.bytedance.dreamina.mainapi.model.ITabBackground
import com.bytedance.dreamina.mainapi.model.MainTab
import com.bytedance.dreamina.mainapi.model.pipName
import com.bytedance.dreamina.report.business.reporter.main.PipEnterTabReporter
import com.bytedance.dreamina.report.tech.reporter.launch.AppLaunchTrackerNew
import com.bytedance.dreamina.settings.host.DeviceLevel
import com.bytedance.dreamina.settings.host.DeviceLevelConfig
import com.bytedance.dreamina.settings.profile.ProfilePhase2Assignment
import com.bytedance.dreamina.ui.delegate.fragment.BaseDelegate
import com.bytedance.dreamina.ui.widget.InterceptableTabLayout
import com.bytedance.dreamina.utils.HardwareUtils
import com.bytedance.dreamina.utils.lynx.LynxEventData
import com.bytedance.dreamina.utils.lynx.LynxEventFlow
import com.bytedance.dreamina.utils.struct.buildJsonObject
import com.bytedance.pippit.profileapi.ProfileApi
import com.ralmedor.main.R
import com.ralmedor.main.challenge.ChallengeTab
import com.ralmedor.main.creation.CommonTabView
import com.ralmedor.main.creation.CreationTab
import com.ralmedor.main.inspiration.InspirationTab
import com.ralmedor.main.utils.applyTabConfig
import com.ralmedor.main.utils.findTabView
import com.ralmedor.main.viewmodel.LynxTab
import com.ralmedor.main.viewmodel.MainViewModel
import com.ralmedor.main.viewmodel.TabViewModel
import com.ralmedor.main.widget.MainPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.mimenix.config.getConfig
import com.mimenix.core.context.SPIService
import com.mimenix.core.ext.isNotNullOrEmpty
import com.mimenix.core.ext.runOnMain
import com.mimenix.log.BLog
import com.mimenix.ug_reflow.api.UGReflowAPI
import com.mimenix.ui.activity.hasNavigationBarInsets
import com.mimenix.ui.activity.setNavigationBarColorCompat
import com.mimenix.ui.mvi.MviView
import com.mimenix.ui.util.findTab
import com.mimenix.ui.util.setPaddingBottom
import com.mimenix.ui.util.updateHeight
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * 底部Tab和ViewPager2的Delegate
 * 功能：
 * 1. 初始化ViewPager2和TabLayout
 * 2. 监听TabViewModel的状态
 */
class TabsDelegate(
    host: Fragment,
) : BaseDelegate(host), MviView {
    /**
     * Activity-scoped, so every fragment of the same activity shares this instance and its tab
     * state.
     */
    val tabViewModel: TabViewModel by host.activityViewModels()
    private val mainViewModel: MainViewModel by host.activityViewModels()

    /**
     * Assigned in setupPager; touching it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pager: ViewPager2

    /**
     * Assigned in initView. onResume checks isInitialized before using it instead of assuming it
     * is set.
     */
    lateinit var tabs: InterceptableTabLayout

    /**
     * Built lazily from host on first access, which is setupPager assigning it to pager.adapter.
     */
    val pagerAdapter by lazy { MainPagerAdapter(host) }

    /**
     * 切换到 Profile Tab 时携带的文本
     */
    @JvmField
    var pendingText: String = ""

    private val tabSelectedListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val mainTab = (tab.tag as? String)?.let { tabViewModel.findTabByKey(it) } ?: return
                notifyTabDataChanged(mainTab, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) {
                val mainTab = (tab.tag as? String)?.let { tabViewModel.findTabByKey(it) } ?: return
                notifyTabDataChanged(mainTab, true)
            }
        }
    }

    private val tabInterceptor by lazy {
        object : InterceptableTabLayout.TabInterceptor {
            override fun intercept(tab: TabLayout.Tab?): Boolean {
                val mainTab = (tab?.tag as? String)?.let { tabViewModel.findTabByKey(it) } ?: return false
                dispatchTabClick(mainTab, host.requireActivity(), false, "", "", false)
                return false
            }
        }
    }

    /**
     * Unregisters itself on the first pre-draw and returns true, so that frame is drawn and no
     * later frame reaches it.
     */
    private val onPreDrawListener by lazy {
        object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                tabs.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        }
    }

    // ================ View生命周期 ==================
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 强制初始化TabViewModel
        BLog.i(TAG, "[onViewCreated] 强制初始化 TabViewModel")
        // Reading the property forces the activityViewModels lookup, so the view model exists
        // before any subscription below.
        tabViewModel.currentState

        initView(view)
        initObserver()
        // ProfilePhase 2 实验生效后，刷新 Tab 显示
        host.viewLifecycleOwner.lifecycleScope.launch {
            ProfilePhase2Assignment.assigned.collectLatest {
                updateTabTexts()
            }
        }
        // Posted so the refresh runs after the current main-thread work, once the view is
        // attached.
        view.post {
            refreshInspirationTab()
        }
        // 预初始化 ProfileApi
        SPIService.get<ProfileApi?>()?.prefetch()
    }

    // =================== 底部Tab逻辑 ===========================

    fun dispatchTabClick(tab: MainTab, activity: FragmentActivity?, isRefresh: Boolean, hotAppTemplateId: String?, billboardSource: String?, carouselHit: Boolean) {
        // Every tab runs its own click handling first. CreationTab also gets the activity through
        // its second overload, so it is called twice on one click.
        tab.onTabClick(isRefresh, hotAppTemplateId, billboardSource, carouselHit)
        if (tab === CreationTab) {
            CreationTab.onTabClick(activity, isRefresh, hotAppTemplateId, billboardSource, carouselHit)
        }
    }

    /**
     * 通知Tab数据变化
     */
    fun notifyTabDataChanged(tab: MainTab, isReSelected: Boolean) {
        // Sends the tab's key, data and extra to MainViewModel subscribers. ChallengeTab also gets
        // the inverted reselect flag as its last argument, so a fresh selection passes true and a
        // reselect passes false.
        mainViewModel.sendEvent(MainViewModel.MainEvent.OnTabDataChanged(tab.key, isReSelected, tab.tabData, tab.tabExtra))
        if (tab is ChallengeTab) {
            tab.onTabDataChanged(true, tab.tabData, tab.triggerType, !isReSelected)
        }
    }

    /**
     * 更新preload数量
     */
    fun updateOffscreenPageLimit(tabList: List<MainTab>, from: String) {
        // Keeps every other page alive offscreen: 5 tabs give a limit of 4. A list of 0 or 1 tabs
        // still yields 1, because ViewPager2 rejects values below 1 other than its default of -1.
        val limit = (tabList.size - 1).coerceAtLeast(1)
        pager.offscreenPageLimit = limit
        BLog.i(TAG, "[offscreenPageLimit] caller=${from}, limit=$limit, tabCount=${tabList.size}")
    }

    fun onTabReselected(newTab: MainTab) {
        // Only these five keys are broadcast. A reselect of any other key is logged and dropped.
        if (newTab.key !in listOf("inspiration", "creation", "challenge", "portfolio", "profile")) {
            BLog.w(TAG, "[onTabReselected] next tab is unspecified")
            return
        }
        val msg = buildJsonObject {
            put("key", "onTabBarDbChange")
            put("current", newTab.key)
        }
        // The result callback only logs; nothing here depends on whether a Lynx page handled the
        // event.
        LynxMsgCenter.sendEvent("onTabBarDbChange", "", msg) {
            BLog.d(TAG, "[onTabReselected] result=$it")
        }
    }

    fun onTabSelected(lastTab: MainTab?, nextTab: MainTab?) {
        // Either key may be null, for example on the first selection when there is no previous
        // tab.
        val msg = buildJsonObject {
            put("key", "onTabBarChange")
            put("from", lastTab?.key)
            put("to", nextTab?.key)
        }
        LynxMsgCenter.sendEvent("onTabBarChange", "", msg) {
            BLog.d(TAG, "[onTabSelected] result=$it")
        }
    }

    private fun refreshInspirationTab() {
        InspirationTab.refresh()
    }

    private fun initObserver() {
        // Each emission of the inbox red-dot flow relabels every tab.
        lifecycleScope.launch {
            GlobalContext.get().get<IInBoxMessageApi>()
                .getRedDotFlow()
                .collectLatest {
                    updateTabTexts()
                }
        }

        // 初始化Tab列表
        subscribeState(tabViewModel, TabViewModel.TabState::tabList) { tabList ->
            pagerAdapter.setTabs(tabList)
            // Posted so openProfileTab runs after this callback, once the TabLayout has had a
            // chance to rebuild its tabs from the new adapter data.
            tabs.post {
                openProfileTab()
            }
            // Runs on the main dispatcher of lifecycleScope after this callback. The Deferred is
            // not awaited, so the limit update does not block the page selection below.
            lifecycleScope.async {
                updateOffscreenPageLimit(tabList, "initTabList")
            }

            val defaultTab = tabViewModel.currentState.defaultTab
            // Falls back to the middle tab when defaultTab is not in the list: 5 tabs give index
            // 2, 4 tabs give 2, and an empty list gives 0.
            val defaultTabIndex = tabList.indexOfFirst { it == defaultTab }
                .takeIf { it >= 0 } ?: (tabList.size / 2)
            BLog.i(
                TAG,
                "[initTabList] defaultTab:$defaultTabIndex, tabCount:${tabList.size}, defaultTabKey:${defaultTab.key}" +
                    ", initTab:${tabViewModel.currentState.initTab}",
            )
            // Passing false jumps straight to the default page instead of animating through the
            // pages before it.
            pager.setCurrentItem(defaultTabIndex, false)
        }

        // 控制Tab可见性
        subscribeState(tabViewModel, TabViewModel.TabState::tabLayoutVisible) { visibility ->
            tabs.visibility = visibility
        }

        // pager当前Tab
        subscribeState(tabViewModel, TabViewModel.TabState::selectedTab) { selectTab ->
            // Tab改变的时候同步设置颜色
            selectTab?.let {
                // Tab bar, container and navigation bar colors follow each change of the selected
                // tab. A null selection leaves the current colors in place.
                applyTabColors(it)
            }
        }

        // TabLayout选中
        subscribeState(tabViewModel, TabViewModel.TabState::initTab) { initTab ->
            val defaultTab = tabViewModel.currentState.defaultTab
            BLog.i(TAG, "[initTab] initTab:$initTab, defaultTab:$defaultTab")
            // Matches on the tag the mediator stored, which is the tab key. If no tab carries the
            // default key, nothing is selected.
            tabs.findTab { it.tag == defaultTab.key }?.let { tabs.selectTab(it) }
        }

        // 监听页面切换
        subscribeEvent(tabViewModel, TabViewModel.TabEvent.TabSelected::class.java) { tabSelected ->
            val lastTab = tabSelected.last
            val nextTab = tabSelected.next
            // Equal last and next mean the user tapped the already-selected tab, so only the
            // reselect broadcast and report run in this branch.
            if (lastTab == nextTab) {
                BLog.i(TAG, "[TabReSelected] last:${lastTab?.key}, next:${nextTab.key}")
                onTabReselected(nextTab)
                // Only the portfolio tab reports an icon state, mapped from its CommonTabView
                // status: success gives unread, failed gives fail_unread, loading gives doing, and
                // anything else gives normal. A missing or non-CommonTabView view yields null.
                val portfolioStatus = if (nextTab.key == "portfolio") {
                    (hostActivity?.findTabView(nextTab.key) as? CommonTabView)?.let { tabView ->
                        when (tabView.status) {
                            "success" -> "unread"
                            "failed" -> "fail_unread"
                            "loading" -> "doing"
                            else -> "normal"
                        }
                    }
                } else {
                    null
                }
                PipEnterTabReporter(
                    before = lastTab?.key.pipName(),
                    after = nextTab.key.pipName(),
                    iconType = portfolioStatus,
                    hasRedDot = if (pendingText.isBlank()) "0" else "1",
                ).report()
            } else {
                BLog.i(TAG, "[TabSelected] last:${lastTab?.key}, next:${nextTab.key}")
            }
            if (lastTab != null) {
                // Skipped for the very first selection, where no previous tab exists.
                HardwareUtils.applyHardwareConfig()
            }
            // Identity comparison; a real switch away from a known previous tab gets its own enter
            // report and the reflow notification.
            if (lastTab !== nextTab && lastTab != null) {
                val portfolioStatus = if (nextTab.key == "portfolio") {
                    (hostActivity?.findTabView(nextTab.key) as? CommonTabView)?.let { tabView ->
                        when (tabView.status) {
                            "success" -> "unread"
                            "failed" -> "fail_unread"
                            "loading" -> "doing"
                            else -> "normal"
                        }
                    }
                } else {
                    null
                }
                PipEnterTabReporter(
                    before = lastTab.key.pipName(),
                    after = nextTab.key.pipName(),
                    iconType = portfolioStatus,
                    hasRedDot = if (pendingText.isNotBlank()) "1" else "0",
                ).report()
                UGReflowAPI.notifyEvent("onTabSelect")
            }
            // Sent for every selection event, including reselects and the first selection with a
            // null last tab.
            onTabSelected(tabSelected.last, tabSelected.next)
        }

        // 触发TabList初始化
        subscribeEvent(
            mainViewModel,
            MainViewModel.MainEvent.OnFirstShow::class.java,
        ) {
            BLog.i(TAG, "[OnFirstFrameShow]")
            // The intent extra is applied on the main thread, and InitTab is sent without waiting
            // for it.
            runOnMain {
                switchToTargetTab()
            }
            tabViewModel.sendIntent(TabViewModel.TabIntent.InitTab)
            val defaultTab = tabViewModel.currentState.defaultTab
            val portfolioStatus = if (defaultTab.key == "portfolio") {
                (hostActivity?.findTabView(defaultTab.key) as? CommonTabView)?.let { tabView ->
                    when (tabView.status) {
                        "success" -> "unread"
                        "failed" -> "fail_unread"
                        "loading" -> "doing"
                        else -> "normal"
                    }
                }
            } else {
                null
            }
            // The launch report has no previous tab, so before is derived from null and after from
            // the default tab.
            PipEnterTabReporter(
                before = null.pipName(),
                after = defaultTab.key.pipName(),
                iconType = portfolioStatus,
                hasRedDot = if (pendingText.isBlank()) "0" else "1",
            ).report()
        }
        // An external click request selects the tab whose tag equals the key, and a LynxTab with
        // that key is also told it was clicked. An unknown key changes nothing.
        mainViewModel.clickTabFlow(host) { targetTabKey ->
            tabs.findTab { it.tag == targetTabKey }?.let { tabs.selectTab(it) }
            tabViewModel.findTabByKey(targetTabKey)?.let { tab ->
                if (tab is LynxTab) {
                    tab.onTabClicked()
                }
            }
        }
        LynxEventFlow("onPippitFirstScreenFinish").collect(
            host.requireActivity(),
            object : FlowCollector<LynxEventData> {
                override suspend fun emit(value: LynxEventData) {
                    // optString returns an empty string when current_page is absent.
                    val currTabKey = value.data.optString("current_page")
                    BLog.d(TAG, "[onTab1stScreenShow] currTabKey:$currTabKey")
                    // Only a LynxTab whose key matches current_page is told its first Lynx frame
                    // appeared; other tab types ignore the event.
                    tabViewModel.findTabByKey(currTabKey)?.let { tab ->
                        if (tab is LynxTab) {
                            tab.onTabLynx1stFrame()
                        }
                    }
                }
            },
        )

        // 设置底部TabLayout的拦截器
        tabs.tabInterceptor = TabSwitchInterceptor(this, host)
    }

    // =================== 视图初始化 ===========================

    private fun initView(view: View) {
        setupPager(view)
        // Tab bar height is fixed from main_tab_height before the container is sized around it.
        tabs = view.findViewById<InterceptableTabLayout>(R.id.tabs).apply {
            updateHeight(resources.getDimensionPixelSize(R.dimen.main_tab_height))
        }
        val tabContainer = findView<ViewGroup>(R.id.tabContainer)
        // Posted so the inset check runs after the container is attached and laid out.
        tabContainer.post { setupTabContainerHeight(tabContainer) }
        tabs.addOnTabSelectedListener(TabSelectedListener(this))
        tabs.viewTreeObserver.addOnPreDrawListener(onPreDrawListener)
        // autoRefresh true rebuilds the tabs whenever the adapter data changes. smoothScroll false
        // makes tab clicks jump pages without animation.
        TabLayoutMediator(tabs, pager, true, false) { tab, position ->
            tab.view.setPadding(0, 0, 0, 0)
            tab.view.minimumWidth = 0
            // A position beyond the view model's current list gets a blank tab with no tag, which
            // every tag-based lookup then skips.
            if (position < tabViewModel.currentState.tabList.size) {
                val mainTab = tabViewModel.currentState.tabList[position]
                // The key stored as tag is how findTab, updateTabTexts and the selection listeners
                // map a TabLayout.Tab back to its MainTab.
                tab.tag = mainTab.key
                val tabView = mainTab.createTabView(view.context)
                // A tab without a custom view falls back to the plain label text.
                if (tabView == null) {
                    tab.setText(mainTab.labelResId)
                } else {
                    tab.customView = tabView as View
                    tabView.bind(mainTab)
                }
            }
        }.attach()
        view.post { showLaunchDiversionRedDot() }
    }

    private fun setupPager(view: View) {
        pager = view.findViewById(R.id.main_default_pager)
        // With saving disabled the pager does not restore its own page, leaving the initial page
        // to the view model. User input is off, so pages change only through the tab bar.
        pager.isSaveEnabled = false
        pager.adapter = pagerAdapter
        pager.isUserInputEnabled = false
        // 在第一次绘制后上报启动数据
        OneShotPreDrawListener.add(pager) {
            val state = tabViewModel.currentState
            // Reports the selected tab key at first draw, or the default tab key if nothing is
            // selected yet.
            AppLaunchTrackerNew.setFirstTab(state.selectedTab?.key ?: tabViewModel.currentState.defaultTab.key)
            // Level 0 maps to low, 1 to middle, 2 to high, and any other value to unknown.
            val level = (getConfig(DeviceLevelConfig::class) as DeviceLevel).level
            AppLaunchTrackerNew.setLaunchLevel(
                when (level) {
                    0 -> "low"
                    1 -> "middle"
                    2 -> "high"
                    else -> "unknown"
                },
            )
            AppLaunchTrackerNew.notifyPreDrawn("main_page_fragment_container")
        }
    }

    private fun setupTabContainerHeight(view: ViewGroup) {
        // Without navigation bar insets the container grows by the offset and pads its bottom by
        // the same amount. For example, 56 + 16 gives 72 with 16 padding, so the tabs keep their
        // own height.
        val hasGestureBar = view.hasNavigationBarInsets()
        val height = hostResources.getDimensionPixelOffset(R.dimen.main_tab_bottom_offset)
        BLog.i(TAG, "[setupTabContainerHeight] hasGestureBar:$hasGestureBar")
        if (!hasGestureBar) {
            view.updateHeight(hostResources.getDimensionPixelSize(R.dimen.main_tab_height) + height)
            view.setPaddingBottom(height)
        }
    }

    private fun showLaunchDiversionRedDot() {
        hostActivity?.let { activity ->
            LaunchDiversionRedDotManager.refreshRedDots(activity)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Resume 时刷新 Profile Tab 文案
        ProfilePhase2Assignment.refresh()
        // Runs only after initView has set tabs and the view model has marked the tabs
        // initialised.
        if (::tabs.isInitialized && tabViewModel.currentState.initTab) {
            updateTabTexts()
            val selectTab = tabViewModel.currentState.selectedTab
            val lynxTab = selectTab as? LynxTab
            if (lynxTab != null) {
                // A selected LynxTab that needs login while the account is logged out sends the
                // user back to the default tab.
                val shouldToLogin = lynxTab.needLogin() && !SPIService.get<IAccountService>().isLogin()
                val targetTab = lynxTab.takeIf { shouldToLogin }
                targetTab?.let {
                    BLog.i(TAG, "[switchTab] because of unlogin:$it")
                    val defaultTab = tabViewModel.currentState.defaultTab
                    tabs.findTab { tab -> tab.tag == defaultTab.key }?.let { tab -> tabs.selectTab(tab) }
                }
            }
        }
    }

    /**
     * 设置底部Tab颜色
     */
    fun applyTabColors(tab: MainTab) {
        // Returns without changes when the delegate has no context.
        val context = hostContext ?: return
        // Container and navigation bar colors are resolved from the tab key, its theme's dark mode
        // and ripple color, and three resource colors.
        val colors = resolveSurfaceColors(
            tab.key,
            tab.theme.isDarkMode(),
            tab.theme.rippleColor,
            ContextCompat.getColor(context, R.color.main_tab_bg_light),
            ContextCompat.getColor(context, R.color.main_tab_bg_dark),
            ContextCompat.getColor(context, R.color.main_nav_bar_bg),
        )
        findView<ViewGroup>(R.id.tabContainer)?.setBackgroundColor(colors.bottomNavBarColor)
        hostActivity?.run {
            findViewById<View?>(R.id.navigationBarBg)?.setBackgroundColor(colors.navigationBarColor)
            setNavigationBarColorCompat(colors.navigationBarColor)
        }
        // Tabs implementing ITabBackground get the shadow drawable; every other tab clears the tab
        // bar background.
        if (tab is ITabBackground) {
            // 有背景图片：设置 shadow_standard 宫格背景
            tabs.background = ContextCompat.getDrawable(context, R.drawable.bg_shadow_standard)
        } else {
            // 没背景图片：移除背景
            tabs.background = null
        }
    }

    fun updateTabTexts() {
        // Walks tabs by index. Tabs without a String tag or with a key the view model does not
        // know are skipped.
        for (i in 0 until tabs.tabCount) {
            val tab = tabs.getTabAt(i) ?: continue
            val tag = tab.tag as? String ?: continue
            val mainTab = tabViewModel.findTabByKey(tag) ?: continue
            val labelResId = mainTab.labelResId

            // 更新 CommonTabView 内部的文案
            val customView = tab.customView as? CommonTabView
            // A CommonTabView keeps its own label, so the text goes there instead of into the
            // tab's default text.
            if (customView != null) {
                customView.setLabelText(labelResId)
            } else {
                // 非 CommonTabView，更新 Tab 默认文本
                tab.setText(labelResId)
            }
        }
    }

    /**
     * 跳转到Profile Tab
     */
    fun openProfileTab() {
        // Trimmed first. Whitespace-only text disables the profile config and passes null instead
        // of an empty string.
        val text = pendingText.trim()
        hostActivity.applyTabConfig(
            tabKey = "profile",
            isEnable = text.isNotEmpty(),
            text = text.ifEmpty { null },
        )
    }

    /**
     * 切换到指定tab
     */
    fun switchToTargetTab() {
        // Needs an activity and its intent; without either, the selection stays as it is.
        val activity = hostActivity ?: return
        val intent = activity.intent ?: return
        // A missing or empty switch_to_tab extra leaves the selection unchanged. Otherwise the tab
        // whose key tag matches is selected.
        val switchToTab = intent.getStringExtra("switch_to_tab")
        if (switchToTab.isNotNullOrEmpty()) {
            tabs.findTab { it.tag == switchToTab }?.let { tabs.selectTab(it) }
        }
    }

    companion object {
        /**
         * JvmField exposes TAG as a plain static field to Java callers.
         */
        @JvmField
        val TAG = "[Main]TabsDelegate"
    }
}
