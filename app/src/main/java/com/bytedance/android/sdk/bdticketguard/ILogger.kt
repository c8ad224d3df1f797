/*
 * Deprecated single-method logging contract that takes a tag and a message.
 */
package com.bytedance.android.sdk.bdticketguard

@Deprecated("")
interface ILogger {
    fun log(tag: String, msg: String);
}
