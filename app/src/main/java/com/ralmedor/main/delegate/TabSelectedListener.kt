/*
 * Forwards TabLayout selection callbacks to TabsDelegate. Each callback finds the tab model by the
 * tab's tag and dispatches a click with the selected state. Select and reselect also update the
 * view model's selected tab and notify a data change. Only select and reselect consume the pending
 * content, animation and flag stored on the tab, so each is delivered once. Selecting the
 * challenge tab also records the click in ReleaseSP and clears its badges.
 */
package com.ralmedor.main.delegate

import android.view.View
import com.bytedance.dreamina.mainapi.model.ITabView
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.ralmedor.main.R
import com.ralmedor.main.creation.CommonTabView
import com.ralmedor.main.utils.consumePendingAnimation
import com.ralmedor.main.utils.consumePendingContent
import com.ralmedor.main.utils.consumePendingFlag
import com.ralmedor.main.viewmodel.TabViewModel
import com.google.android.material.tabs.TabLayout
import com.mimenix.ui.reddot.numberreddot.removeTextBadge

class TabSelectedListener internal constructor(private val delegate: TabsDelegate) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(p: TabLayout.Tab?) {
        p ?: return
        val tabViewModel = delegate.tabViewModel
        // The tag must be a String or the cast throws; a tab whose key has no model is ignored.
        val tab = tabViewModel.findTabByKey(p.tag as String) ?: return
        delegate.dispatchTabClick(
            tab,
            delegate.hostActivity,
            true,
            p.consumePendingContent(),
            p.consumePendingAnimation(),
            p.consumePendingFlag()
        )
        delegate.tabViewModel.sendIntent(TabViewModel.TabIntent.UpdateSelectedTab(p.tag as String))
        // true marks this as a reselect; onTabSelected passes false.
        delegate.notifyTabDataChanged(tab, true)
    }

    override fun onTabUnselected(p: TabLayout.Tab?) {
        p ?: return
        val tabViewModel = delegate.tabViewModel
        val tab = tabViewModel.findTabByKey(p.tag as String) ?: return
        // Deselection sends no pending payload, so anything stored on the tab stays for its next
        // selection.
        delegate.dispatchTabClick(tab, delegate.hostActivity, false, null, null, false)
        (p.customView as? ITabView)?.onTabUnselected(tab)
    }

    override fun onTabSelected(p: TabLayout.Tab?) {
        p ?: return
        val tabViewModel = delegate.tabViewModel
        val tab = tabViewModel.findTabByKey(p.tag as String) ?: return

        delegate.dispatchTabClick(
            tab,
            delegate.hostActivity,
            true,
            p.consumePendingContent(),
            p.consumePendingAnimation(),
            p.consumePendingFlag()
        )
        (p.customView as? ITabView)?.onTabSelected(tab)
        delegate.tabViewModel.sendIntent(TabViewModel.TabIntent.UpdateSelectedTab(tab.key))
        delegate.notifyTabDataChanged(tab, false)
        delegate.hostActivity?.let {
            LaunchDiversionRedDotManager.consumeTab(it, tab.key)
        }
        if (tab.key == "challenge") {
            ReleaseSP.hasClickedChallengeTab.set(true)
            val customViewCommon = (p.customView as? CommonTabView)
            if (customViewCommon != null) {
                customViewCommon.hideBadges()
            } else {
                // Tab views other than CommonTabView fall back to removing the text badge from
                // their number red dot view, if they have one.
                p.customView?.findViewById<android.view.View>(R.id.number_reddot_view)?.let { redDotView ->
                    redDotView.removeTextBadge()
                }
            }
        }
    }
}
