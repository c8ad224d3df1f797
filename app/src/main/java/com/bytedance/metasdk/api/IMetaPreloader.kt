/*
 * Contract for a preload handle whose only operation is cancellation.
 */
package com.bytedance.metasdk.api

interface IMetaPreloader {

    /**
     * 取消预加载
     */
    fun cancel()
}
