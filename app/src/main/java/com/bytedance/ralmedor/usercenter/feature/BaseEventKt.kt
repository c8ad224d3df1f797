/*
 * Passes a URL and display options as named values through a chain of SmartRouter calls, starting
 * from the "//main/web" route.
 */
package com.bytedance.ralmedor.usercenter.feature

import android.content.Context
import com.bytedance.router.SmartRouter

fun openWebPage(
    context: Context,
    url: String,
    hideNavBar: String = "0",
    hideTitle: Boolean = true,
    title: String = "",
    titleColor: String = "000000ff",
    appendCommonParams: String = "0",
    disableImages: String = "1",
    supportGestureExit: String = "1",
    webBackgroundColor: String = "f9f9f9ff"
) {
    // Most options are "0" or "1" strings and colors are hex strings, but hideTitle is a Boolean
    // and enter_mode is fixed.
    SmartRouter.a(context, "//main/web").a("web_url", url).a("hide_nav_bar", hideNavBar).a("title", title).a("title_color", titleColor).a("web_color", webBackgroundColor).a("should_append_common_param", appendCommonParams).a("disable_images", disableImages).a("hide_title", hideTitle).a("enter_mode", "from_right_to_left").a("support_gesture_exit", supportGestureExit).a()
}
