/*
 * Returns the given WebActivity's getSafeUrl() result each time it is invoked.
 */
package com.bytedance.dreamina.web

class SafeUrlGetter(val receiver: WebActivity) : () -> String {
    override fun invoke(): String = receiver.getSafeUrl()
}
