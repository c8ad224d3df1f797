/*
 * Wraps the panel's cancel callback so it can be invoked with a payload map, which it ignores.
 */
package com.bytedance.pippit.notification.relax

class UnfollowConfirmPanelCancelLambda(private val props: UnfollowConfirmPanelProps) : (Map<String, Any?>) -> Unit {
    override fun invoke(_payload: Map<String, Any?>) {
        props.onCancel.invoke()
    }

}
