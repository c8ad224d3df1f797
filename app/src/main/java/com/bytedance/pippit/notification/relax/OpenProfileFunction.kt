/*
 * Forwards a cell interaction to the props open-profile handler, using the id the injected extract
 * returns for the payload.
 */
package com.bytedance.pippit.notification.relax

class OpenProfileFunction(
    private val extract: (Map<String, Any?>, String) -> String,
    private val props: NotificationRowProps,
) : (Map<String, Any?>) -> Unit {
    override fun invoke(payload: Map<String, Any?>) {
        val profileId = extract(payload, "profile")
        if (profileId != "") {
            props.getOnOpenProfile()(profileId)
        }
    }
}
