/*
 * Defines the profile bottom tab, whose fragment comes from the ProfileApi service and is embedded
 * in the main screen. findExistingFragment requests a profile fragment with fixed route parameters
 * plus the bottom bar height in dp. getBottomInsetDp measures or estimates that height from the
 * activity.
 */
package com.ralmedor.main.profile

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.pippit.profileapi.ProfileApi
import com.bytedance.pippit.profileapi.model.ProfileRouteRequest
import com.ralmedor.main.R
import com.ralmedor.main.viewmodel.LynxTab
import com.mimenix.log.BLog
import com.mimenix.ui.activity.hasNavigationBarInsets
import kotlin.math.roundToInt

object ProfileTab : LynxTab("profile") {

    override val shouldInterceptSelect: Boolean
        get() = true
    override fun getLynxUrl(): String = ""
    override val shouldSendLynxEvent: Boolean
        get() = false
    override val enterMethod: String
        get() = "personal_homepage_action"
    override val iconResId: Int
        get() = R.drawable.uikit_module_source_starred_pressed

    /**
     * Uses the bottom bar's measured height once it has been laid out. Otherwise it falls back to
     * the bar-height dimension, adding the tall-bar dimension when the view reports no navigation
     * bar insets. Pixels are divided by density and rounded, so 170 px at density 3.0 gives "57".
     */
    private fun getBottomInsetDp(activity: FragmentActivity): String {
        val density = activity.resources.displayMetrics.density
        val bottomBar = activity.findViewById<View>(R.id.bottom_bar)
        val bottomInsetPx = when {
            bottomBar != null && bottomBar.height > 0 -> bottomBar.height
            else -> {
                val rootView = bottomBar ?: activity.window.decorView
                if (rootView.hasNavigationBarInsets()) {
                    activity.resources.getDimensionPixelSize(R.dimen.ui_bottom_bar_height)
                } else {
                    activity.resources.getDimensionPixelSize(R.dimen.ui_bottom_bar_height) +
                        activity.resources.getDimensionPixelOffset(R.dimen.ui_bottom_bar_tall_height)
                }
            }
        }
        return (bottomInsetPx / density).roundToInt().toString()
    }

    override fun findExistingFragment(activity: FragmentActivity): DelegateFragment? {
        // A missing ProfileApi is logged and then thrown as IllegalStateException, so the tab
        // cannot open without it.
        val api = Broker.b.a().a(ProfileApi::class.java).e() as ProfileApi?
            ?: run {
                BLog.error("[Main]Tab", "[ProfileTab] ProfileApi service not found")
                throw IllegalStateException("ProfileApi service not found")
            }
        // Every rawParams value is a string, so the inset is passed as rounded text.
        return api.createProfileFragment(
            ProfileRouteRequest(
                source = "main_tab_profile",
                rawParams = mapOf(
                    "source" to "main_tab_profile",
                    "enter_from" to "profile_tab",
                    "page_from" to "main_tab",
                    "embedded_in_main_tab" to "1",
                    "main_tab_bottom_inset_dp" to getBottomInsetDp(activity)
                )
            )
        )
    }
}
