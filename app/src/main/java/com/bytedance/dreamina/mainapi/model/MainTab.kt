package com.bytedance.dreamina.mainapi.model

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.ralmedor.and.R

/**
 * One tab of the main page's bottom bar: its key, look, page and the hooks the bar calls on it.
 * The tab keeps the data and source of its latest open or data change, for the page to read.
 */
abstract class MainTab(@MainTabKey val tabKey: String) {
    /** The tab key under the other names callers use for it. */
    val key: String
        get() = tabKey
    val name: String
        get() = tabKey
    val tabName: String
        get() = tabKey

    /** String resource of the tab's label, by its key; 0 for a key the bar has no label for. */
    open val labelResId: Int
        get() = when (tabKey) {
            "inspiration" -> R.string.main_tab_label_inspiration
            "creation" -> R.string.main_tab_label_creation
            "challenge" -> R.string.main_tab_label_challenge
            "portfolio" -> R.string.main_tab_label_portfolio
            "profile" -> R.string.main_tab_label_profile
            else -> 0
        }
    val labId: Int
        get() = labelResId
    open val layoutResId: Int
        get() = 0
    open val iconResId: Int
        get() = 0

    open var themeMode: ThemeMode = ThemeMode.LIGHT_MODE
    val theme: ThemeMode
        get() = themeMode

    /** Data handed to the tab by the latest deeplink or data change. */
    var tabData: String? = null
    /** Sub tab asked for by the latest open. */
    var tabExtra: String? = null
    /** Source of the latest open or data change, such as "click" or "push". */
    var triggerType: String? = null
    val data: String?
        get() = tabData

    /** Key of the page this tab shows; the pager counts refreshes per key. */
    fun createKey(): String = tabKey

    abstract fun createTabView(context: Context): ITabView

    /** The tab's page: a custom one when the tab has it, else its delegate page. */
    open fun createFragment(activity: FragmentActivity): DelegateFragment =
        createCustomFragment(activity) ?: createDelegateFragment(activity)

    open fun createCustomFragment(activity: FragmentActivity): DelegateFragment? = null

    open fun createDelegateFragment(activity: FragmentActivity): DelegateFragment =
        throw IllegalStateException("tab $tabKey has no page")

    open fun onTabClick(isRefresh: Boolean, hotAppTemplateId: String?, billboardSource: String?, carouselHit: Boolean) {
    }

    open fun onTabOpened(isSelected: Boolean, subTab: String?, source: String?, hasSubTab: Boolean) {
        tabExtra = subTab.takeIf { hasSubTab }
        triggerType = source
    }

    open fun onTabDataChanged(dataReady: Boolean, queryItems: String?, source: String?, notify: Boolean) {
        tabData = queryItems
        triggerType = source
    }

    /** True when this tab takes over the selection (for example to ask for login first). */
    open fun onInterceptSelect(tab: MainTab?, host: Fragment): Boolean = false

    /** True when the change to [tab] is handled here and the bar must not select it. */
    open fun handleTabChange(tab: MainTab?, host: Fragment): Boolean = onInterceptSelect(tab, host)

    open fun onTabVisibilityChanged(visible: Boolean, fromTabKey: String?, toTabKey: String?, isFromTabSwitch: Boolean) {
    }
}
