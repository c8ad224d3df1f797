/*
 * Returns the last effect item from an item-info response, or null when the data or the effect
 * list is absent.
 */
package com.bytedance.dreamina.ugimpl.share.manager

import com.bytedance.dreamina.protocol.MGetItemInfoResponse

private val fetchItemInfoMapper = { it: MGetItemInfoResponse ->  it.data?.effectItemList?.last() }
