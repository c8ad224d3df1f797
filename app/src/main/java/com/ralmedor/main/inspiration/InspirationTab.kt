/*
 * Supplies the inspiration main tab, which, since the explore switch returns true, is built as an
 * InspirationExploreFragment rather than sending Lynx events. The tab host drives it through
 * resolveInitialLoadMode, createCustomFragment, handleTabChange and onTabVisibilityChanged, which
 * share the pending entry store, a weak fragment reference and a visibility flag. Tab changes
 * record the source tab in the store and visibility changes record the selection. Fragment
 * creation or a later visible event then consumes a pending entry to update tracking, handle a
 * deep link and show the page. Hiding the tab clears the store and hides the page.
 */
package com.ralmedor.main.inspiration

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bytedance.apm.ApmAgent
import com.bytedance.ralmedor.inspiration.explore.InspirationExploreFragment
import com.bytedance.ralmedor.inspiration.explore.InspirationExplorePendingEntryStore
import com.bytedance.ralmedor.inspiration.explore.InspirationExploreTabConfigStore
import com.bytedance.dreamina.mainapi.model.MainTab
import com.bytedance.dreamina.mainapi.model.mainTabKey
import com.bytedance.dreamina.settings.main.PippitInspirationTabLazyLoadConfig
import com.bytedance.dreamina.settings.main.PippitInspirationTabLazyLoadSettings
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.dreamina.ui.delegate.fragment.LoadMode
import com.ralmedor.main.R
import com.ralmedor.main.utils.isTabSelected
import com.ralmedor.main.viewmodel.LynxTab
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog
import org.json.JSONObject
import java.lang.ref.WeakReference

internal object InspirationTab : LynxTab("inspiration") {

    override fun getLynxUrl(): String = getHomeSchema().inspiration

    override val layoutResId: Int
        get() = R.layout.main_tab_explore

    /**
     * Lynx events are sent only when the explore switch is off, so with the switch returning true
     * this is false.
     */
    override val shouldSendLynxEvent: Boolean
        get() = !enableExploreFromTrendingPage()

    // 灵感探索页开关，当前固定开启
    private fun enableExploreFromTrendingPage(): Boolean = true

    private val pendingEntryStore = InspirationExplorePendingEntryStore()

    /**
     * Held weakly so this singleton object does not keep the fragment alive; each use goes through
     * get() and does nothing once the fragment is collected.
     */
    private var fragmentRef2: WeakReference<InspirationExploreFragment>? = null

    /**
     * Remembered so that a fragment created while the tab is already shown can start visible
     * without a pending entry.
     */
    private var isTabVisible: Boolean = false

    /**
     * Only asks the config store singleton to prefetch, and only when the explore switch is on.
     */
    fun clearTabConfig() {
        if (enableExploreFromTrendingPage()) {
            InspirationExploreTabConfigStore.getInstance().prefetch()
        }
    }

    fun refresh() {
        fragmentRef2?.get()?.refreshCurrentPage()
    }

    /**
     * Any exception while reading the settings is logged, and the default config's enable value is
     * used instead, so callers never see the failure.
     */
    internal fun isLazyLoadEnabled(): Boolean {
        return runCatching {
            obtainConfig(PippitInspirationTabLazyLoadSettings::class).enable
        }.getOrElse {
            BLog.logThrowableWithMessage(
                "[Main]Tab",
                "获取灵感 Tab 懒加载 settings 失败，使用默认配置",
                it
            )
            PippitInspirationTabLazyLoadConfig().enable
        }
    }

    /**
     * Returns false when the store has no entry, leaving visibility to the caller. Otherwise the
     * entry drives three callbacks: setting the tracking source, handling a deep link and making
     * the page visible.
     */
    private fun applyPendingEntry(fragment: InspirationExploreFragment): Boolean {
        val entry = pendingEntryStore.takePendingEntry() ?: return false
        entry.prepareAndActivate(
            prepareBottomTabEntry = { fragment.updateTrackingContext(null, pageFrom = it) },
            handleDeepLink = fragment::handleDeepLink,
            activate = { fragment.setPageVisible(true) },
        )
        return true
    }

    override fun resolveInitialLoadMode(activity: FragmentActivity): LoadMode {
        // For example, if the app opens on another tab with lazy loading on, OnNotify defers
        // loading. If this tab is selected or lazy loading is off, the default mode applies.
        if (!activity.isTabSelected(key) && isLazyLoadEnabled()) {
            BLog.info("[Main]Tab", "[resolveInitialLoadMode] defer inspiration lynx tab")
            return LoadMode.OnNotify
        }

        return super.resolveInitialLoadMode(activity)
    }

    override fun createCustomFragment(activity: FragmentActivity): DelegateFragment? {
        if (!enableExploreFromTrendingPage()) {
            return null
        }

        val fragment = InspirationExploreFragment.newInstance(R.id.lv_content_container).also {
            fragmentRef2 = WeakReference(it)
            // Copies the metric and category maps into JSONObjects and passes them with the event
            // name to ApmAgent.
            it.setEventSink { eventName, metrics, category ->
                val metricsJson = JSONObject()
                for ((key, value) in metrics) {
                    metricsJson.put(key, value)
                }
                val categoryJson = JSONObject()
                for ((key, value) in category) {
                    categoryJson.put(key, value)
                }
                ApmAgent.a(eventName, categoryJson, metricsJson, null)
            }
        }

        // A pending entry already shows the page; without one, the page is shown here only if a
        // visible event arrived before the fragment existed.
        if (!applyPendingEntry(fragment) && isTabVisible) {
            fragment.setPageVisible(true)
        }
        return fragment
    }

    override fun handleTabChange(tab: MainTab?, host: Fragment): Boolean {
        if (super.handleTabChange(tab, host)) {
            return true
        }

        // 非灵感 Tab 时，记录其 key 作为来源
        if (enableExploreFromTrendingPage()) {
            // For example, switching from a tab with another key stores mainTabKey of that key; a
            // null tab or this tab stores null.
            val fromTabKey = tab
                ?.takeIf { it.key != key }
                ?.key
                ?.let(::mainTabKey)
            pendingEntryStore.setPageFrom(fromTabKey)
            // A tab change onto this tab reloads the current page of the live fragment, if there
            // is one.
            if (tab?.key == key) {
                fragmentRef2?.get()?.refreshCurrentPage()
            }
        }
        return false
    }

    override fun onTabVisibilityChanged(
        visible: Boolean,
        fromTabKey: String?,
        toTabKey: String?,
        isFromTabSwitch: Boolean,
    ) {
        super.onTabVisibilityChanged(visible, fromTabKey, toTabKey, isFromTabSwitch)

        val fragment = fragmentRef2?.get()
        // Clearing the store on hide keeps a stale source or deep link from being applied on the
        // next show.
        if (!visible) {
            isTabVisible = false
            pendingEntryStore.clear()
            fragment?.setPageVisible(false)
            return
        }

        isTabVisible = true
        // The source tab key is passed only for tab switches; any other show passes null.
        pendingEntryStore.setSelection(
            if (isFromTabSwitch) fromTabKey else null,
            isFromTabSwitch,
        )
        // If no fragment exists yet, the entry stays in the store for createCustomFragment to
        // apply.
        fragment?.let(::applyPendingEntry)
    }
}
