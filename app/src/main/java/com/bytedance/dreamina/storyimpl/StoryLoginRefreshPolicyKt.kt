/*
 * Decides whether the story page reloads after a login. Signed-in users always refresh. Guests
 * refresh unless they came from the "challenge" or "story_follow" page.
 */
@file:JvmName("StoryLoginRefreshPolicyKt")

package com.bytedance.dreamina.storyimpl

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

fun shouldRefreshOnLogin(
    isGuest: Boolean,
    fromPage: String,
): Boolean {
    val redirect = changeQuickRedirect
    if (redirect != null) {
        val patch = PatchProxy.a(
            isGuest,
            fromPage,
            null,
            redirect,
            true,
            39076
        )
        if (patch.a) {
            return patch.e
        }
    }
    return when {
        !isGuest -> true
        fromPage == "challenge" || fromPage == "story_follow" -> false
        else -> true
    }
}

private var changeQuickRedirect: ChangeQuickRedirect? = null
