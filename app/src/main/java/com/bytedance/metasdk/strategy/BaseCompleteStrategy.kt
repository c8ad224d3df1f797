package com.bytedance.metasdk.strategy

import com.bytedance.metasdk.api.IMetaAttachableItemV2

/**
 * Subclasses override onItemStatusChange and pick out the events they handle.
 */
abstract class BaseCompleteStrategy: IItemStatusCallback {

    override fun onItemStatusChange(eventType: Int, v: IMetaAttachableItemV2?) {
        // No-op by default; subclasses react to the events they need.
    }
}
