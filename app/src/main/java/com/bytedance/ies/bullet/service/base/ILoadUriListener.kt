/*
 * Callbacks reporting success or failure of a URI load, with the URL and view service.
 */
package com.bytedance.ies.bullet.service.base

interface ILoadUriListener {
    fun onLoadSuccess(url: String, viewService: IKitViewService)
    fun onLoadFailed(url: String, viewService: IKitViewService, error: Throwable)
}
