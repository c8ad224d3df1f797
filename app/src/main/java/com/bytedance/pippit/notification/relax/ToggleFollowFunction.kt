/*
 * Passes the id extracted for a "follow" interaction to the props toggle-follow handler, skipping
 * the call when the id is empty.
 */
package com.bytedance.pippit.notification.relax

class ToggleFollowFunction(
    private val extract: (Map<String, Any?>, String) -> String,
    private val props: NotificationRowProps,
) : (Map<String, Any?>) -> Unit {
    override fun invoke(payload: Map<String, Any?>) {
        val profileId = extract(payload, "follow")
        if (profileId != "") {
            props.getOnToggleFollow()(profileId)
        }
    }
}
