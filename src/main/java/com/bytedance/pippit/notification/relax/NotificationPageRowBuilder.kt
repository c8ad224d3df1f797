/*
 * Builds one row VNode per notification item. It keys the row from the item and its index, wraps
 * the chosen row component in a keyed snapshot node from PresentationNotificationPageSnapshot6,
 * and passes list platform info plus a key-bound event handler as slot values. isLayoutVariant on
 * the item selects the legacy inbox row or the standard row, and the constructor callbacks flow
 * through to either one.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxreact.VNode
import com.branevan.relaxreact.identityVNode
import com.branevan.relaxreact.keyedComponentVNode
import com.branevan.relaxreact.keyedSnapshotVNodeWithSlot
import com.branevan.relaxreact.listPlatformInfo
import com.branevan.relaxreact.vNodeToChild

/**
 * Because it implements the three-argument function type itself, an instance can serve as a
 * per-item render function, and every row it builds shares these callbacks.
 */
internal class NotificationPageRowBuilder(
    private val onOpenProfile: (String) -> Unit,
    private val onOpenDetail: (String) -> Unit,
    private val onToggleFollow: (String) -> Unit,
    private val onOpenSecondaryProfile: (String) -> Unit,
    private val onEvent: (String) -> Unit
) : (Map<String, Any?>, Int, ArrayList<Map<String, Any?>>) -> VNode {
    override fun invoke(
        item: Map<String, Any?>,
        index: Int,
        _array: ArrayList<Map<String, Any?>>
    ): VNode {
        // This one key ties together the platform info, the event handler, the inner component and
        // the outer node for this item.
        val itemKey = getItemKey(item, index)
        // The second slot value ignores the event map it receives and reports only this row's key
        // to onEvent.
        return keyedSnapshotVNodeWithSlot(
            snapshot = PresentationNotificationPageSnapshot6(),
            values = rtsArrayOf(arrayOf<Any>(
                listPlatformInfo(itemKey, null, null, null, null, null, null, null, true),
                { _event: Map<String, Any?> -> onEvent(itemKey) }
            )),
            child = vNodeToChild(
                identityVNode(
                    if (item.isLayoutVariant()) {
                        // Legacy rows get the raw item as legacyInboxData and receive no
                        // onOpenSecondaryProfile callback.
                        keyedComponentVNode(
                            legacyInboxNotificationRowComponent,
                            LegacyInboxNotificationRowProps(
                                legacyInboxData = item,
                                onOpenProfile = onOpenProfile,
                                onOpenDetail = onOpenDetail,
                                onToggleFollow = onToggleFollow
                            ),
                            itemKey
                        )
                    } else {
                        keyedComponentVNode(
                            notificationRowComponent,
                            NotificationRowProps(
                                data = item,
                                onOpenProfile = onOpenProfile,
                                onOpenSecondaryProfile = onOpenSecondaryProfile,
                                onOpenDetail = onOpenDetail,
                                onToggleFollow = onToggleFollow
                            ),
                            itemKey
                        )
                    }
                )
            ),
            key = itemKey
        )
    }
}
