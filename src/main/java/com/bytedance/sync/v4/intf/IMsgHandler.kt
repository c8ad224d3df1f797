package com.bytedance.sync.v4.intf

import com.bytedance.sync.v4.protocal.BsyncHeader
import com.bytedance.sync.v4.protocal.BsyncTopic

/**
 * Only accept sees a T. handleMessage works on the header and topics instead.
 */
interface IMsgHandler<T> {
    /**
     * Whether to accept this type of message
     */
    fun accept(t: T): Boolean

    /**
     * message handler
     */
    fun handleMessage(header: BsyncHeader, topics: List<BsyncTopic>)
}
