/*
 * Turns app screens grayscale by giving a view a hardware layer whose paint carries a saturation
 * color filter, and undoes it by setting the layer type back to none. A gate decides whether
 * graying is on at all: isEnable checks the master switch, the config flag and bootTime against
 * the configured end time. The config's effect or modelEffect value then picks the scope:
 * "global", "tabs", "home" or "recommend". configMode is read from GlobalGrayDepend flags and
 * selects one of three AbsHomepageGray helpers, each with its own weak main-activity target and
 * consumed-content count. init must run first; it hooks activity creation and app foregrounding,
 * which lead to refreshConfigIfNeed, refreshBootTime, monitorIfNeed and a main-thread
 * traverseGlobalActivity.
 */
package com.ss.android.ugc.aweme.globalgray

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.graphics.Paint
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import com.ss.android.ugc.aweme.base.ConfigMode
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.utils.ActivityStack
import java.lang.ref.WeakReference

/**
 * Activities are held only through WeakReference inside the helpers, and the Application passed to
 * init is not stored in a field.
 */
@Suppress("StaticFieldLeak")
object GlobalGrayManagerOp {

    /**
     * Guards init against registering callbacks twice, and makes refreshBootTime do nothing until
     * init has run.
     */
    private var isInitialized = false

    /**
     * True while whole activities are grayed under a global effect, and false once
     * traverseGlobalActivity resets them or narrows graying to the homepage.
     */
    private var isGrayingGlobalActivity = false

    /**
     * Server-time reference that isEnable compares with config.endTimeMs. It is set by init and
     * refreshBootTime, and also by the teen and basic-function helpers whenever their main
     * activity becomes the target.
     */
    @JvmField
    var bootTime: Long = 0

    /**
     * Value sent as reload_type: 2, 3 or 4 when the mode differs from the last reported mode, 1
     * after a hot reload in the same mode, and 0 until either happens.
     */
    private var reloadType: Int = 0

    /**
     * isEnable result at the last report; while false, refreshConfigIfNeed does nothing, so
     * foreground refreshes only happen after an enabled state was reported.
     */
    private var lastEnable = false

    /**
     * Resolved once when the object initializes; it must be declared before lastConfigMode, whose
     * initializer reads configMode and therefore this field.
     */
    @JvmField
    val globalGrayDepend: GlobalGrayDepend =
        ServiceManager.get().getService(GlobalGrayDepend::class.java)

    /**
     * Traversal of activity windows is posted here so it runs on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Lazy, so only helpers for modes actually entered are built; the helpers share no consumed
     * counts or targets with each other.
     */
    private val normalHomepageGray by lazy { NormalHomepageGray() }

    private val teenHomepageGray by lazy { TeenHomepageGray() }

    private val basicFuncHomepageGray by lazy { BasicFuncHomepageGray() }

    /**
     * Starts as the mode at object creation, so a first monitorIfNeed in the same mode does not
     * count as a mode change.
     */
    private var lastConfigMode: ConfigMode = configMode

    /**
     * -1 differs from the initial reloadType 0, so the first monitorIfNeed call always sends a
     * report.
     */
    private var lastReloadType: Int = -1

    /**
     * Re-evaluated on every access, so a mode switch redirects all delegating calls to another
     * helper at once.
     */
    private val homepageGray: AbsHomepageGray
        get() = when (configMode) {
            ConfigMode.NORMAL -> normalHomepageGray
            ConfigMode.TEEN -> teenHomepageGray
            ConfigMode.BASIC_FUNCTION -> basicFuncHomepageGray
        }

    val currentServerTimeMs
        get() = globalGrayDepend.currentServerTimeMs

    /**
     * Fetched from the dependency for the current mode on every access and not cached here.
     */
    val config: IGrayModeConfig
        get() = globalGrayDepend.getGrayModeConfig(configMode)

    /**
     * Basic-function mode wins when both the basic and teen flags are set.
     */
    private val configMode: ConfigMode
        get() = if (globalGrayDepend.isBasicFuncMode) ConfigMode.BASIC_FUNCTION
        else if (globalGrayDepend.isTeenMode) ConfigMode.TEEN
        else ConfigMode.NORMAL

    private fun clearConsumedFeedContent() {
        homepageGray.clearConsumedFeedContent()
    }

    fun enterMainTab() {
        homepageGray.enterMainTab()
    }

    fun enterRecommendTab() {
        homepageGray.enterRecommendTab()
    }

    fun exitMainTab() {
        homepageGray.exitMainTab()
    }

    fun exitRecommendTab() {
        homepageGray.exitRecommendTab()
    }

    fun isEnable(): Boolean {
        // 总开关关闭或者开关关闭不展示灰度效果
        if (!GrayMasterSwitchSettings.getEnable() || !config.enable) {
            return false
        }
        // 启动时间超出配置的结束时间则不展示灰度
        return !(bootTime > config.endTimeMs)
    }

    fun refreshConfigIfNeed() {
        // 灰度开关关了就无需更新配置了
        if (!lastEnable) {
            return
        }
        // Returns whether the config changed. Without hotReloadEnable, nothing else follows even
        // when it did.
        val isConfigChanged = config.refreshConfigIfNeed()
        if (config.hotReloadEnable) {
            if (isConfigChanged) {
                // 配置更新后清空已消费的内容
                clearConsumedFeedContent()
            }
            // Runs even when nothing changed, so bootTime moves to now and a same-mode refresh
            // reports reload_type 1.
            refreshBootTime(true);
        }
    }

    /**
     * Judges dialogs and popups against whichever activity is on top at call time. A global effect
     * outranks the consume limit, and the limit blocks the tabs, home and recommend scopes.
     */
    private fun meetGrayCondition(): Boolean {
        val isEnable = isEnable()
        if (!isEnable) {
            return false
        }
        if (config.effect == "global" || config.modelEffect == "global") {
            return true
        }

        if (homepageGray.isExceedConsumeCount) {
            return false
        }

        val topActivity = ActivityStack.getTopActivity()
        // "tabs" is read from effect, while home and recommend come from modelEffect. In NORMAL
        // mode the home and recommend branches below always return false.
        if (config.effect == "tabs") {
            val currentTabId = globalGrayDepend.currentTabId
            return homepageGray.isMainActivity(topActivity) &&
                    config.shouldEffectInTab(currentTabId)
        }
        if (config.modelEffect == "home") {
            if (configMode == ConfigMode.TEEN) {
                return globalGrayDepend.isTeenMainActivity(topActivity)
                        && globalGrayDepend.isCurrentInTeenMainTab
            } else if (configMode == ConfigMode.BASIC_FUNCTION) {
                return globalGrayDepend.isBasicModeMainActivity(topActivity)
            }
            return false
        }
        if (config.modelEffect == "recommend") {
            if (configMode == ConfigMode.TEEN) {
                return globalGrayDepend.isTeenMainActivity(topActivity)
                        && globalGrayDepend.isCurrentInTeenMainTab
                        && globalGrayDepend.isCurrentInTeenRecommendTab
            } else if (configMode == ConfigMode.BASIC_FUNCTION) {
                return globalGrayDepend.isBasicModeMainActivity(topActivity)
            }
            return false
        }
        return false
    }

    /**
     * Recomputes graying for every activity in the stack, so it can both apply and remove the
     * filter. In the scoped branches both flags are cleared first, and isGrayingHomepage turns
     * true only if some main activity was grayed.
     */
    fun traverseGlobalActivity() {
        val activityStack = ActivityStack.getActivityStack()
        val isEnable = isEnable()
        if (!isEnable) {
            for (activity in activityStack) {
                resetView(activity.window.decorView)
            }
            isGrayingGlobalActivity = false
            homepageGray.isGrayingHomepage = false
        } else if (config.effect == "global" || config.modelEffect == "global") {
            for (activity in activityStack) {
                applyToView(activity.window.decorView)
            }
            isGrayingGlobalActivity = true
            homepageGray.isGrayingHomepage = false
        } else {
            if (homepageGray.isExceedConsumeCount) {
                for (activity in activityStack) {
                    resetView(activity.window.decorView)
                }
                isGrayingGlobalActivity = false
                homepageGray.isGrayingHomepage = false
            } else if (config.effect == "tabs") {
                isGrayingGlobalActivity = false
                homepageGray.isGrayingHomepage = false
                for (activity in activityStack) {
                    if (homepageGray.isMainActivity(activity)) {
                        val currentTabId = globalGrayDepend.currentTabId
                        if (config.shouldEffectInTab(currentTabId)) {
                            applyToView(activity.window.decorView)
                            homepageGray.isGrayingHomepage = true
                        } else {
                            resetView(activity.window.decorView)
                        }
                    } else {
                        resetView(activity.window.decorView)
                    }
                }
            } else if (config.modelEffect == "home") {
                isGrayingGlobalActivity = false
                homepageGray.isGrayingHomepage = false
                for (activity in activityStack) {
                    // && binds tighter than ||, so this reads: main activity AND (teen mode in the
                    // teen main tab OR basic-function mode). NORMAL mode never matches.
                    if (homepageGray.isMainActivity(activity) &&
                        (configMode == ConfigMode.TEEN && globalGrayDepend.isCurrentInTeenMainTab || configMode == ConfigMode.BASIC_FUNCTION)
                    ) {
                        applyToView(activity.window.decorView)
                        homepageGray.isGrayingHomepage = true
                    } else {
                        resetView(activity.window.decorView)
                    }
                }
            } else if (config.modelEffect == "recommend") {
                isGrayingGlobalActivity = false
                homepageGray.isGrayingHomepage = false
                for (activity in activityStack) {
                    // Same grouping as the home branch, with the teen recommend-tab flag added on
                    // the teen side.
                    if (homepageGray.isMainActivity(activity) &&
                        (configMode == ConfigMode.TEEN && globalGrayDepend.isCurrentInTeenMainTab && globalGrayDepend.isCurrentInTeenRecommendTab || configMode == ConfigMode.BASIC_FUNCTION)
                    ) {
                        applyToView(activity.window.decorView)
                        homepageGray.isGrayingHomepage = true
                    } else {
                        resetView(activity.window.decorView)
                    }
                }
            }
        }
    }

    fun consumeFeedContent(contentId: Int?) {
        homepageGray.consumeFeedContent(contentId)
    }

    /**
     * Dropping the layer also drops its paint, so the view draws in normal color again.
     */
    fun resetView(view: View?) {
        view?.setLayerType(View.LAYER_TYPE_NONE, null)
    }

    fun setHomepageGrayTarget(activity: Activity) {
        homepageGray.setGrayTarget(activity)
    }


    fun applyBackAfterForceReset(scene: String) {
        homepageGray.applyBackAfterForceReset(scene)
    }

    fun forceReset(scene: String) {
        homepageGray.forceReset(scene)
    }

    fun onSwitchTab(tabId: String) {
        homepageGray.onSwitchTab(tabId)
    }

    /**
     * With ColorMatrix.setSaturation, 0 gives full grayscale and 1 leaves colors unchanged. A new
     * Paint is built on every call.
     */
    private fun createSaturationPaint(saturation: Float): Paint {
        val paint = Paint()
        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(saturation)
        val filter = ColorMatrixColorFilter(colorMatrix)
        paint.colorFilter = filter
        return paint
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun applyToView(targetView: View?) {
        // A hardware layer with this paint makes the whole subtree composite through the filter.
        // config.saturation is read anew on each call.
        targetView?.setLayerType(View.LAYER_TYPE_HARDWARE, createSaturationPaint(config.saturation));
    }

    /**
     * Only ever applies the filter and never resets it; a dialog without a window is left
     * untouched.
     */
    fun tryApplyToDialog(dialog: Dialog?) {
        if (dialog == null) {
            return
        }
        val meetGrayCondition = meetGrayCondition()
        if (meetGrayCondition) {
            applyToView(dialog.window?.decorView)
        }
    }

    fun tryApplyToPopupWindow(popupWindow: PopupWindow?) {
        if (popupWindow == null) {
            return
        }
        val meetGrayCondition = meetGrayCondition()
        if (meetGrayCondition) {
            // A popup with no content view yet is skipped, because applyToView ignores null.
            applyToView(popupWindow.contentView)
        }
    }

    /**
     * Called from onActivityCreated; tabs and homepage scopes are handled later through tab
     * callbacks or traversal.
     */
    fun tryApplyToGlobalActivity(activity: Activity?) {
        if (activity == null) {
            return
        }
        if (canApplyToGlobalActivity(activity)) {
            applyToView(activity.window?.decorView)
            isGrayingGlobalActivity = true
            globalGrayDepend.log("gray effect on: ${activity.javaClass.name}")
        }
    }

    /**
     * In basic-function mode, the home and recommend scopes gray the main activity at creation
     * whatever tab is shown. In teen and normal modes, anything other than a global scope returns
     * false here.
     */
    private fun canApplyToGlobalActivity(activity: Activity): Boolean {
        // 不满足配置条件、超过配置时间范围都不能实施灰度
        if (!isEnable()) {
            return false
        }
        if (configMode == ConfigMode.BASIC_FUNCTION && (config.modelEffect == "home" || config.modelEffect == "recommend")) {
            return homepageGray.isMainActivity(activity)
        }
        if (config.effect == "global" || config.modelEffect == "global") {
            return true
        }
        return false
    }

    /**
     * Later calls return at once, so bootTime keeps its first value until a refresh or a helper
     * resets it.
     */
    fun init(application: Application) {
        if (isInitialized) {
            return
        }
        isInitialized = true
        bootTime = currentServerTimeMs
        globalGrayDepend.log("init BootTime:$bootTime")

        // Reaching the lazy listener here builds it, so it is created only on the first init.
        ActivityStack.addAppBackGroundListener(appBackgroundListener)
        application.registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Runs before the gray check so a mode change is reported first.
                // setHomepageGrayTarget also runs before the check, so the teen and basic helpers
                // reset bootTime before isEnable compares it with the end time.
                monitorIfNeed()
                setHomepageGrayTarget(activity)
                tryApplyToGlobalActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {

            }
        })
    }

    /**
     * Needs init first. It resets bootTime, reports any state change, then re-applies graying to
     * all activities.
     */
    fun refreshBootTime(hotReload: Boolean = false) {
        if (!isInitialized) {
            globalGrayDepend.log("refreshBootTime, not init yet")
            return
        }
        bootTime = currentServerTimeMs
        globalGrayDepend.log("refreshBootTime: $bootTime, $config")
        monitorIfNeed(hotReload)

        // Deferred to the next main-loop turn. Any failure during traversal is logged, not thrown.
        mainHandler.post {
            try {
                traverseGlobalActivity()
            } catch (e: Throwable) {
                globalGrayDepend.log("refreshBootTime error", e)
            }
        }
    }

    /**
     * Example: starting in NORMAL, reloadType 0 differs from -1, so one report is sent with
     * reload_type 0. A later switch to TEEN sets 3 and reports again. A hot reload in TEEN sets 1
     * and reports; a second hot reload reports only if isEnable flips.
     */
    private fun monitorIfNeed(hotReload: Boolean = false) {
        globalGrayDepend.log("before monitor: $lastReloadType, $lastConfigMode, $reloadType, $configMode")
        if (configMode != lastConfigMode) {
            reloadType = when (configMode) {
                ConfigMode.NORMAL -> {
                    2
                }
                ConfigMode.TEEN -> {
                    3
                }
                ConfigMode.BASIC_FUNCTION -> {
                    4
                }
            }
        } else if (hotReload) {
            reloadType = 1
        }
        // lastConfigMode is updated only inside this branch, so a mode change stays pending until
        // something here differs.
        if (reloadType != lastReloadType || lastEnable != isEnable()) {
            lastConfigMode = configMode
            lastReloadType = reloadType
            lastEnable = isEnable()
            val params: MutableMap<String, String> = LinkedHashMap()
            params["status"] = if (isEnable()) "1" else "0"
            params["is_from_hamb"] = "1"
            params["tab_bar_mode"] = configMode.value
            params["saturation"] = config.saturation.toString()
            // NORMAL mode reports its scope from effect; the other modes report theirs from
            // modelEffect.
            if (configMode == ConfigMode.NORMAL) {
                // 0 表示不生效
                // 1 表示整体生效
                // 4 表示按 tab 生效
                params["gray_type"] = when (config.effect) {
                    "global" -> 1.toString()
                    "tabs" -> 4.toString()
                    else -> 0.toString()
                }
            } else {
                // 0 表示不生效
                // 1 表示整体生效
                // 2 表示全部首页生效
                // 3 表示推荐生效
                params["gray_type"] = when (config.modelEffect) {
                    "global" -> 1.toString()
                    "home" -> 2.toString()
                    "recommend" -> 3.toString()
                    else -> 0.toString()
                }
            }

            params["reload_type"] = lastReloadType.toString()
            globalGrayDepend.monitor("homepage_gray_mode_change", params)
        }
    }

    class NormalHomepageGray : AbsHomepageGray() {
        override fun isMainActivity(activity: Activity?): Boolean {
            return globalGrayDepend.isMainActivity(activity)
        }
    }

    class TeenHomepageGray : AbsHomepageGray() {
        /**
         * Entering the teen main screen restarts the end-time window at now, whereas NORMAL mode
         * keeps the time from init.
         */
        override fun doAfterSetGrayTarget() {
            bootTime = currentServerTimeMs
        }

        override fun isMainActivity(activity: Activity?): Boolean {
            return globalGrayDepend.isTeenMainActivity(activity)
        }
    }

    class BasicFuncHomepageGray : AbsHomepageGray() {
        override fun doAfterSetGrayTarget() {
            bootTime = currentServerTimeMs
        }

        override fun isMainActivity(activity: Activity?): Boolean {
            return globalGrayDepend.isBasicModeMainActivity(activity)
        }
    }

    /**
     * Per-mode homepage state: a weak reference to the main activity that tab callbacks gray or
     * reset, plus a count of distinct consumed feed items that can switch homepage graying off.
     */
    abstract class AbsHomepageGray {
        var isGrayingHomepage = false

        /**
         * Weak so the activity can be collected; once it is gone, apply and reset still flip
         * isGrayingHomepage but touch no view.
         */
        private var homepageGrayTarget: WeakReference<Activity>? = null

        /**
         * Each of these three gates needs isEnable, its own scope value and an unexceeded consume
         * limit.
         */
        private val canApplyToMain: Boolean
            get() {
                if (!isEnable()) {
                    return false
                }
                if (config.modelEffect != "home") {
                    // 不是按照全部首页来展示通灰
                    return false
                }
                return !isExceedConsumeCount
            }


        private val canApplyToRecommend: Boolean
            get() {
                if (!isEnable()) {
                    return false
                }
                if (config.modelEffect != "recommend") {
                    // 不是按照推荐来展示通灰
                    return false
                }
                return !isExceedConsumeCount
            }

        private val canApplyToTab: Boolean
            get() {
                if (!isEnable()) {
                    return false
                }
                if (config.effect != "tabs") {
                    // 不是按照 tab 来展示通灰
                    return false
                }
                return !isExceedConsumeCount
            }

        /**
         * Distinct ids only, so the same item shown again adds nothing to the count.
         */
        private var consumedContentSet: MutableSet<Int> = LinkedHashSet()

        var isExceedConsumeCount = false

        fun clearConsumedFeedContent() {
            consumedContentSet.clear()
            isExceedConsumeCount = false
            globalGrayDepend.log("clearConsumedFeedContent")
        }

        fun enterMainTab() {
            if (canApplyToMain) {
                globalGrayDepend.log("enterMainTab, applyToMainActivity")
                applyToMainActivity()
            }
            // This second check reads the teen recommend-tab flag from the dependency, whatever
            // the current mode.
            if (canApplyToRecommend && globalGrayDepend.isCurrentInTeenRecommendTab) {
                globalGrayDepend.log("enterMainTab and current is in recommend, applyToMainActivity")
                applyToMainActivity()
            }
        }

        fun enterRecommendTab() {
            if (canApplyToRecommend) {
                globalGrayDepend.log("enterRecommendTab, applyToMainActivity")
                applyToMainActivity()
            }
        }

        /**
         * Resets whenever the homepage is grayed, whatever the scope.
         */
        fun exitMainTab() {
            if (isGrayingHomepage) {
                globalGrayDepend.log("exitMainTab, resetMainActivity")
                resetMainActivity()
            }
        }

        fun exitRecommendTab() {
            if (isGrayingHomepage && config.modelEffect == "recommend") {
                globalGrayDepend.log("exitRecommendTab, resetMainActivity")
                resetMainActivity()
            }
        }

        fun applyBackAfterForceReset(scene: String) {
            globalGrayDepend.log("apply back from: $scene")
        }

        fun forceReset(scene: String) {
            globalGrayDepend.log("force reset from: $scene")
        }

        /**
         * Acts only in the tabs scope; other scopes just log the switch.
         */
        fun onSwitchTab(tabId: String) {
            globalGrayDepend.log("onSwitchTab: $tabId")
            if (canApplyToTab) {
                if (config.shouldEffectInTab(tabId)) {
                    applyToMainActivity()
                } else {
                    resetMainActivity()
                }
            }
        }

        /**
         * Called for every created activity, but only a main activity replaces the target.
         */
        fun setGrayTarget(activity: Activity) {
            if (isMainActivity(activity)) {
                globalGrayDepend.log("setGrayTarget to:$activity")
                homepageGrayTarget = WeakReference(activity)
                doAfterSetGrayTarget()
            }
        }

        protected open fun doAfterSetGrayTarget() {}

        /**
         * Example: with consumeCount 3, the fourth distinct id makes the size 4, which is over 3,
         * so graying stops. A consumeCount of 0 or less disables the limit. The flag stays set
         * until clearConsumedFeedContent runs after a hot-reloaded config change.
         */
        fun consumeFeedContent(contentId: Int?) {
            if (config.effect == "global" || config.modelEffect == "global") {
                return
            }
            if (contentId == null) {
                return
            }

            consumedContentSet.add(contentId)
            val consumeCount = config.consumeCount
            // Once exceeded, each further distinct id calls resetMainActivity again, which only
            // repeats the reset.
            if (consumeCount > 0 && consumedContentSet.size > consumeCount) {
                isExceedConsumeCount = true
                resetMainActivity()
                globalGrayDepend.log("hasExceedConsumeCount, resetMainActivity")
            }
        }

        private fun applyToMainActivity() {
            val decorView = homepageGrayTarget?.get()?.window?.decorView
            applyToView(decorView)
            isGrayingHomepage = true
            globalGrayDepend.log("do applyToMainActivity")
        }

        private fun resetMainActivity() {
            val decorView = homepageGrayTarget?.get()?.window?.decorView
            resetView(decorView)
            isGrayingHomepage = false
            globalGrayDepend.log("do resetMainActivity")
        }

        abstract fun isMainActivity(activity: Activity?): Boolean
    }

    /**
     * lastBgTimeMs is -1 when no background time is recorded. Example: going to background at t
     * and returning at t+2000 triggers no refresh, while returning at t+3500 triggers one. The
     * value is cleared on every return.
     */
    private val appBackgroundListener by lazy {
        object : ActivityStack.OnAppBackGroundListener {
            var lastBgTimeMs: Long = -1
            override fun onAppBackground() {
                lastBgTimeMs = System.currentTimeMillis()
            }

            override fun onAppForeground() {
                if (lastBgTimeMs > 0
                    && System.currentTimeMillis() - lastBgTimeMs > 3 * 1000
                ) {
                    refreshConfigIfNeed()
                }
                lastBgTimeMs = -1
            }
        }
    }

}
