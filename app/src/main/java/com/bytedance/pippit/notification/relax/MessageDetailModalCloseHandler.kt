/*
 * Wraps the modal's close callback as a payload handler that ignores the payload it receives.
 */
package com.bytedance.pippit.notification.relax

internal class MessageDetailModalCloseHandler(
    private val props: MessageDetailModalProps,
) : (Map<String, Any?>) -> Unit {
    override fun invoke(payload: Map<String, Any?>) {
        props.onClose()
    }
}
