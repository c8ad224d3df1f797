package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.utils

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.vipLevelName
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.platform.KMPReporter

/**
 * Reports what the user does with the sign-in credits popups, as a popup ad placement event.
 */
object SignInCreditsReporter {

    enum class Action(val value: String) {
        SHOW("show"),
        CLOSE_BUTTON("close_button"),
        SWITCH_ON("switch_on"),
        SWITCH_ON_SUCCESS("switch_on_success"),
        YES("yes"),
        NO("no"),
        CLICK_TO_VIP_PAGE("click_to_vip_page"),
        RECEIVE_SUCCESS("receive_success")
    }

    enum class PopupType(val value: String) {
        DIALY_CHECKIN("daily_checkin"),
        CHECKIN_CALENDAR("checkin_calendar"),
        CALENDAR_ACCESS("calendar_access"),
        CALENDAR_ACCESS_UNAVAILABLE("calendar_access_unavailable"),
        DAILY_REMINDER_SUCCESS("daily_reminder_success")
    }

    fun report(action: Action, popUpType: PopupType, pageShape: String = "popup") {
        KMPReporter.reportEvent(
            "general_ad_placement",
            mapOf(
                "page_shape" to pageShape,
                "action" to action.value,
                "popup_type" to popUpType.value,
                "user_subscribe_type" to vipLevelName,
            )
        )
    }

    fun reportFailure(scene: String, reason: String) {
        KMPLog.warning("SignInCreditsReporter", "$scene failed: $reason")
    }
}
