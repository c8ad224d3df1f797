package com.bytedance.dreamina.mainapi

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.mainapi.model.IMainViewModel
import com.bytedance.dreamina.mainapi.model.MainPortfolioTab

/**
 * The main page (bottom tabs) as a service for other modules; com.ralmedor.main.spi.MainImpl serves it.
 * The members with bodies are the other names callers use; they hand on to the implemented ones.
 */
interface MainApi {
    fun setBottomBarHidden(activity: Activity?, hidden: Boolean): Boolean

    fun selectTab(
        activity: Activity?,
        tabKey: String,
        animate: Boolean,
        reselect: Boolean,
        subTab: String?,
        source: String?
    ): Boolean

    /** Switches the live main page to [tabKey] and closes what stands above it. */
    fun switchToTab(tabKey: String, source: String?): Boolean

    fun openPortfolioTab(tab: MainPortfolioTab, source: String?): Boolean

    fun showTabTip(
        activity: Activity?,
        tabKey: String,
        force: Boolean,
        gravity: String,
        offset: Int,
        onlyWhenSelected: Boolean
    ): Boolean

    /** Shows [content] in a bubble over the tab [tabKey]. */
    fun showTooltip(activity: Activity?, tabKey: String, content: String): Boolean

    fun getSelectedTabKey(): String?

    fun isMainActivity(activity: Activity?): Boolean

    fun activityVideModels(caller: String, fragment: Fragment): Lazy<IMainViewModel>

    fun observeSelectedTabState(owner: LifecycleOwner, observer: (String) -> Unit)

    fun updateTabContent(activity: Activity?, tabKey: String, content: String): Boolean

    fun updateTabStatus(
        activity: Activity?,
        tabKey: String,
        status: String,
        label: String?,
        extra: String?
    ): Boolean

    /** Shows or hides the red dot of the tab [tabKey]. */
    fun updateTabRedDot(activity: Activity?, tabKey: String, hidden: Boolean): Boolean

    fun isHome(activity: Activity?): Boolean = isMainActivity(activity)

    fun isHomeActivity(activity: Activity?): Boolean = isMainActivity(activity)

    fun isHostActivity(activity: Activity?): Boolean = isMainActivity(activity)

    fun isTabActivity(activity: Activity?): Boolean = isMainActivity(activity)

    fun canHandle(activity: Activity?): Boolean = isMainActivity(activity)

    fun lazyMainViewModel(caller: String, fragment: Fragment): Lazy<IMainViewModel> =
        activityVideModels(caller, fragment)

    fun createMainViewModel(caller: String, fragment: Fragment): Lazy<IMainViewModel> =
        activityVideModels(caller, fragment)

    fun setBottomBarVisible(activity: Activity?, visible: Boolean): Boolean =
        setBottomBarHidden(activity, !visible)

    fun switchTab(
        activity: Activity?,
        tabKey: String,
        animate: Boolean,
        reselect: Boolean,
        subTab: String?,
        source: String?
    ): Boolean = selectTab(activity, tabKey, animate, reselect, subTab, source)

    /**
     * With [hide], the red-dot update of the home history overlay ("history tab red dot update ... hide=true"):
     * the tab's red dot is hidden and no tab is selected. Otherwise the live main page switches to [tab], as
     * [switchToTab] does (the owner's profile route).
     */
    fun openTab(
        activity: Activity? = null,
        tab: String,
        hide: Boolean = false,
        forceUpdate: Boolean = false,
        source: String? = null
    ): Boolean = if (hide) updateTabRedDot(activity, tab, hide) else switchToTab(tab, source)

    /** Opens [tab] on the main page; from another screen the main page is brought back to the top. */
    fun jumpMainPage(
        activity: Activity?,
        tab: String,
        clearTop: Boolean,
        newTask: Boolean,
        bundle: String?,
        reason: String?
    ): Boolean = if (isMainActivity(activity) || !clearTop) {
        selectTab(activity, tab, true, false, bundle, reason)
    } else {
        switchToTab(tab, reason)
    }

    fun switchToPortfolioTab(tab: MainPortfolioTab, source: String?): Boolean = openPortfolioTab(tab, source)

    fun showTabTip(activity: Activity?, tabKey: String, content: String): Boolean =
        showTooltip(activity, tabKey, content)

    fun showTabGuide(activity: Activity?, tabKey: String, content: String): Boolean =
        showTooltip(activity, tabKey, content)

    fun observeTabKey(owner: LifecycleOwner, observer: (String) -> Unit) =
        observeSelectedTabState(owner, observer)

    fun updateTabIcon(
        activity: Activity?,
        tabKey: String,
        status: String,
        label: String? = null,
        extra: String? = null
    ): Boolean = updateTabStatus(activity, tabKey, status, label, extra)
}
