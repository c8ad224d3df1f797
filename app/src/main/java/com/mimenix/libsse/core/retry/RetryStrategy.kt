/*
 * A retry strategy is also an SSE listener: it gets bound to one client and can stop reconnecting.
 */
package com.mimenix.libsse.core.retry

import com.mimenix.libsse.core.SSEClient
import com.mimenix.libsse.core.SSEListener

/**
 * 重试策略接口
 */
interface RetryStrategy : SSEListener {
    fun bindClient(client: SSEClient)
    fun stopReconnection(removeCurrentClient: Boolean = false)
}
