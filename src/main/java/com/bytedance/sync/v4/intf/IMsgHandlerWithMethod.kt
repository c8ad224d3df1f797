package com.bytedance.sync.v4.intf

import com.bytedance.sync.v4.protocal.BsyncHeader
import com.bytedance.sync.v4.protocal.BsyncTopic

/**
 * Same shape as IMsgHandler, except the handler also receives an Int method code.
 */
interface IMsgHandlerWithMethod<T> {
    /**
     * Whether to accept this type of message
     */
    fun accept(t: T): Boolean

    /**
     * Message handler.
     */
    fun handleMessageWithMethod(method: Int, header: BsyncHeader, topics: List<BsyncTopic>)
}
