/*
 * Wraps the panel's confirm callback so it can be invoked with a payload map, which it ignores.
 */
package com.bytedance.pippit.notification.relax

class UnfollowConfirmPanelConfirmLambda(private val props: UnfollowConfirmPanelProps) : (Map<String, Any?>) -> Unit {
    override fun invoke(_payload: Map<String, Any?>) {
        props.onConfirm.invoke()
    }

}
