/*
 * Shows a main-screen tab whose content is a Lynx page hosted in a fragment. The tab builds that
 * fragment, or takes one from findExistingFragment, and loads it at once only when the tab is
 * already selected. Tab data that carries query items is stored as a single pending deeplink
 * event. That event is sent only after both the load callback and the first-frame callback have
 * fired. If those callbacks have not both arrived, a delayed main-thread check can send it later,
 * provided the data is ready and the page has loaded. When shouldInterceptSelect is true,
 * logged-out users must log in before the tab can be selected.
 */
package com.ralmedor.main.viewmodel

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.entity.UcEnterEntity
import com.bytedance.dreamina.fragment.DreaminaCommonLynxFragment
import com.bytedance.dreamina.lynxapi.LynxApi
import com.bytedance.dreamina.mainapi.model.ITabView
import com.bytedance.dreamina.mainapi.model.MainTab
import com.bytedance.dreamina.mainapi.model.mainTabKey
import com.bytedance.dreamina.report.tech.reporter.launch.AppLaunchTrackerNew
import com.bytedance.dreamina.settings.lynx.LynxSyncSettingConfig
import com.bytedance.dreamina.settings.lynx.LynxSyncSettings
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.dreamina.ui.delegate.fragment.LoadMode
import com.bytedance.dreamina.utils.UrlUtils
import com.bytedance.dreamina.utils.struct.json
import com.bytedance.dreamina.utils.struct.parseJsonOrNull
import com.bytedance.dreamina.utils.struct.putJson
import com.ralmedor.main.creation.CommonTabView
import com.ralmedor.main.utils.TabPendingConfig
import com.ralmedor.main.utils.TabPendingConfigSettings
import com.ralmedor.main.utils.isTabSelected
import com.ralmedor.main.utils.switchTab
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.tordetix.settings.HomeSchema
import com.tordetix.settings.LynxSchemaConfig
import com.tordetix.settings.PipPitLynxSchemaConfigSettings
import com.mimenix.config.obtainConfig
import com.mimenix.core.context.getHostEnv
import com.mimenix.log.BLog
import java.lang.ref.WeakReference
import org.json.JSONObject

/**
 * Lynx 类型的 Tab
 */
abstract class LynxTab(tabKey: String) : MainTab(tabKey) {

    /**
     * Set only by createLynxFragment, so a fragment returned by findExistingFragment is never
     * referenced. In that case sendEvent always falls back to LynxMsgCenter.
     */
    private var fragmentRef: WeakReference<Fragment>? = null

    /**
     * Both readiness flags are only ever set to true in this class. A pending event is sent right
     * away only when both are true.
     */
    private var tabLoaded: Boolean = false
    private var tabLynxShown: Boolean = false
    /**
     * Holds at most one event, so a newer onTabDataChanged replaces one that has not been sent
     * yet.
     */
    private var pendingDeeplinkEvent: DeeplinkEventData? = null
    /**
     * Non-null while a delayed check is posted. This stops a second check from being queued on top
     * of it.
     */
    private var pendingCheckTask: Runnable? = null
    private val handlerLazy = lazy { Handler(Looper.getMainLooper()) }
    /**
     * Last dataReady value from onTabDataChanged. The delayed check reads it to decide whether to
     * send.
     */
    private var dataReady = false
    /**
     * Read once on first use. Any Throwable falls back to a default HomeSchema, so getHomeSchema
     * never throws from the config lookup.
     */
    private val homeSchemaLazy = lazy {
        try {
            obtainConfig<LynxSchemaConfig>(PipPitLynxSchemaConfigSettings::class).home
        } catch (e: Throwable) {
            BLog.logThrowableWithMessage("[Main]Tab", "获取首页 lynx schema settings 失败，使用默认 schema", e)
            HomeSchema()
        }
    }
    private val tabPendingConfigLazy =
        lazy {
            try {
                obtainConfig<TabPendingConfig>(TabPendingConfigSettings::class)
            } catch (e: Throwable) {
                BLog.logThrowableWithMessage("[Main]Tab", "获取 tab pending settings 失败，使用默认配置", e)
                TabPendingConfig()
            }
        }

    /**
     * Hook for reusing a fragment. The default returns null, so createDelegateFragment builds a
     * new Lynx fragment.
     */
    open fun findExistingFragment(activity: FragmentActivity): DelegateFragment? = null

    private val singleNotifyLazy: Lazy<Boolean> = lazy {
        try {
            obtainConfig<LynxSyncSettingConfig>(LynxSyncSettings::class).singleNotify
        } catch (e: Throwable) {
            BLog.logThrowableWithMessage("[Main]Tab", "获取 lynx sync settings 失败，使用默认配置", e)
            LynxSyncSettingConfig().singleNotify
        }
    }

    abstract fun getLynxUrl(): String

    open val shouldInterceptSelect: Boolean get() = false

    /** A tab that intercepts selection asks for login first. */
    fun needLogin(): Boolean = shouldInterceptSelect

    fun onTabClicked() = onTabClick(false, null, null, false)

    open val shouldSendLynxEvent: Boolean get() = true

    /**
     * Returns true to block the selection while login is pending. It returns false when
     * interception is off or the user is already logged in.
     */
    override fun onInterceptSelect(tab: MainTab?, host: Fragment): Boolean {
        if (!shouldInterceptSelect) return false
        val accountService = Broker.get().with(IAccountService::class.java).first() as IAccountService
        if (!accountService.isLoggedIn) {
            // Entry source is derived from the tabKey of the passed tab, which may be null.
            val enterFrom = mainTabKey(tab?.tabKey)
            val enterMethod = this.enterMethod
            accountService.requireLogin(
                activity = host.requireActivity(),
                scene = enterFrom,
                entity = UcEnterEntity(
                    ucEnterFrom = enterFrom,
                    ucEnterMethod = enterMethod,
                ),
                enterConfig = mapOf(
                    "enter_from" to enterFrom,
                    "enter_method" to enterMethod,
                ),
            ) {
                // The login callback receives a success flag, and only success switches to this
                // tab.
                if (it) {
                    host.activity.switchTab(tabKey, triggerSource = "click")
                }
            }
            return true
        }
        return false
    }

    data class DeeplinkEventData(
        val tabKey: String,
        val source: String,
        val queryItems: String,
    )

    /**
     * Returns true whenever the fragment's holder is used. Otherwise it returns the result of
     * LynxMsgCenter.sendEvent.
     */
    fun sendEvent(
        eventKey: String,
        data: JSONObject,
    ): Boolean {
        // 如果 singleNotify 配置开启，使用 lynxHolder 发送事件，否则使用 LynxMsgCenter
        val fragment = fragmentRef?.get() as? DreaminaCommonLynxFragment
        /**
         * The holder path needs singleNotify enabled and a live referenced fragment of the common
         * Lynx type. A cleared weak reference leads to the message-center path.
         */
        val lynxHolder = fragment?.takeIf { isSingleNotify() }?.getLynxKitHolder()
        return if (lynxHolder != null) {
            lynxHolder.sendEvent(eventKey, data)
            BLog.info("[Main]Tab", "[sendEvent] send event by lynxHolder, eventKey:$eventKey, data:$data")
            true
        } else {
            LynxMsgCenter.sendEvent(eventKey, "", data) {
                BLog.info("[Main]Tab", "[sendEvent] send event by LynxMsgCenter, eventKey:$eventKey, data:${data.toString()}")
            }
        }
    }

    private fun getHandler(): Handler {
        return handlerLazy.value
    }

    private fun getTabPendingConfig(): TabPendingConfig {
        return tabPendingConfigLazy.value
    }

    private fun isSingleNotify(): Boolean {
        return singleNotifyLazy.value
    }

    open val enterMethod: String get() = "click_${mainTabKey(tabKey)}"

    fun getHomeSchema(): HomeSchema {
        return homeSchemaLazy.value
    }

    /**
     * Either lifecycle callback may arrive first, and each one re-checks the pending event.
     */
    open fun onTabLynxLoaded() {
        tabLoaded = true
        BLog.debug("[Main]Tab", "[onTabLynxLoaded]<$tabKey>")
        checkAndSendPendingEvent()
    }

    open fun onTabLynx1stFrame() {
        tabLynxShown = true
        BLog.debug("[Main]Tab", "[onTabLynx1stFrame]<$tabKey>")
        checkAndSendPendingEvent()
    }

    private fun createLynxFragment(activity: FragmentActivity): DelegateFragment {
        return buildLynxFragment(activity, getLynxUrl()).also {
            fragmentRef = WeakReference(it)
        }
    }

    /**
     * Final, so subclasses customise fragment creation only through findExistingFragment,
     * getLynxUrl and resolveInitialLoadMode.
     */
    final override fun createDelegateFragment(activity: FragmentActivity): DelegateFragment {
        return findExistingFragment(activity) ?: createLynxFragment(activity)
    }

    override fun createTabView(context: Context): ITabView = CommonTabView(tabKey, themeMode, labId, context)

    private fun buildLynxFragment(
        activity: FragmentActivity,
        url: String,
    ): DelegateFragment {
        // Null when logged out. Since toString on a null value gives "null", app_attach_time is
        // then sent as the string "null".
        val processTs = AppLaunchTrackerNew.processStartTime.takeIf {
            (Broker.get().with(IAccountService::class.java).first() as IAccountService).isLoggedIn
        }
        val params =
            mapOf(
                "app_attach_time" to processTs.toString(),
                "from_page" to "default",
                "enter_from" to "enter_tab",
            )
        val reuseUrl = UrlUtils.appendParams(url, params)
        val loadMode = resolveInitialLoadMode(activity)

        return (Broker.get().with(LynxApi::class.java).first() as LynxApi)
            .getLynxFragment(reuseUrl, lynxKey = tabKey, loadMode = loadMode)
    }

    /**
     * A selected tab loads immediately. A background tab uses OnNotify, so its page is not loaded
     * until notified.
     */
    open fun resolveInitialLoadMode(activity: FragmentActivity): LoadMode {
        if (activity.isTabSelected(tabKey)) {
            return LoadMode.Immediately
        }

        BLog.info(
            "[Main]Tab",
            "[resolveInitialLoadMode] defer background lynx tabKey=$tabKey",
        )

        return LoadMode.OnNotify
    }

    /**
     * The default argument requires the first frame. The delayed check passes true to skip that
     * requirement. For example, if tabLoaded is true but no frame has been shown yet, the event
     * waits. The posted check then sends it once dataReady is true.
     */
    private fun checkAndSendPendingEvent(tabLynxReady: Boolean = tabLynxShown) {
        if (tabLoaded && tabLynxReady) {
            pendingDeeplinkEvent?.let {
                BLog.debug("[Main]Tab", "[checkAndSendPendingEvent] sending pending event for tabKey:${it.tabKey}")
                val data =
                    json {
                        putJson("data") {
                            put("tabKey", it.tabKey)
                            put("enterSource", it.source)
                            // queryItems travels as a string and is parsed back into JSON for the
                            // payload.
                            put("queryItems", parseJsonOrNull(it.queryItems))
                        }
                    }
                val result = sendEvent("onHomeTabOpened", data)
                BLog.debug("[Main]Tab", "[checkAndSendPendingEvent] result:$result, data:$data")
                // Clearing the event and cancelling the posted check stops the same event from
                // being sent a second time.
                pendingDeeplinkEvent = null
                pendingCheckTask?.let { task -> getHandler().removeCallbacks(task) }
                pendingCheckTask = null
                return
            }
        }
        pendingDeeplinkEvent?.let {
            BLog.warn(
                "[Main]Tab",
                "[checkAndSendPendingEvent] pending event not ready for tabKey:$tabKey, tabLoaded:$tabLoaded, tabLynxShown:$tabLynxShown",
            )
            // Without the config flag, or while a check is already posted, the event waits only
            // for the lifecycle callbacks.
            if (getTabPendingConfig().enabled && pendingCheckTask == null) {
                val tab = this
                pendingCheckTask =
                    Runnable {
                        // 延迟检查超时，pendingDeeplinkEvent 不为 null 并且 dataReady 为 true 并且 tabLoaded 为 true，则尝试补发
                        if (pendingDeeplinkEvent != null && dataReady && tabLoaded) {
                            tab.checkAndSendPendingEvent(true)
                        }
                        // Cleared whether or not a send happened, so a later not-ready check can
                        // post a new task.
                        pendingCheckTask = null
                    }
                // The delay comes from config and is interpreted by postDelayed as milliseconds.
                getHandler().postDelayed(pendingCheckTask!!, getTabPendingConfig().delay)
            }
        }
    }

    override fun onTabDataChanged(
        dataReady: Boolean,
        queryItems: String?,
        source: String?,
        notify: Boolean,
    ) {
        // The base class is updated first, and this tab's own state changes follow.
        super.onTabDataChanged(dataReady, queryItems, source, notify)

        BLog.debug(
            "[Main]Tab",
            "[onTabDataChanged] tabKey:$tabKey, source:$source, tabLoaded:$tabLoaded, tabLynxShown:$tabLynxShown, notify:$notify",
        )
        // 更新 dataReady 状态
        this@LynxTab.dataReady = dataReady
        // dataReady is stored even when Lynx events are disabled, but no event is queued.
        if (!shouldSendLynxEvent) {
            BLog.debug("[Main]Tab", "[onTabDataChanged] skip lynx event for tabKey:$tabKey")
            return
        }
        // Queues an event only when data is ready, notify is requested and queryItems is
        // non-empty. A missing source defaults to "push".
        if (dataReady && notify) {
            queryItems?.takeIf { it.isNotEmpty() }?.let { payload ->
                pendingDeeplinkEvent =
                    DeeplinkEventData(
                        tabKey = tabKey,
                        source = source ?: "push",
                        queryItems = payload,
                    )
                checkAndSendPendingEvent()
            }
        }
    }
}
