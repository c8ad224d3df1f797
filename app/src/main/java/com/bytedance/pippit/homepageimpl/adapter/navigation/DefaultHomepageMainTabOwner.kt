/*
 * Adapts MainApi to the tab-owner contract: the home check delegates to isHome, and tab selection
 * jumps to the main page with the request's tab key, data bundle and source as the reason.
 */
package com.bytedance.pippit.homepageimpl.adapter.navigation

import android.app.Activity
import com.bytedance.dreamina.mainapi.MainApi

internal class DefaultHomepageMainTabOwner(
    private val mainApi: MainApi,
) : HomepageMainTabOwner {

    override fun isTabActive(activity: Activity): Boolean {
        return mainApi.isHome(activity)
    }

    override fun selectTab(
        activity: Activity,
        request: HomepageTabRequest,
    ): Boolean {
        return mainApi.jumpMainPage(
            activity = activity,
            tab = request.tabKey,
            clearTop = true,
            newTask = true,
            bundle = request.data,
            reason = request.source,
        )
    }
}
