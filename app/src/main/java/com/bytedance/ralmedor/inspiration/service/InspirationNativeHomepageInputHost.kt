/*
 * Opens the homepage through a HomepageApi agent obtained from Broker, either with a given initial
 * state or with one the mapper builds from a creation request and input route. Both paths return
 * the API's result, or false when no API or state is available.
 */
package com.bytedance.ralmedor.inspiration.service

import android.app.Activity
import com.bytedance.android.broker.Broker
import com.bytedance.pippit.homepageapi.HomepageApi
import com.bytedance.pippit.homepageapi.model.HomepageInitialState

internal object InspirationNativeHomepageInputHost {
    fun openHomepage(activity: Activity, initialState: HomepageInitialState): Boolean {
        val homepageApi = Broker.get().createAgent(HomepageApi::class.java).get() as HomepageApi?
        return homepageApi?.openHomepage(activity, initialState) ?: false
    }

    fun openHomepageForRequest(
        activity: Activity,
        request: InspirationCreationRequest,
        route: InspirationInputRoute
    ): Boolean {
        // Returns false when the mapper builds no initial state for this request and route.
        return InspirationNativeHomepageInputMapper.buildRouteInitialState(request, route)
            ?.let { openHomepage(activity, it) }
            ?: false
    }
}
