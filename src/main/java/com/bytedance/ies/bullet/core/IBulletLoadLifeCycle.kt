/*
 * Declares callbacks keyed by a Uri for container and kit view creation, schema parsing, loading,
 * errors, failure and destruction, plus a getter for an optional Lynx client delegate.
 */
package com.bytedance.ies.bullet.core

import android.net.Uri
import com.bytedance.ies.bullet.core.container.IBulletContainer
import com.bytedance.ies.bullet.service.base.IKitViewService
import com.bytedance.ies.bullet.service.base.lynx.ILynxClientDelegate
import com.bytedance.ies.bullet.service.schema.SchemaModelUnion

interface IBulletLoadLifeCycle {
    fun onContainerCreated(uri: Uri, container: IBulletContainer?)

    fun onKitViewCreated(uri: Uri, service: IKitViewService?)

    fun onSchemaParsed(uri: Uri, service: IKitViewService?, schemaModelUnion: SchemaModelUnion)

    /**
     * Unlike onLoadError and onLoadFailed, this kit view variant accepts a null throwable.
     */
    fun onKitViewError(uri: Uri, service: IKitViewService?, e: Throwable?)

    fun onLoadError(uri: Uri, e: Throwable)

    fun onKitViewLoaded(uri: Uri, service: IKitViewService?)

    fun onLoadFailed(uri: Uri, e: Throwable)

    fun onKitViewDestroyed(uri: Uri, service: IKitViewService?)

    fun getLynxClient(): ILynxClientDelegate?
}
