/*
 * Sends relationship-page analytics events for showing the page and switching tabs. Both events go
 * through one reporter call that maps each tab to a category string and an entry-source string.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.dreamina.report.business.reporter.profile.RelationshipPageReporter

internal object ProfileRelationTracking {

    fun reportShow(tab: ProfileRelationTab) {
        // On show, the opening tab serves as both the current tab and the entry tab.
        reportRelationPage("show", tab, tab)
    }

    fun reportSwitchTab(currentTab: ProfileRelationTab, initialTab: ProfileRelationTab) {
        reportRelationPage("switch_tab", currentTab, initialTab)
    }

    private fun reportRelationPage(action: String, currentTab: ProfileRelationTab, initialTab: ProfileRelationTab) {
        RelationshipPageReporter(
            action = action,
            currentCategory = when (currentTab) {
                ProfileRelationTab.FOLLOWING -> "follow"
                ProfileRelationTab.FOLLOWERS -> "fan"
            },
            enterFrom = when(initialTab){
                ProfileRelationTab.FOLLOWING -> "personal_page_click_follow"
                ProfileRelationTab.FOLLOWERS -> "personal_page_click_fan"
            }
        ).report()
    }
}
