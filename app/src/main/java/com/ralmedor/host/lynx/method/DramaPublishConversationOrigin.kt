/*
 * Checks whether an activity's intent carries the NEW_CONVERSATION launch origin under the
 * drama_conversation_launch_origin extra.
 */
package com.ralmedor.host.lynx.method

import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.storyapi.model.DramaConversationLaunchOrigin

internal fun Any?.isNewConversationOrigin(): Boolean {
    // A null extra, a missing intent or a value of another type all become null here, so the
    // result is false.
    val launchOrigin = this as? DramaConversationLaunchOrigin
    return launchOrigin == DramaConversationLaunchOrigin.NEW_CONVERSATION
}

internal fun FragmentActivity.isNewConversationLaunch(): Boolean {
    val launchOrigin = intent?.getSerializableExtra("drama_conversation_launch_origin")
    return launchOrigin.isNewConversationOrigin()
}
