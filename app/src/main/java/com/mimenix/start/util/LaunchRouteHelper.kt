package com.mimenix.start.util

import android.content.Intent

/**
 * The intent the app was launched with and the route it leads to. [setLaunchIntent] records it;
 * a deep link whose host or path names template_detail goes to [LaunchRoute.TEMPLATE_DETAIL].
 */
object LaunchRouteHelper {

    enum class LaunchRoute {
        MAIN, DEEPLINK, TEMPLATE_DETAIL
    }

    @Volatile
    private var launchIntent: Intent? = null

    @Volatile
    var route: LaunchRoute = LaunchRoute.MAIN
        private set

    fun setLaunchIntent(intent: Intent?) {
        launchIntent = intent
        val uri = intent?.data
        route = when {
            uri == null -> LaunchRoute.MAIN
            uri.host == "template_detail" || uri.path?.contains("template_detail") == true -> LaunchRoute.TEMPLATE_DETAIL
            else -> LaunchRoute.DEEPLINK
        }
    }

    fun getLaunchIntent(): Intent? = launchIntent

    /** The launch intent's deep link, "" when it had none. */
    fun getDeeplinkUrl(): String = launchIntent?.dataString ?: ""
}
