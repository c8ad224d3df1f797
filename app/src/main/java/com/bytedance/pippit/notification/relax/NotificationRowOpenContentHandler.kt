/*
 * Reads the "content" text from a tap payload and passes it to the row's open-detail callback.
 */
package com.bytedance.pippit.notification.relax

class NotificationRowOpenContentHandler(
    private val extractText: (Map<String, Any?>, String) -> String,
    private val props: NotificationRowProps,
) : (Map<String, Any?>) -> Unit {
    override fun invoke(payload: Map<String, Any?>) {
        val bodyText = extractText(payload, "content")
        // Empty extracted text means there is nothing to show, so the callback is not called.
        if (bodyText != "") {
            props.getOnOpenDetail()(bodyText)
        }
    }
}
