/*
 * Adds resource, URL, error and kit view start and stop callbacks with empty default bodies; Base
 * joins them with IBulletLifeCycle.Base, so every callback is a no-op.
 */
package com.bytedance.ies.bullet.core

import android.net.Uri
import com.bytedance.ies.bullet.service.base.IKitViewService
import com.bytedance.ies.bullet.service.base.ResourceInfo

interface IBulletLifeCycleV2 : IBulletLifeCycle{

    fun onResourceInfo(resourceInfo: ResourceInfo) { }

    fun onUrlResolved(url: String) { }

    fun onError(e: Throwable?) { }

    fun onKitViewStart(uri: Uri?, service: IKitViewService?) { }

    fun onKitViewStop(uri: Uri?, service: IKitViewService?) { }

    open class Base : IBulletLifeCycle.Base(), IBulletLifeCycleV2
}
