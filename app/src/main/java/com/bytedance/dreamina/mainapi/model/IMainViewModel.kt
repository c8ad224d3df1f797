package com.bytedance.dreamina.mainapi.model

import androidx.lifecycle.LifecycleOwner

/**
 * The main page's view model as other modules see it.
 */
interface IMainViewModel {
    /** Selects the main tab [tabKey]. */
    fun selectTab(tabKey: String)

    /** Reports the tab [tabKey] as shown; the answer is whether the report was sent. */
    fun reportTab(tabKey: String): Boolean

    /** Calls [observer] with (tab key, sub tab, source, data) each time a main tab is opened while [owner] lives. */
    fun observeTabOpened(owner: LifecycleOwner, observer: (String, String?, String?, String?) -> Unit)
}
