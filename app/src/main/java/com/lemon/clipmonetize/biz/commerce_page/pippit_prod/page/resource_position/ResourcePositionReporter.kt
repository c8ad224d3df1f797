package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.resource_position

import com.lemon.clipmonetize.biz.resource_position_service.data.data.ResourcePositionData
import com.lemon.lv.clipmonetize.platform.KMPReporter

/**
 * Reports what the user does with a resource position (an activity popup or banner): shown,
 * closed, clicked.
 */
object ResourcePositionReporter {
    private const val EVENT = "resource_position_action"

    enum class Action(val value: String) {
        SHOW("show"),
        CLOSE("close"),
        CLOSE_BUTTON("close_button"),
        CLOSE_OUTSIDE("close_outside"),
        CLICK("click"),
        CLICK_TO_ACTIVITY_PAGE("click_to_activity_page"),
    }

    /** A click that opens a web page goes to an activity page; any other link is a plain click. */
    fun actionForEventType(url: String?): Action {
        val scheme = url?.substringBefore("://", "")?.lowercase()
        return if (scheme == "http" || scheme == "https") Action.CLICK_TO_ACTIVITY_PAGE else Action.CLICK
    }

    /** The page_from value reported for a resource key. */
    fun pageFromOf(pageFrom: String): String = pageFrom

    fun report(
        action: Action,
        resourceKey: String? = null,
        data: ResourcePositionData? = null,
        url: String? = null,
        subscribeScene: String? = null,
        pageType: String? = null,
    ) {
        val params = linkedMapOf<String, Any?>("action" to action.value)
        resourceKey?.let {
            params["resource_key"] = it
            params["page_from"] = pageFromOf(it)
        }
        data?.let {
            params["activity_id"] = it.activityId
            params["activity_name"] = it.activityName
            params["plan_id"] = it.planId
            params["plan_name"] = it.name
        }
        url?.let { params["url"] = it }
        subscribeScene?.let { params["subscribe_scene"] = it }
        pageType?.let { params["page_type"] = it }
        KMPReporter.reportEvent(EVENT, params)
    }
}
