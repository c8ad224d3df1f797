/*
 * Single callback through which strategies receive item binding and lifecycle status codes,
 * optionally with the item.
 */
package com.bytedance.metasdk.strategy

import com.bytedance.metasdk.api.IMetaAttachableItemV2

interface IItemStatusCallback {

    /**
     * 状态变化回调，status：300 已绑定数据，500 onResume，501 onPause，502 onDestroy
     */
    fun onItemStatusChange(status: Int, metaItem: IMetaAttachableItemV2? = null)
}
