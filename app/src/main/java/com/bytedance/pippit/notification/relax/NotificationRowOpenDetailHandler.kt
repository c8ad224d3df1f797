/*
 * Reads the "detail" text from a tap payload and passes it to the row's open-detail callback.
 */
package com.bytedance.pippit.notification.relax

class NotificationRowOpenDetailHandler(
    private val extractText: (Map<String, Any?>, String) -> String,
    private val props: NotificationRowProps,
) : (Map<String, Any?>) -> Unit {
    override fun invoke(payload: Map<String, Any?>) {
        val detailText = extractText(payload, "detail")
        // Empty detail text is dropped and the callback is not called.
        if (detailText != "") {
            props.getOnOpenDetail()(detailText)
        }
    }
}
