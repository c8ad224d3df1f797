/*
 * Defines the portfolio bottom tab, which opens product history and hands a requested sub-tab to
 * it once. onTabOpened stashes the sub-tab in a PortfolioSubTabHandoff, and findExistingFragment
 * consumes it through mainTab when building the fragment, so the opening call must come first for
 * the sub-tab to apply.
 */
package com.ralmedor.main.portfolio

import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.mainapi.model.MainPortfolioTab
import com.bytedance.dreamina.settings.profile.ProfilePhase2Assignment
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.ralmedor.main.R
import com.ralmedor.main.history.product.ProductHistoryFragment
import com.ralmedor.main.history.product.ProductHistoryNotificationTargetStore
import com.ralmedor.main.viewmodel.LynxTab

/**
 * Portfolio tab - product history.
 */
object PortfolioTab : LynxTab("portfolio") {

    private val subTabHandoff = PortfolioSubTabHandoff()

    /**
     * Each read takes and clears the pending tab, so a second read returns null.
     */
    val mainTab: MainPortfolioTab?
        get() = subTabHandoff.takePendingTab()

    override val shouldInterceptSelect: Boolean
        get() = true
    override val shouldSendLynxEvent: Boolean
        get() = false
    override fun getLynxUrl(): String = ""

    override val iconResId: Int
        get() = if (ProfilePhase2Assignment.isAssigned) {
            R.drawable.ic_create_bottom_nav_starred_teal_medium
        } else {
            R.drawable.ic_create_bottom_nav_starred_taro_medium
        }

    override fun findExistingFragment(activity: FragmentActivity): DelegateFragment? {
        return ProductHistoryFragment.newInstance(mainTab)
    }

    override fun onTabOpened(isSelected: Boolean, subTab: String?, source: String?, hasSubTab: Boolean) {
        super.onTabOpened(isSelected, subTab, source, hasSubTab)
        subTabHandoff.stashTab(isSelected, hasSubTab, subTab)
        // A history notification carries its payload in subTab, which is forwarded to the
        // notification target store.
        if (isSelected && source == "history_notification") {
            ProductHistoryNotificationTargetStore.handleNotificationJson(subTab)
        }
    }
}
