/*
 * Suspend callback that takes the tab list given at construction and updates the delegate's
 * offscreen page limit, labelled "tabList"; the scope argument is ignored.
 */
package com.ralmedor.main.delegate

import com.bytedance.dreamina.mainapi.model.MainTab

import kotlinx.coroutines.CoroutineScope

class TabListUpdateAction(
    private val delegate: TabsDelegate,
    private val tabs: List<MainTab>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delegate.updateOffscreenPageLimit(tabs, "tabList")
    }
}
