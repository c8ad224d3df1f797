/*
 * Same flow as the primary profile action, but tagged "secondary_profile" and routed to the
 * secondary open handler; empty ids are dropped.
 */
package com.bytedance.pippit.notification.relax

class OpenSecondaryProfileFunction(
    private val extract: (Map<String, Any?>, String) -> String,
    private val props: NotificationRowProps,
) : (Map<String, Any?>) -> Unit {
    override fun invoke(payload: Map<String, Any?>) {
        val profileId = extract(payload, "secondary_profile")
        if (profileId != "") {
            props.getOnOpenSecondaryProfile()(profileId)
        }
    }
}
