/*
 * Extends the load callbacks with four further stages: begin, ready, pause and release. Base gives
 * every callback an empty body and returns no Lynx client, so listeners subclass it and override
 * only the events they need.
 */
package com.bytedance.ies.bullet.core

import android.net.Uri
import com.bytedance.ies.bullet.core.container.IBulletContainer
import com.bytedance.ies.bullet.service.base.IKitViewService
import com.bytedance.ies.bullet.service.base.lynx.ILynxClientDelegate
import com.bytedance.ies.bullet.service.schema.SchemaModelUnion

interface IBulletLifeCycle : IBulletLoadLifeCycle {

    fun onBulletBegin()

    fun onBulletReady()

    fun onBulletPause()

    fun onBulletRelease()

    /**
     * Open and non-abstract, so adding a method to either interface needs a matching empty
     * override here or Base stops compiling.
     */
    open class Base : IBulletLifeCycle {

        override fun onContainerCreated(uri: Uri, container: IBulletContainer?) {
        }

        override fun onKitViewCreated(uri: Uri, service: IKitViewService?) {
        }

        override fun onSchemaParsed(
            uri: Uri,
            service: IKitViewService?,
            schemaModelUnion: SchemaModelUnion
        ) {
        }

        override fun onKitViewError(uri: Uri, service: IKitViewService?, e: Throwable?) {
        }

        override fun onLoadError(uri: Uri, e: Throwable) {
        }

        override fun onKitViewLoaded(uri: Uri, service: IKitViewService?) {
        }

        override fun onLoadFailed(uri: Uri, e: Throwable) {
        }

        override fun onKitViewDestroyed(uri: Uri, service: IKitViewService?) {
        }


        override fun onBulletBegin() {
        }

        override fun onBulletReady() {
        }

        override fun onBulletPause() {
        }

        override fun onBulletRelease() {
        }

        // The one default in Base that returns a value instead of doing nothing.
        override fun getLynxClient(): ILynxClientDelegate? = null
    }
}
