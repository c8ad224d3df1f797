package com.bytedance.dreamina.mainapi.model

/**
 * The view of one tab in the main page's bottom bar.
 */
interface ITabView {
    fun bind(tab: MainTab)

    fun onSelected(tab: MainTab)

    fun onUnselected(tab: MainTab)

    /** Shows [status] (such as "loading" or "normal") on the tab; true when the view took it. */
    fun updateStatus(status: String, displayState: String?, content: String?): Boolean

    fun onTabSelected(tab: MainTab) = onSelected(tab)

    fun onTabUnselected(tab: MainTab) = onUnselected(tab)
}
