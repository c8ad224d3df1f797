/*
 * Shared values for the character-creation screens: fixed Dp sizes, the set of creation methods
 * offered, and a helper that opens a URL in the in-app web page through SmartRouter.
 */
package com.bytedance.dreamina.storyimpl.creation

import android.content.Context

import androidx.compose.ui.unit.Dp

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.router.SmartRouter

private var changeQuickRedirect: ChangeQuickRedirect? = null

val dp93 = Dp(93f)
val dp12 = Dp(12f)
val dp108 = Dp(108f)
val dp24 = Dp(24f)
val dp16 = Dp(16f)
val dp44 = Dp(44f)
val dp8 = Dp(8f)
/**
 * dp16, dp16b and dp16c all hold 16 dp but are separate values.
 */
val dp16b = Dp(16f)
val dp28 = Dp(28f)
val dp16c = Dp(16f)
val dp18 = Dp(18f)
val dp334 = Dp(334f)

/**
 * A set, so membership checks do not depend on order.
 */
val supportedCreateMethods = setOf(
    CreateMethod.RECORD,
    CreateMethod.UPLOAD_IMAGE,
    CreateMethod.AI_GENERATE,
)

fun openWebUrl(context: Context, url: String) {
    val redirect = changeQuickRedirect
    // If a redirect is set and PatchProxy.a returns a result whose a flag is true, the function
    // returns without routing.
    if (redirect != null && PatchProxy.a(context, url, null, redirect, true, 40105).a) {
        return
    }

    // Builds a request for "//main/web", puts the url under the "web_url" key, then calls a() on
    // it.
    SmartRouter.a(context, "//main/web")
        .a("web_url", url)
        .a()
}
