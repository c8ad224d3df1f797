/*
 * Lets implementers pick a layer index; the default returns preferIndex unchanged.
 */
package com.bytedance.metaapi.controller.api

interface ILayerInterceptor {
    fun checkLayerIndex(clz: Class<*>?, scene: String, preferIndex: Int): Int = preferIndex
}
