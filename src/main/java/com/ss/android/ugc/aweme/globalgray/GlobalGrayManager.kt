/*
 * Renders app windows in grayscale by giving their decor views a hardware layer whose paint
 * carries a desaturating color filter, during a configured time window checked against a
 * server-time snapshot. init must run first: it takes that snapshot and registers a lifecycle
 * callback, so each activity created afterwards may be grayed globally and may become the homepage
 * target. Homepage-only graying goes to a teen or normal AbsHomepageGray, chosen on each access by
 * teen mode, which grays the main activity on tab entry and resets it on tab exit, on force reset
 * or after a content-consumption limit. bootTime and isGrayingActivity are shared by the global
 * path, refreshBootTime and the teen subclass.
 */
package com.ss.android.ugc.aweme.globalgray

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.utils.ActivityStack
import java.lang.ref.WeakReference

object GlobalGrayManager {
    private const val TAG = "GlobalGrayManager"

    /**
     * Lets refreshBootTime, which may be called off the main thread, change views on the UI
     * thread.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Keeps init to one run, so the lifecycle callback is registered at most once.
     */
    private var isInited = false

    val globalGrayDepend: GlobalGrayDepend = ServiceManager.get().getService(GlobalGrayDepend::class.java)

    /**
     * Server time in seconds, set by init, refreshBootTime and the teen target hook. It stays -1
     * before init, so window checks fail unless config.startTime is -1 or lower.
     */
    var bootTime = -1L

    /**
     * Set once any activity gets the global gray; refreshBootTime reads it to choose between
     * applying and resetting.
     */
    var isGrayingActivity = false

    /**
     * Read once on first access, so later settings changes do not reach this process.
     */
    val config: GlobalGrayConfig by lazy {
        GlobalGraySettings.value
    }

    private val normalHomepageGray = NormalHomepageGray()

    private val teenHomepageGray = TeenHomepageGray()

    /**
     * Chosen on every access, so a teen-mode switch routes calls to the other instance, whose
     * graying flags and consumed set are separate.
     */
    private val homepageGray: AbsHomepageGray
        get() {
            return if (globalGrayDepend.isTeenMode()) {
                teenHomepageGray
            } else {
                normalHomepageGray
            }
        }

    /**
     * Integer division to whole seconds, e.g. 12_345 ms gives 12, the unit compared with
     * config.startTime and endTime.
     */
    val currentServerTime: Long
        get() {
            return globalGrayDepend.getCurrentServerTimeMs() / 1000
        }

    fun isConfigEnableAndInGrayTime(): Boolean {
        // Does not check the consumption limit or teen mode, unlike the homepage checks.
        return isEnable() && (config.isGlobalGrayEnable() || config.isOnlyEffectMainFragment() || config.isOnlyEffectRecommendFragment())
    }

    fun isEnable(): Boolean {
        // global enable
        if (!GrayMasterSwitchSettings.enable) {
            return false
        }
        // in BootTime
        if (bootTime < config.startTime || bootTime > config.endTime) {
            return false
        }
        return true
    }

    fun isHomepageGrayEnable(): Boolean {
        return config.isOnlyEffectMainFragment() || config.isOnlyEffectRecommendFragment()
    }

    fun isEnableAndInGrayTime(): Boolean {
        // Only the global branch needs canApplyToGlobalActivity; the homepage checks each call
        // isEnable themselves.
        return (isEnable() && canApplyToGlobalActivity()) || homepageGray.canApplyToMain() || homepageGray.canApplyToRecommend()
    }

    fun enterMainTab() = homepageGray.enterMainTab()

    fun exitMainTab() = homepageGray.exitMainTab()

    fun enterRecommendTab() = homepageGray.enterRecommendTab()

    fun exitRecommendTab() = homepageGray.exitRecommendTab()

    fun consumeFeedContent(isRecommendConsume: Boolean, contentId: Int?) = homepageGray.consumeFeedContent(isRecommendConsume, contentId)

    /**
     * for other popup widget
     */
    fun tryApplyToDialog(dialog: Dialog?) {
        if (dialog == null) return
        // Popups are grayed only while homepage graying applies to the tab that is really visible.
        if (homepageGray.canApplyToHomepagePopup()) {
            applyToView(dialog.window?.decorView)
        }
    }

    /**
     * for other popup widget
     */
    fun tryApplyToPopupWindow(popupWindow: PopupWindow?) {
        if (popupWindow == null) return
        if (homepageGray.canApplyToHomepagePopup()) {
            applyToView(popupWindow.contentView)
        }
    }

    fun applyToView(view: View?) {
        // A new Paint is built per call; with saturation 0 the view tree draws fully gray, and
        // with 1 it draws in its normal colors.
        view?.setLayerType(View.LAYER_TYPE_HARDWARE, createSaturationPaint(config.saturation))
    }

    fun resetView(view: View?) {
        // Dropping the layer also drops its color filter.
        view?.setLayerType(View.LAYER_TYPE_NONE, null)
    }

    fun init(application: Application) {
        if (isInited) {
            return
        }
        isInited = true
        // Later window checks use this snapshot, not live time, so passing endTime has no effect
        // until refreshBootTime or the teen hook updates it.
        bootTime = currentServerTime
        ALog.i(TAG, "init BootTime:$bootTime")
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Activities created before init are neither targeted nor grayed.
                setHomepageGrayTarget(activity)
                tryApplyToActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    fun refreshBootTime() {
        if (!isInited) {
            ALog.i(TAG, "refreshBootTime, not init yet")
            return
        }
        ALog.i(TAG, "refreshBootTime, before:$bootTime")
        bootTime = currentServerTime
        // Only the time window is tested here; when applying, tryApplyToActivity re-checks the
        // master switch, the global flag and the page lists.
        val currentInGrayTime = bootTime in config.startTime..config.endTime
        ALog.i(TAG,
            "current:$bootTime, currentInGrayTime:$currentInGrayTime, hasGrayingActivity:$isGrayingActivity, config:$config")
        mainHandler.post {
            try {
                // Acts only on transitions: apply when nothing is grayed and now in the window,
                // reset when grayed and now outside. Activities created later get the gray from
                // the lifecycle callback.
                if (!isGrayingActivity && currentInGrayTime) {
                    ActivityStack.getActivityStack().forEach {
                        tryApplyToActivity(it)
                    }
                }
                if (isGrayingActivity && !currentInGrayTime) {
                    ActivityStack.getActivityStack().forEach {
                        // This clears the layer on every stacked activity, including one grayed by
                        // the homepage path; isGrayingHomepage is not changed here.
                        resetView(it?.window?.decorView)
                    }
                    isGrayingActivity = false
                }
            } catch (t: Throwable) {
                // Catching Throwable logs the failure instead of crashing the main thread.
                ALog.e(TAG, "refreshBootTime error", t)
            }
        }
    }

    fun setHomepageGrayTarget(activity: Activity) {
        homepageGray.setGrayTarget(activity)
    }

    fun forceReset(scene: String) {
        homepageGray.forceReset(scene)
    }

    fun applyBackAfterForceReset(scene: String) {
        homepageGray.applyBackAfterForceReset(scene)
    }

    /**
     * creates a Paint configured to have color-saturation effect
     */
    private fun createSaturationPaint(saturation: Float): Paint {
        val colorM = ColorMatrix()
        colorM.setSaturation(saturation)
        return Paint().apply {
            colorFilter = ColorMatrixColorFilter(colorM)
        }
    }

    fun tryApplyToActivity(activity: Activity?) {
        if (activity == null) {
            return
        }
        // Needs the master switch, the time window, the global flag and the page lists to all
        // pass.
        if (isEnable() && canApplyToGlobalActivity() && isActivityValid(activity)) {
            applyToView(activity.window?.decorView)
            isGrayingActivity = true
            ALog.i(TAG, "gray effect on: ${activity.javaClass.name}")
        }
    }

    private fun canApplyToGlobalActivity(): Boolean {
        if (!config.isGlobalGrayEnable()) {
            return false
        }
        return bootTime in config.startTime..config.endTime
    }

    private fun isActivityValid(activity: Activity?): Boolean {
        if (activity == null) {
            return false
        }
        val name = activity.javaClass.name
        val whiteList = config.pageWhiteList
        val blackList = config.pageBlackList
        // A non-empty whitelist wins and the blacklist is ignored, e.g. whitelist ["a.B"] rejects
        // a.C even if a.C is not blacklisted. Otherwise every class except blacklisted ones
        // passes. Entries must match fully qualified class names.
        return if (whiteList != null && whiteList.isNotEmpty()) {
            whiteList.contains(name)
        } else {
            !(blackList != null && blackList.contains(name))
        }
    }

    /**
     * Tracks homepage graying per instance; subclasses supply the tab and main-activity queries.
     */
    abstract class AbsHomepageGray {

        /**
         * 目标Activity, 只允许设置主页Activity
         */
        private var homepageGrayTarget: WeakReference<Activity>? = null

        /**
         * Makes applyToMainActivity a no-op while already graying.
         */
        private var isGrayingHomepage = false

        /**
         * 是否超过了最大消费数
         */
        private var isExceedConsumeCount = false

        /**
         * Blocks popup graying and marks that applyBackAfterForceReset should re-enter the main
         * tab.
         */
        private var isForcingReset = false

        /**
         * A set, so repeated ids count once. Nothing here clears it or the exceed flag, so once
         * the limit is passed, both homepage modes stay off for this instance.
         */
        private var consumedContentSet: MutableSet<Int> = LinkedHashSet()

        protected open fun doAfterSetGrayTarget() {}

        fun consumeFeedContent(isRecommendConsume: Boolean, contentId: Int?) {
            if (contentId == null) {
                return
            }
            // 推荐的数量需要加上主页的数量
            if (isRecommendConsume) {
                // Recommend consumption counts under either mode; main-tab consumption needs main
                // mode and the main tab really showing.
                if (canApplyToMain() || canApplyToRecommend()) {
                    consumeIncrement(contentId)
                }
            } else if (canApplyToMain() && realInMainTab()) {
                consumeIncrement(contentId)
            }
        }

        fun setGrayTarget(activity: Activity) {
            // Other activities are ignored, so the target is the most recently created main
            // activity.
            if (isMainActivity(activity)) {
                ALog.i(TAG, "setGrayTarget to:$activity")
                homepageGrayTarget = WeakReference(activity)
                doAfterSetGrayTarget()
            }
        }

        fun forceReset(scene: String) {
            if (isGrayingHomepage) {
                ALog.i(TAG, "force reset from: $scene")
                resetMainActivity()
                isForcingReset = true
            }
        }

        fun applyBackAfterForceReset(scene: String) {
            if (isForcingReset) {
                ALog.i(TAG, "apply back from: $scene")
                // enterMainTab re-checks the modes, so if the window or limit now blocks graying,
                // nothing is applied, yet the flag is still cleared.
                enterMainTab()
                isForcingReset = false
            }
        }

        fun canApplyToMain(): Boolean {
            if (!isEnable()) return false
            // 只对主页生效
            if (!config.isOnlyEffectMainFragment()) return false
            // 判断时间
            if (bootTime < config.startTime || bootTime > config.endTime) return false
            // 判断超过消费数量
            if (isExceedConsumeCount) return false
            // 判断是否对青少年生效
            if (config.homepageGrayTeenEnable || globalGrayDepend.isTeenMode().not()) {
                return true
            }
            return false
        }

        fun canApplyToRecommend(): Boolean {
            if (!isEnable()) return false
            // 只对推荐生效
            if (!config.isOnlyEffectRecommendFragment()) return false
            // 判断时间
            if (bootTime < config.startTime || bootTime > config.endTime) return false
            // 判断超过消费数量
            if (isExceedConsumeCount) return false
            // 判断是否对青少年生效
            if (config.homepageGrayTeenEnable || globalGrayDepend.isTeenMode().not()) {
                return true
            }
            return false
        }

        fun canApplyToHomepagePopup(): Boolean {
            if (!isEnable()) return false
            if (!config.homepageGrayPopupEnable) return false
            if (!config.homepageGrayTeenEnable && globalGrayDepend.isTeenMode()) {
                return false
            }
            if (isForcingReset) {
                return false
            }
            // Main mode needs the main tab showing; recommend mode also needs the recommend tab
            // selected within it.
            if (canApplyToMain() && realInMainTab()) {
                return true
            } else if (canApplyToRecommend() && realInRecommendTab()) {
                return true
            }
            return false
        }

        private fun consumeIncrement(awemeId: Int) {
            consumedContentSet.add(awemeId)
            val maxConsumeCount = config.consumeContentCount
            // With consumeContentCount 3, ids 1, 2 and 3 give size 3, which is not over the limit;
            // a fourth distinct id gives 4, so graying stops. A count of 0 or less disables the
            // limit.
            if (maxConsumeCount > 0 && consumedContentSet.size > maxConsumeCount) {
                isExceedConsumeCount = true
                resetMainActivity()
                ALog.i(TAG, "hasExceedConsumeCount, resetMainActivity")
            }
        }

        fun enterRecommendTab() {
            if (canApplyToRecommend()) {
                ALog.i(TAG, "enterRecommendTab, applyToMainActivity")
                applyToMainActivity()
            }
        }

        fun enterMainTab() {
            if (canApplyToMain()) {
                ALog.i(TAG, "enterMainTab, applyToMainActivity")
                applyToMainActivity()
            }
            // 进入主页时若当前在推荐页，也应用置灰
            if (canApplyToRecommend() && isCurrentInRecommendTab()) {
                ALog.i(TAG, "enterMainTab and current is in recommend, applyToMainActivity")
                applyToMainActivity()
            }
        }

        fun exitRecommendTab() {
            // With only main mode configured, leaving recommend keeps the gray; exitMainTab resets
            // under any mode.
            if (isGrayingHomepage && config.isOnlyEffectRecommendFragment()) {
                ALog.i(TAG, "exitRecommendTab, resetMainActivity")
                resetMainActivity()
            }
        }

        fun exitMainTab() {
            if (isGrayingHomepage) {
                ALog.i(TAG, "exitMainTab, resetMainActivity")
                resetMainActivity()
            }
        }

        private fun applyToMainActivity() {
            if (isGrayingHomepage) {
                return
            }
            // If the weak target was collected or never set, nothing is drawn, but the flag still
            // turns on.
            applyToView(homepageGrayTarget?.get()?.window?.decorView)
            isGrayingHomepage = true
            ALog.i(TAG, "do applyToMainActivity")
        }

        private fun resetMainActivity() {
            resetView(homepageGrayTarget?.get()?.window?.decorView)
            // The flag is cleared even when the target is gone.
            isGrayingHomepage = false
        }

        abstract fun isCurrentInMainTab(): Boolean

        abstract fun isCurrentInRecommendTab(): Boolean

        abstract fun isMainActivity(activity: Activity): Boolean

        private fun realInMainTab(): Boolean {
            // The main tab counts only while the main activity is on top, not while another
            // activity covers it.
            return isMainActivity(ActivityStack.getTopActivity()) && isCurrentInMainTab()
        }

        private fun realInRecommendTab(): Boolean {
            return isMainActivity(ActivityStack.getTopActivity()) && isCurrentInMainTab() && isCurrentInRecommendTab()
        }
    }

    class NormalHomepageGray : AbsHomepageGray() {
        override fun isCurrentInMainTab(): Boolean {
            return globalGrayDepend.isCurrentInMainTab()
        }

        override fun isCurrentInRecommendTab(): Boolean {
            return globalGrayDepend.isCurrentInRecommendTab()
        }

        override fun isMainActivity(activity: Activity): Boolean {
            return globalGrayDepend.isMainActivity(activity)
        }
    }

    class TeenHomepageGray : AbsHomepageGray() {

        override fun isCurrentInMainTab(): Boolean {
            return globalGrayDepend.isCurrentInTeenMainTab()
        }

        override fun isCurrentInRecommendTab(): Boolean {
            return globalGrayDepend.isCurrentInTeenRecommendTab()
        }

        override fun doAfterSetGrayTarget() {
            // Updates the shared bootTime, so the global window checks also use the moment the
            // teen main activity was created.
            bootTime = currentServerTime
            ALog.i(TAG, "refresh BootTime in TeenMode:$bootTime")
        }

        override fun isMainActivity(activity: Activity): Boolean {
            return globalGrayDepend.isTeenMainActivity(activity)
        }
    }

}
