/*
 * Callback contract that InitTask uses to hand over its finished TaskResult.
 */
package com.bytedance.sdk.account.init

interface InitListener<T> {
    fun onFinish(result: TaskResult<T>)
}
