/*
 * Two callbacks, each given a business name: loaded and failed.
 */
package com.bytedance.metaapi.controller.api

interface ICacheModuleConfigCallback {
    fun onModuleConfigLoaded(businessName: String)
    fun onModuleConfigFailed(businessName: String)
}
