/*
 * Callback contract for receiving each finished RequestEvent2.
 */
package com.bytedance.dreamina.utils.network.core

interface RequestListener {
    fun onRequestEvent(event: RequestEvent2)
}
