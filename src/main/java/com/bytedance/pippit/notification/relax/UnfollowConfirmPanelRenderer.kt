/*
 * Builds the unfollow confirmation panel as a snapshot node from a static template, filling
 * thirteen value slots with constants and two handlers that ignore their event map.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.RTSArray
import com.branevan.relaxreact.snapshotVNodeWithChildren

internal val UnfollowConfirmPanelRenderer = { props: UnfollowConfirmPanelProps ->
    val handleUnfollowConfirm: (Map<String, Any>) -> Unit = { props.unfollowConfirmAction() }
    val handleCancel: (Map<String, Any>) -> Unit = { props.unfollowCancelAction() }

    snapshotVNodeWithChildren(
        LynxCompatUnfollowConfirmPanelSnapshot_0_STATIC,
        RTSArray(
            SEVEN_1, EIGHT_2, handleCancel,
            ONE_3, TWO_4, THREE_5,
            FOUR_6, handleUnfollowConfirm, NINE_9,
            TEN_10, FIVE_7, handleCancel, SIX_8,
        ),
        null,
    )
}
