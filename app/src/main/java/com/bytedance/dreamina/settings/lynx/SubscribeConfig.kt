package com.bytedance.dreamina.settings.lynx

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the JVM class gets a no-argument constructor, and any key
 * missing from the JSON keeps its default link.
 */
class SubscribeConfig(
    @SerializedName("credits_center")
    private val creditsCenter: LynxSchemaEntry = LynxSchemaEntry(
        "dreamina://main/lynx?channel=dreamina_lynx_credit_center&bundle=template.js&loading_bgcolor=00000000&hide_nav_bar=1&dynamic=3&immersive_mode=1&present_style=over_full_screen&should_full_screen=1&enter_mode=none&exit_mode=none"
    ),
    @SerializedName("vas_person_center")
    private val subscribePersonCenter: LynxSchemaEntry = LynxSchemaEntry(
        "dreamina://main/lynx?channel=dreamina_lynx_subscription&bundle=template.js&loading_bgcolor=000000&hide_nav_bar=1&dynamic=3&immersive_mode=1&support_gesture_exit=1&status_bar_color=00000000&status_font_dark=0&enter_mode=modal&exit_mode=none"
    ),
    @SerializedName("dreamina_lynx_pay_record")
    private val payRecordCenter: LynxSchemaEntry = LynxSchemaEntry(
        "dreamina://main/lynx?channel=dreamina_lynx_pay_record&bundle=template.js&loading_bgcolor=000000&hide_nav_bar=1&dynamic=3&immersive_mode=1&support_gesture_exit=1&status_bars_color=000000&status_font_dark=0"
    ),
    @SerializedName("message_center")
    private val messageCenter: LynxSchemaEntry = LynxSchemaEntry(
        "dreamina://main/lynx?channel=dreamina_lynx_notice&bundle=template.js&immersive_mode=1&hide_nav_bar=1&loading_bgcolor=000000&dynamic=3&status_font_dark=0&hide_loading=1&silent_load=1&from_page=explore&theme=dark"
    )
) {
    override fun equals(other: Any?): Boolean {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val redirector: PatchProxyResult = PatchProxy.a(other, this, quickRedirect, false, 36690)
            if (redirector.a) {
                return redirector.e
            }
        }
        if (this === other) return true
        if (other !is SubscribeConfig) return false

        // The comparison returns false at the first unequal entry, so later entries are not
        // compared once one differs.
        if (creditsCenter != other.creditsCenter) return false
        if (subscribePersonCenter != other.subscribePersonCenter) return false
        if (payRecordCenter != other.payRecordCenter) return false
        if (messageCenter != other.messageCenter) return false

        return true
    }

    override fun hashCode(): Int {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val redirector: PatchProxyResult = PatchProxy.a(this, quickRedirect, false, 36689)
            if (redirector.a) {
                return redirector.g
            }
        }
        // The result expands to c * 29791 + s * 961 + p * 31 + m for the four entry hashes in
        // declaration order (31^3 = 29791, 31^2 = 961). Int arithmetic wraps on overflow without
        // error, and reordering the fields changes the hash.
        var result = creditsCenter.hashCode()
        result = 31 * result + subscribePersonCenter.hashCode()
        result = 31 * result + payRecordCenter.hashCode()
        result = 31 * result + messageCenter.hashCode()
        return result
    }

    override fun toString(): String {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val redirector: PatchProxyResult = PatchProxy.a(this, quickRedirect, false, 36691)
            if (redirector.a) {
                return (redirector.b as String)
            }
        }
        return "SubscribeConfig(creditsCenter=$creditsCenter, subscribePersonCenter=$subscribePersonCenter, payRecordCenter=$payRecordCenter, messageCenter=$messageCenter)"
    }

    companion object {
        // Non-null when a hotfix patch redirects this class's methods
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

}
